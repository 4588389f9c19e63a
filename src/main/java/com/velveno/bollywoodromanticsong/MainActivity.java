/*
 * Hosts the navigation drawer and swaps content fragments in one container, keeping the action-bar
 * title equal to the shown fragment's tag. On creation it starts a LoadDataTask when the network
 * is available, and that task's DataLoadListener later initialises the DataLoader; otherwise it
 * initialises the loader at once and reports offline status. The dashboard is shown on both paths.
 * Back presses go first to the drawer, then to an open dialog, an expanded player panel and the
 * fragment back stack, and only then to the exit dialog. Storage permission gates the downloads
 * page, and the login menu item is refreshed on create and on resume.
 */
package com.velveno.bollywoodromanticsong;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.browse.AlbumsFragment;
import app.browse.AllSongsFragment;
import app.browse.ArtistFragment;
import app.browse.HomeFragment;
import app.browse.DownloadsFragment;
import app.browse.FavouriteFragment;
import app.core.browse.MyPlaylistFragment;
import app.browse.PlaylistFragment;
import app.core.tasks.LoadDataTask;

import com.velveno.utils.ApiClient;
import com.velveno.utils.DataLoader;
import com.velveno.utils.PlaybackState;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.EventListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, EventListener {

    ApiClient helper;
    /**
     * Drawer entry whose title and icon switch between login and logout.
     */
    MenuItem loginMenuItem;
    android.support.v4.app.FragmentManager fragmentManager;
    /**
     * Title of the last page opened through showFragment.
     */
    String currentTitle = "";
    /**
     * Created in onCreate with a refresh listener that calls helper.reload.
     */
    DataLoader dataLoader;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout contentFrameLayout = (FrameLayout) findViewById(R.id.content_frame);
        // Inflates the main content into the frame supplied by the base layout.
        getLayoutInflater().inflate(R.layout.content_main, contentFrameLayout);

        loginMenuItem = navigationView.getMenu().findItem(R.id.nav_login);
        updateLoginMenuItem();

        // Shared flag, cleared again in onDestroy.
        PlaybackState.isAppOpen = true;
        helper = new ApiClient(this);
        helper.applyWindowTheme(getWindow());

        fragmentManager = getSupportFragmentManager();
        navigationView.setNavigationItemSelectedListener(this);
        dataLoader = new DataLoader(this, new MainActivityRefreshListener(this));
        // Online, the loader is initialised later in DataLoadListener once the task reports data;
        // offline it is initialised now and the status handler is told there is no connection.
        if (helper.isNetworkAvailable()) {
            fetchData();
        } else {
            dataLoader.init();
            statusHandler.onOffline();
        }
        // Runs right away on both paths, without waiting for the data task.
        showDashboard();
    }

    private void updateLoginMenuItem() {
        if (loginMenuItem != null) {
            if (PlaybackState.isLoggedIn) {
                loginMenuItem.setTitle(getResources().getString(R.string.logout));
                loginMenuItem.setIcon(getResources().getDrawable(R.mipmap.logout));
            } else {
                loginMenuItem.setTitle(getResources().getString(R.string.login));
                loginMenuItem.setIcon(getResources().getDrawable(R.mipmap.login));
            }
        }
    }

    protected void onDestroy() {
        PlaybackState.isAppOpen = false;
        // A stop action is sent only when a player exists and is not playing, so a track that is
        // playing keeps going after this activity is destroyed.
        if (PlayerService.player != null && !PlayerService.player.isPlaying()) {
            Intent intent = new Intent(getApplicationContext(), PlayerService.class);
            intent.setAction("action.ACTION_STOP");
            startService(intent);
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Each check consumes the press, so one back press closes only the topmost open item.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (fragmentManager.getBackStackEntryCount() != 0) {
            // The tag is the title that was given to showFragment; with one back-stack entry this
            // reads index 0, the first fragment added, which becomes visible again after the pop.
            String title = fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount() - 1).getTag();
            // Any of these four titles counts as a home page, so the Home drawer item is checked
            // again.
            if (title.equals(getString(R.string.dashboard)) || title.equals(getString(R.string.home)) || title.equals(getString(R.string.categories)) || title.equals(getString(R.string.latest))) {
                navigationView.setCheckedItem(R.id.nav_home);
            }
            getSupportActionBar().setTitle(title);
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        android.support.v7.app.AlertDialog.Builder adb;
        // The ThemeDialog style is applied only on API 21 and later.
        if (Build.VERSION.SDK_INT >= 21) {
            adb = new android.support.v7.app.AlertDialog.Builder(this, R.style.ThemeDialog);
        } else {
            adb = new android.support.v7.app.AlertDialog.Builder(this);
        }
        adb.setTitle(getString(R.string.exit));
        adb.setMessage(getString(R.string.sure_exit));
        adb.setPositiveButton(getString(R.string.exit), new ExitConfirmListener(this));
        adb.setNegativeButton(getString(R.string.cancel), new ExitCancelListener(this));
        adb.show();
    }

    @Override
    public Boolean checkStoragePermission() {
        // If the permission is already granted, the method returns true at once and makes no
        // request.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The runtime request, which also asks for phone state under request code 1, is made only
        // on API 23 and later; on older versions false is returned with no request.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1);
        }
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean z = true;
        // Request code 1 matches checkStoragePermission, and only the first result (write storage)
        // decides, with 0 being PERMISSION_GRANTED; for example, grantResults {0, -1} still opens
        // downloads.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                z = false;
            }
            if (z) {
                showFragment(new DownloadsFragment(), getString(R.string.downloads), fragmentManager);
            }
            if (!z) {
                Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                showFragment(new HomeFragment(), getResources().getString(R.string.dashboard), fragmentManager);
                break;
            case R.id.nav_playlist:
                showFragment(new PlaylistFragment(), getString(R.string.playlist), fragmentManager);
                break;
            case R.id.nav_artist:
                showFragment(new ArtistFragment(), getString(R.string.artist), fragmentManager);
                break;
            case R.id.nav_myplaylist:
                showFragment(new MyPlaylistFragment(), getString(R.string.myplaylist), fragmentManager);
                break;
            case R.id.nav_allsongs:
                showFragment(new AllSongsFragment(), getString(R.string.all_songs), fragmentManager);
                break;
            case R.id.nav_albums:
                showFragment(new AlbumsFragment(), getString(R.string.albums), fragmentManager);
                break;
            case R.id.nav_downloads:
                // When permission is missing, a request is made and the downloads page opens later
                // from onRequestPermissionsResult if it is granted.
                if (checkStoragePermission().booleanValue()) {
                    showFragment(new DownloadsFragment(), getString(R.string.downloads), fragmentManager);
                    break;
                }
                break;
            case R.id.nav_music_library:
                // The music library opens as a separate activity, not as a fragment.
                Intent i = new Intent(this, OfflineMusicActivity.class);
                startActivity(i);
                break;
            case R.id.nav_favourite:
                showFragment(new FavouriteFragment(), getString(R.string.favourite), fragmentManager);
                break;
            case R.id.nav_rateapp:
                rateApp();
                break;
            case R.id.nav_shareapp:
                helper.shareApp();
                break;
            case R.id.nav_moreapp:
                helper.openMoreApps();
                break;
            case R.id.nav_settings:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.nav_suggest:
                startActivity(new Intent(this, SuggestionActivity.class));
                break;
            case R.id.nav_login:
                helper.clickLogin();
                break;
            case R.id.nav_profile:
                startActivity(new Intent(this, ProfileActivity.class));
                break;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }

    private void showDashboard() {
        // The dashboard title takes the replace path in showFragment, so the dashboard gets no
        // back-stack entry.
        showFragment(new HomeFragment(), getResources().getString(R.string.dashboard), fragmentManager);
        navigationView.setCheckedItem(R.id.nav_home);
    }

    public void fetchData() {
        // The empty array gives the task no string arguments, and DataLoadListener receives its
        // completion.
        new LoadDataTask(this, new DataLoadListener(this)).execute(new String[0]);
    }

    public void showFragment(android.support.v4.app.Fragment fragment, String title, android.support.v4.app.FragmentManager fragmentManager) {
        currentTitle = title;
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStackImmediate();
        }
        android.support.v4.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        // fragment open transition
        ft.setTransition(android.support.v4.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The dashboard title replaces the container's content with no back-stack entry; any other
        // title hides the fragment at the current back-stack index and adds the new one on top
        // with an entry, so back returns to the hidden one.
        if (title.equals(getString(R.string.dashboard))) {
            ft.replace(R.id.fragment, fragment, title);
        } else {
            // With an empty back stack this index is 0, the first fragment added.
            ft.hide(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()));
            ft.add(R.id.fragment, fragment, title);
            // The title serves as both fragment tag and back-stack name, and onBackPressed reads
            // the tag back as the action-bar title.
            ft.addToBackStack(title);
        }
        ft.commit();
        getSupportActionBar().setTitle(title);
        // Opening any page collapses an expanded player panel.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    @Override
    protected void onResume() {
        // Login state can change while another activity such as LoginActivity or ProfileActivity
        // is in front, so the menu item is refreshed on each return.
        updateLoginMenuItem();
        super.onResume();
    }
}
