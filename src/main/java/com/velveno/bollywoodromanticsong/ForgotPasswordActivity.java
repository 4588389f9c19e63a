/*
 * Screen that collects an email address and asks the server for a password reset. The send
 * button's listener calls submitEmail, which puts the trimmed email in the request's email slot
 * and leaves every other argument blank, 0 or null. It runs the request on a RequestTask whose
 * ForgotPasswordCallback handles the reply.
 */
package com.velveno.bollywoodromanticsong;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import app.task.RequestTask;
import com.velveno.utils.ApiClient;

public class ForgotPasswordActivity extends android.support.v7.app.AppCompatActivity {
    ProgressDialog progressDialog;
    EditText emailField;
    ApiClient connectivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        connectivity = new ApiClient(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // A non-cancelable dialog keeps the user from dismissing it while a request runs.
        progressDialog.setCancelable(false);
        emailField = findViewById(R.id.et_forgot_email);
        findViewById(R.id.button_forgot_send).setOnClickListener(new ForgotPasswordClickListener(this));
    }

    void submitEmail() {
        new RequestTask(new ForgotPasswordCallback(this), connectivity.buildRequest("forgot_pass", 0, "", "", "", "", "", "", "", "",
                "", emailField.getText().toString().trim(), "", "", "", "", "", null)).execute();
    }
}
