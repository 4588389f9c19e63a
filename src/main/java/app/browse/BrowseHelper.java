/*
 * Shared browse actions: pushing a fragment, filling an error panel, installing the search menu
 * and building list requests.
 */
package app.browse;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velveno.bollywoodromanticsong.MainActivity;
import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.ApiClient;
import com.velveno.utils.PlaybackState;

final class BrowseHelper {
    /**
     * Hides the current fragment instead of replacing it, adds the new one with the title as tag
     * and back-stack name, and sets the action bar title; Back pops the transaction and shows the
     * old fragment again. The activity must be a MainActivity.
     */
    static void open(Fragment from, Fragment to, String title) {
        FragmentTransaction transaction = from.p().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.hide(from);
        transaction.add(R.id.fragment, to, title);
        transaction.addToBackStack(title);
        transaction.commit();
        ((MainActivity) from.getActivity()).getSupportActionBar().setTitle(title);
    }

    /**
     * The layout is chosen by comparing the message with known string resources: the internet or
     * server message gets its own layout, any other text the no-data layout. A null retry hides
     * the button, and clearing the panel first keeps a single error view however often this runs.
     */
    static void showError(FrameLayout panel, String message, View.OnClickListener retry) {
        Context context = panel.getContext();
        int layout = R.layout.layout_err_nodata;
        if (message.equals(context.getString(R.string.err_internet_not_conn))) {
            layout = R.layout.layout_err_internet;
        } else if (message.equals(context.getString(R.string.err_server))) {
            layout = R.layout.layout_err_server;
        }
        View view = LayoutInflater.from(context).inflate(layout, panel, false);
        ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(message);
        View button = view.findViewById(R.id.btn_empty_try);
        if (retry == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setOnClickListener(retry);
        }
        panel.removeAllViews();
        panel.addView(view);
        panel.setVisibility(View.VISIBLE);
    }

    static SearchView searchMenu(Menu menu, MenuInflater inflater, SearchView.OnQueryTextListener listener) {
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(listener);
        return searchView;
    }

    /**
     * Only method, page, item id and the current language vary; every other parameter is sent as
     * an empty string or null.
     */
    static String request(ApiClient api, String method, int page, String itemId) {
        return api.buildRequest(method, page, itemId, "", PlaybackState.language, "", "", "", "", "", "", "", "", "",
                "", "", "", null);
    }
}
