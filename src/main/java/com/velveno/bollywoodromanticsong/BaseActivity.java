package com.velveno.bollywoodromanticsong;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.model.PlayEvent;
import app.model.SongItem;

import com.squareup.picasso.Picasso;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tiagosantos.enchantedviewpager.EnchantedViewPager;
import com.velveno.utils.ApiClient;
import com.velveno.utils.DataHelper;
import com.velveno.utils.GlobalBus;
import com.velveno.utils.PlaybackState;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the player panel shared by every screen that extends this class: a sliding panel with
 * collapsed and expanded headers, a pager with one page per queued song, seek and volume bars, and
 * buttons for play, favourite, download and a menu. Playback data lives in the shared
 * PlaybackState queue and position. Each PlayEvent posted to the global bus runs refresh, which
 * rebuilds the pager and header from that state. The bus registration made in onCreate is removed
 * in onDestroy, and the description and rating dialogs are built on demand.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    NavigationView navigationView;
    /**
     * Receives the offline notice view.
     */
    StatusHandler statusHandler;
    /**
     * The description dialog, rebuilt each time it is shown.
     */
    Dialog dialog;
    /**
     * The rating dialog; submitRating and openFeedback dismiss it, so they need rateApp to have
     * run first.
     */
    Dialog baseDialog;
    SlidingUpPanelLayout slidingPanel;
    EnchantedViewPager pager;
    PageHolder pagerAdapter;
    ApiClient connectivity;
    PlayerUtils playerUtils;
    DataHelper dataHelper;
    View collapsedHeader;
    View expandedHeader;
    View bottomView;
    boolean autoPlay;
    boolean isExpanded;
    /**
     * Starts true.
     */
    boolean isBottomViewEnabled = true;
    TextView titleText;
    TextView songText;
    TextView artistText;
    ImageView songImage;
    ImageView playButton;
    ImageView favouriteButton;
    /**
     * Created on the main thread, so every runnable posted to it runs there and may touch views.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        connectivity = new ApiClient(this);
        playerUtils = new PlayerUtils();
        dataHelper = new DataHelper(this);
        statusHandler = new StatusHandler(findViewById(R.id.tv_offline));
        navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.menu_nav);
        slidingPanel = findViewById(R.id.sliding_layout);
        slidingPanel.addPanelSlideListener(new PlayerPanelSlideListener(this));
        bottomView = findViewById(R.id.ll_player);
        // A click handler on the bottom bar keeps taps from passing through to views beneath it.
        bottomView.setOnClickListener(new NoOpClickListener(this));
        collapsedHeader = findViewById(R.id.ll_collapsed);
        expandedHeader = findViewById(R.id.ll_expanded);
        titleText = findViewById(R.id.tv_player_title);
        songText = findViewById(R.id.tv_player_song);
        artistText = findViewById(R.id.tv_player_artist);
        songImage = findViewById(R.id.iv_player_image);
        playButton = findViewById(R.id.iv_player_play);
        favouriteButton = findViewById(R.id.iv_player_fav);
        // This activity is the click listener for all six player controls, and onClick tells them
        // apart by view id.
        for (int id : new int[]{R.id.ll_collapsed, R.id.iv_player_play, R.id.iv_player_down, R.id.iv_player_fav,
                R.id.iv_player_download, R.id.iv_player_menu}) {
            findViewById(id).setOnClickListener(this);
        }
        pager = findViewById(R.id.pager);
        pagerAdapter = new PageHolder(this);
        // The adapter reads the shared queue directly, so its page count follows
        // PlaybackState.queue.
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new PageChangeListener(this));
        ((SeekBar) findViewById(R.id.sb_player)).setOnSeekBarChangeListener(new SeekBarSeekListener(this));
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        SeekBar volume = findViewById(R.id.sb_volume);
        // The volume bar uses the music stream's own range, from 0 to its maximum, so its progress
        // matches the system volume steps.
        volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setOnSeekBarChangeListener(new VolumeSeekListener(this, audioManager));
        // Registration must come after the views are set up, since any event runs refresh against
        // them.
        GlobalBus.getBus().register(this);
        handler.post(new ActivityRefreshTask(this));
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes first, so an event arriving during teardown cannot reach the closed
        // data helper.
        GlobalBus.getBus().unregister(this);
        dataHelper.close();
        super.onDestroy();
    }

    /**
     * Bus events are delivered on the main thread because refresh changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent event) {
        refresh();
    }

    void refresh() {
        // The adapter is notified first, so the pager knows the new page count before a current
        // item is chosen.
        pagerAdapter.notifyDataSetChanged();
        // With an empty queue there is no song to show, so the panel is hidden and the method
        // stops before the queue is indexed.
        if (PlaybackState.queue.isEmpty()) {
            handler.post(new HidePanelRunnable(this));
            return;
        }
        handler.post(new ShowPanelRunnable(this));
        pager.setCurrentItem(PlaybackState.position);
        setCurrentSong(PlaybackState.queue.get(PlaybackState.position));
        // Without a player instance the button offers play; with one it shows pause.
        playButton.setImageResource(PlayerService.player == null ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
    }

    /**
     * Shows the given song in the panel; the source argument is unused.
     */
    public void setSongInfo(SongItem song, String source) {
        handler.post(new ShowPanelRunnable(this));
        setCurrentSong(song);
    }

    void setCurrentSong(SongItem song) {
        titleText.setText(song.getTitle());
        songText.setText(song.getTitle());
        artistText.setText(song.getArtist());
        Picasso.get().load(song.getImageUrl()).into(songImage);
        favouriteButton.setImageResource(dataHelper.isFavourite(song.getId())
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    void showPanel(boolean show) {
        bottomView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void openPlayer() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Follows the pager, not PlaybackState.position, so after a swipe this is the page in view
     * rather than the song playing.
     */
    SongItem shownSong() {
        return PlaybackState.queue.get(pager.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_collapsed:
                openPlayer();
                break;
            case R.id.iv_player_down:
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                break;
            case R.id.iv_player_play:
                // Playing pauses; otherwise the service is asked to play, which also starts it
                // when no player exists.
                if (PlayerService.player != null && PlayerService.player.isPlaying()) {
                    PlayerService.player.pause();
                    playButton.setImageResource(android.R.drawable.ic_media_play);
                } else {
                    startService(new Intent(this, PlayerService.class).setAction("action.ACTION_PLAY"));
                    playButton.setImageResource(android.R.drawable.ic_media_pause);
                }
                break;
            case R.id.iv_player_fav:
                SongItem song = shownSong();
                if (dataHelper.isFavourite(song.getId())) {
                    dataHelper.removeFromFavourite(song.getId());
                } else {
                    dataHelper.addToFavourite(song);
                }
                // Redrawing the same song refreshes the star after the toggle.
                setCurrentSong(song);
                break;
            case R.id.iv_player_download:
                // Permission is always granted here, so the download starts right away.
                if (checkStoragePermission()) {
                    DownloadService.download(this, shownSong());
                }
                break;
            case R.id.iv_player_menu:
                PopupMenu popup = new PopupMenu(this, v);
                popup.inflate(R.menu.menu_popup_base);
                popup.setOnMenuItemClickListener(new BaseMenuItemClickListener(this));
                popup.show();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // In MainActivity the home button opens the navigation drawer; elsewhere it closes the
        // screen.
        if (this instanceof MainActivity) {
            ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        } else {
            finish();
        }
        return true;
    }

    public Boolean checkStoragePermission() {
        return true;
    }

    /**
     * Fills a fresh dialog with the title and description of the song in view; both close controls
     * dismiss it.
     */
    void showDescription() {
        SongItem song = shownSong();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_desc);
        ((TextView) dialog.findViewById(R.id.tv_desc_title)).setText(song.getTitle());
        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(song.getDescription());
        dialog.findViewById(R.id.ll_desc).setOnClickListener(new DismissDialogClickListener(this));
        dialog.findViewById(R.id.button_desc_close).setOnClickListener(new DismissDialogListener(this));
        dialog.show();
    }

    /**
     * Builds the rating dialog; cancel and later both just dismiss it, while submit goes through
     * RatingSubmitClickListener with the rating bar.
     */
    void rateApp() {
        baseDialog = new Dialog(this);
        baseDialog.setContentView(R.layout.dialog_rating);
        RatingBar ratingBar = baseDialog.findViewById(R.id.rb_rating);
        baseDialog.findViewById(R.id.button_rate_submit).setOnClickListener(new RatingSubmitClickListener(this, ratingBar));
        baseDialog.findViewById(R.id.button_rate_cancel).setOnClickListener(new DismissBaseDialogClickListener(this));
        baseDialog.findViewById(R.id.button_rate_later).setOnClickListener(new DismissBaseDialogClickListener(this));
        baseDialog.show();
    }

    void submitRating() {
        baseDialog.dismiss();
        // Opens this app's own store page, built from its package name.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    void openFeedback() {
        baseDialog.dismiss();
        // The address is the app email stored by InfoTask.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + PlaybackState.appEmail));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
        startActivity(intent);
    }

    /**
     * Pager adapter with one page per queued song. Each page shows the song's image, with a play
     * button on every page except the one playing.
     */
    static class PageHolder extends PagerAdapter {
        final BaseActivity activity;

        PageHolder(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return PlaybackState.queue.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = activity.getLayoutInflater().inflate(R.layout.page_player, container, false);
            // The tag is myview plus the position, myview3 for the fourth page, for finding a page
            // later.
            page.setTag("myview" + position);
            ImageView play = page.findViewById(R.id.iv_vp_play);
            // The play icon is hidden on the page of the song that is already playing.
            play.setVisibility(PlaybackState.position == position ? View.GONE : View.VISIBLE);
            play.setOnClickListener(new PlayButtonClickListener(this, play));
            ProgressBar progressBar = page.findViewById(R.id.pb_vp);
            Picasso.get().load(PlaybackState.queue.get(position).getImageUrl()).into((ImageView) page.findViewById(R.id.iv_vp_image),
                    new ImageLoadCallback(this, progressBar));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}
