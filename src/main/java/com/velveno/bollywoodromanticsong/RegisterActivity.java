/*
 * Registration screen whose button listener calls register(). register() checks the fields in
 * order and marks the first failing one with an error. Only when every check passes and the
 * network is available does it send a user_register request through RequestTask, with
 * RegisterResultHandler handling the reply.
 */
package com.velveno.bollywoodromanticsong;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import app.task.RequestTask;
import com.velveno.utils.ApiClient;

public class RegisterActivity extends android.support.v7.app.AppCompatActivity {
    ProgressDialog progressDialog;
    EditText nameField;
    EditText emailEditText;
    EditText passwordField;
    EditText phoneField;
    ApiClient helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        helper = new ApiClient(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        nameField = findViewById(R.id.et_register_name);
        emailEditText = findViewById(R.id.et_register_email);
        passwordField = findViewById(R.id.et_register_password);
        phoneField = findViewById(R.id.et_register_phone);
        findViewById(R.id.button_register).setOnClickListener(new RegisterClickListener(this));
    }

    void register() {
        String name = nameField.getText().toString().trim();
        String email = emailEditText.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces stay part of it.
        String password = passwordField.getText().toString();
        // Checks run in order, and only the first failure is shown, so fixing one field can reveal
        // the next error.
        if (name.isEmpty()) {
            nameField.setError(getString(R.string.cannot_empty));
        } else if (email.isEmpty()) {
            emailEditText.setError(getString(R.string.cannot_empty));
        } else if (!email.contains("@") || email.contains(" ")) {
            emailEditText.setError(getString(R.string.error_invalid_email));
        } else if (password.isEmpty()) {
            passwordField.setError(getString(R.string.cannot_empty));
        } else if (!helper.isNetworkAvailable()) {
            Toast.makeText(this, getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
        } else {
            // The phone number is trimmed but never checked, so it may be empty.
            new RequestTask(new RegisterResultHandler(this), helper.buildRequest("user_register", 0, "", "", "", "", "", "", "", "",
                    name, email, password, phoneField.getText().toString().trim(), "", "", "", null)).execute();
        }
    }
}
