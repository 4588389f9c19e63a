/*
 * Settings screen that wires a saved switch, an ad-consent switch and several rows to listener
 * classes, which call back into this activity's helpers. onCreate restores the setting switch from
 * UserPreferences and then calls refreshSettings. refreshSettings runs a DataLoader with a
 * SettingsRefreshHandler. The remaining helpers open the app's system details page, show a rating
 * dialog, open the store listing and start a feedback email.
 */
package com.velveno.bollywoodromanticsong;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RatingBar;
import android.widget.Switch;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.velveno.utils.DataLoader;
import com.velveno.utils.PlaybackState;
import com.velveno.utils.UserPreferences;

public class SettingActivity extends android.support.v7.app.AppCompatActivity {
    UserPreferences prefs;
    ConsentForm consentForm;
    Switch settingSwitch;
    Switch consentSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        prefs = new UserPreferences(this);
        consentForm = new ConsentForm(this);
        settingSwitch = findViewById(R.id.sw_setting);
        consentSwitch = findViewById(R.id.sw_consent);
        // Setting the state before attaching the listener keeps the restore from firing
        // SettingCheckedListener.
        settingSwitch.setChecked(prefs.getSwitchState());
        settingSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this));
        // The consent switch's checked state comes from updateConsentSwitch.
        consentSwitch.setOnCheckedChangeListener(new ConsentToggleListener(this));
        findViewById(R.id.tv_consent_reset).setOnClickListener(new SettingResetClickListener(this));
        findViewById(R.id.tv_app_settings).setOnClickListener(new SettingClickListener(this));
        findViewById(R.id.tv_setting_refresh).setOnClickListener(new SettingRefreshClickListener(this));
        findViewById(R.id.tv_about).setOnClickListener(new AboutClickListener(this));
        findViewById(R.id.tv_more_apps).setOnClickListener(new PlayMoreAppsClickListener(this));
        findViewById(R.id.tv_rate_app).setOnClickListener(new RateAppClickListener(this));
        refreshSettings();
    }

    void refreshSettings() {
        new DataLoader(this, new SettingsRefreshHandler(this)).init();
    }

    void updateConsentSwitch() {
        // Only PERSONALIZED checks the switch; NON_PERSONALIZED and UNKNOWN both leave it
        // unchecked.
        consentSwitch.setChecked(ConsentInformation.a(this).getConsentStatus() == ConsentStatus.PERSONALIZED);
    }

    void openSettings() {
        // The "package:" URI tells the system details screen which app to show.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
    }

    void showRatingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rating);
        // The rating bar goes to the submit listener so it can read the chosen rating when tapped.
        dialog.findViewById(R.id.button_rate_submit).setOnClickListener(new RatingSubmitListener(this, (RatingBar) dialog.findViewById(R.id.rb_rating)));
        // The cancel and later buttons both get the dialog so their listeners can act on it.
        dialog.findViewById(R.id.button_rate_cancel).setOnClickListener(new SettingsDialogCancelListener(this, dialog));
        dialog.findViewById(R.id.button_rate_later).setOnClickListener(new SettingsDialogDismissListener(this, dialog));
        dialog.show();
    }

    void openPlayStore() {
        // A market: URI is handled by an installed store app and opens this package's listing.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    void sendFeedbackEmail() {
        // ACTION_SENDTO with a mailto: URI limits handlers to email apps and addresses the message
        // to PlaybackState.appEmail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + PlaybackState.appEmail));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
        startActivity(intent);
    }
}
