/*
 * Collects an email and password, checks them locally, and, when the network is up, sends a
 * "user_login" request through LoginTask, whose result goes to LoginResultListener. An
 * interstitial ad starts loading at creation and is shown, if ready, in goToMain as this screen
 * hands off to MainActivity. When remember-me is stored, the saved credentials fill the fields.
 * Separate listener classes handle the remember-me, skip, sign-up, forgot-password and login taps,
 * each holding a reference back to this activity.
 */
package com.velveno.bollywoodromanticsong;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core.tasks.LoginTask;

import cn.refactor.library.SmoothCheckBox;

import com.velveno.utils.ApiClient;
import com.velveno.utils.PlaybackState;
import com.velveno.utils.UserPreferences;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LoginActivity extends android.support.v7.app.AppCompatActivity {

    ProgressDialog progressDialog;
    LinearLayout adContainer;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.AdRequest adRequest;
    SmoothCheckBox rememberMeCheckBox;
    LinearLayout checkboxContainer;
    EditText emailField;
    EditText passwordField;
    Button loginButton;
    TextView signUpText;
    /**
     * Replaced in onCreate by the "from" extra, which is null when the starting intent carries
     * none.
     */
    String from = "";

    private boolean isValidEmail(String email) {
        // Requires only an "@" and no spaces, so "a@b" passes and "a b@c" fails.
        return email.contains("@") && !email.contains(" ");
    }

    private boolean isValidPassword(String str) {
        // Any non-empty string passes, including a single space.
        return str.length() > 0;
    }

    UserPreferences prefs;
    TextView forgotPasswordText;
    TextView skipText;
    ApiClient helper;

    final void attemptLogin() {
        // Errors from an earlier attempt are cleared first, so only the current problems are
        // shown.
        emailField.setError(null);
        passwordField.setError(null);
        String email = emailField.getText().toString();
        String pwd = passwordField.getText().toString();
        boolean cancel = false;
        View focusView = null;
        if (!isValidPassword(pwd)) {
            passwordField.setError(getString(R.string.error_password_sort));
            focusView = passwordField;
            cancel = true;
        }
        // Runs after the length check, so a password of " " passes that check but gets this
        // message, which would also replace the earlier one if both applied.
        if (passwordField.getText().toString().endsWith(" ")) {
            passwordField.setError(getString(R.string.pass_end_space));
            focusView = passwordField;
            cancel = true;
        }
        // Email is checked last, so when both fields fail the email field is the one that takes
        // focus.
        if (TextUtils.isEmpty(email)) {
            emailField.setError(getString(R.string.cannot_empty));
            focusView = emailField;
            cancel = true;
        } else if (!isValidEmail(email)) {
            emailField.setError(getString(R.string.error_invalid_email));
            focusView = emailField;
            cancel = true;
        }
        if (cancel) {
            // focusView is set in every branch that sets cancel, so it is non-null here.
            focusView.requestFocus();
        } else {
            performLogin();
        }
    }

    private void setupAds() {
        // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(PlaybackState.interstitialAdId);
        com.google.android.gms.ads.AdRequest.Builder adBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        // Ad requests from the listed devices are served test ads.
        adBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        adBuilder.addTestDevice("79105FEBC62AFE7701A32775C65684E7");
        adBuilder.addTestDevice("DA595FBCCB1136FDC3DDB7B6BF5C59FE");
        adRequest = adBuilder.build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd has already been called.
        interstitialAd.setAdListener(new LoginAdListener(this));
    }

    private void performLogin() {
        if (helper.isNetworkAvailable()) {
            // The email and password sit in fixed positional slots of buildRequest, and the empty
            // array means the task is given no string arguments.
            new LoginTask(new LoginResultListener(this), helper.buildRequest("user_login", 0, "", "", "", "", "", "", "", "",
                    "", emailField.getText().toString(), passwordField.getText().toString(), "", "", "", "", null)).execute(new String[0]);
            return;
        }
        // Without a connection no request is sent and only a short toast is shown.
        Toast.makeText(this, getString( R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
    }

   final void showInterstitialAd(){
       if (interstitialAd != null) {
           // Shows nothing when the ad has not finished loading, so navigation does not wait on
           // it.
           if (interstitialAd.isLoaded()) {
               interstitialAd.show();
           }
       }
   }

    final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // If a MainActivity is already in the task, the activities above it are cleared instead of
        // another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
       showInterstitialAd();
        finish();
    }


    protected void attachBaseContext(Context context) {
        // Wrapping the base context with Calligraphy lets its custom fonts apply to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ad loading begins before the layout is set, so it overlaps with the rest of setup and
        // with user input.
        setupAds();
        setContentView(R.layout.activity_login);
        from = getIntent().getStringExtra("from");
        prefs = new UserPreferences(this);
        helper = new ApiClient(this);
        helper.applyWindowTheme(getWindow());
        helper.applyWindowLayout(getWindow());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString( R.string.loading));
        // Not cancelable, so the user cannot dismiss it with back while it is shown.
        progressDialog.setCancelable(false);
        adContainer = findViewById(R.id.ll_adView);
        checkboxContainer = findViewById(R.id.ll_checkbox);
        rememberMeCheckBox = findViewById(R.id.cb_rememberme);
        emailField = findViewById(R.id.et_login_email);
        passwordField = findViewById(R.id.et_login_password);
        loginButton = findViewById(R.id.button_login);
        skipText = findViewById(R.id.button_skip);
        signUpText = findViewById(R.id.tv_login_signup);
        forgotPasswordText = findViewById(R.id.tv_forgotpass);
        helper.showBannerAd(adContainer);
        // The login button background is built from the primary colour through the helper.
        loginButton.setBackground(helper.getButtonBackground(getResources().getColor(R.color.colorPrimary)));

        TextView tv_opt = findViewById(R.id.tv);
        tv_opt.setTypeface(tv_opt.getTypeface(), Typeface.BOLD);
        forgotPasswordText.setTypeface(forgotPasswordText.getTypeface(), Typeface.BOLD);
        signUpText.setTypeface(signUpText.getTypeface(), Typeface.BOLD);
        loginButton.setTypeface(loginButton.getTypeface(), Typeface.BOLD);
        skipText.setTypeface(skipText.getTypeface(), Typeface.BOLD);
        // With remember-me on, the stored email and password are filled in, so a single tap can
        // log in again.
        if (prefs.isRememberMe()) {
            emailField.setText(prefs.getEmail());
            passwordField.setText(prefs.getPassword());
        }

        checkboxContainer.setOnClickListener(new RememberMeClickListener(this));
        skipText.setOnClickListener(new SkipLoginClickListener(this));
        signUpText.setOnClickListener(new SignUpClickListener(this));
        forgotPasswordText.setOnClickListener(new ForgotPasswordLinkListener(this));
        loginButton.setOnClickListener(new LoginClickListener(this));
    }
}
