/*
 * Shows app details fetched from the server, with a banner ad below them. onCreate starts the
 * fetch only when the network is up and shows a toast otherwise.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.task.InfoTask;
import com.velveno.utils.ApiClient;
import com.velveno.utils.PlaybackState;

public class AboutActivity extends android.support.v7.app.AppCompatActivity {
    ProgressBar progressBar;
    LinearLayout adContainer;
    View content;
    TextView nameText;
    TextView versionText;
    TextView emailText;
    TextView websiteText;
    TextView descriptionText;
    ApiClient api;
    /**
     * Built at field initialisation with this activity, so the helper can reach api and
     * adContainer once onCreate has set them.
     */
    AboutHelper aboutHelper = new AboutHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // api must be set before the helper's banner ad call can use it.
        api = new ApiClient(this);
        progressBar = findViewById(R.id.pb_about);
        adContainer = findViewById(R.id.ll_adView);
        if (api.isNetworkAvailable()) {
            // Only the app_about key is sent; every other argument is empty or null.
            new InfoTask(new AboutLoadCallback(this), api.buildRequest("app_about", 0, "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", null)).execute();
        } else {
            Toast.makeText(this, getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the text views and reveals the content area. It must run before showInfo, which
     * writes to those views.
     */
    void setupViews() {
        content = findViewById(R.id.ll_about);
        nameText = findViewById(R.id.tv_about_name);
        versionText = findViewById(R.id.tv_about_version);
        emailText = findViewById(R.id.tv_about_email);
        websiteText = findViewById(R.id.tv_about_website);
        descriptionText = findViewById(R.id.tv_about_desc);
        content.setVisibility(View.VISIBLE);
    }

    void showInfo() {
        // Values come from PlaybackState, which InfoTask fills on a successful reply.
        nameText.setText(PlaybackState.appName);
        versionText.setText(PlaybackState.appVersion);
        emailText.setText(PlaybackState.appEmail);
        websiteText.setText(PlaybackState.appWebsite);
        descriptionText.setText(PlaybackState.appDescription);
    }
}
