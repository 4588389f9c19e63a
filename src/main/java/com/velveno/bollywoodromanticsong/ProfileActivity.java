/*
 * Shows the logged-in user's name and email. If nobody is logged in, it calls ApiClient.clickLogin
 * instead and closes itself before setting any layout.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Bundle;
import android.widget.TextView;

import com.velveno.utils.ApiClient;
import com.velveno.utils.PlaybackState;

public class ProfileActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PlaybackState.isLoggedIn) {
            new ApiClient(this).clickLogin();
            finish();
            // Returning here skips the layout and the session reads that follow.
            return;
        }
        setContentView(R.layout.activity_profile);
        ((TextView) findViewById(R.id.tv_profile_name)).setText(PlaybackState.loginSession.getName());
        ((TextView) findViewById(R.id.tv_profile_email)).setText(PlaybackState.loginSession.getEmail());
    }
}
