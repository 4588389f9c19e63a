/*
 * Lets the user send a song suggestion with a title, a description and an optional picture.
 * checkPermission, pickImage and onActivityResult handle choosing a picture. The chosen image is
 * copied into the app cache and kept in selectedImage. sendSuggestion then posts a song_suggest
 * request with the text fields, the logged-in email and that file. SuggestionResultHandler takes
 * the reply, and showSuccessDialog thanks the user.
 */
package com.velveno.bollywoodromanticsong;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.task.RequestTask;
import com.velveno.utils.ApiClient;
import com.velveno.utils.PlaybackState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SuggestionActivity extends android.support.v7.app.AppCompatActivity {
    ProgressDialog progressDialog;
    String imagePath = "";
    File selectedImage;
    EditText titleEditText;
    EditText descEditText;
    ImageView songImageView;
    ApiClient loginPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        loginPrompt = new ApiClient(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        titleEditText = findViewById(R.id.et_suggest_title);
        descEditText = findViewById(R.id.et_suggest_desc);
        songImageView = findViewById(R.id.iv_suggest);
        songImageView.setOnClickListener(new SuggestionSubmitListener(this));
        findViewById(R.id.button_suggest_send).setOnClickListener(new SuggestionSendListener(this));
    }

    boolean checkPermission() {
        // Storage read permission is requested at runtime only on API 23 to 32; below 23 it is
        // granted at install, and from 33 the code does not ask. A false result means the request
        // is pending, and the picker then opens from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array means the request was cancelled, so the picker opens only when
        // access is granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage();
        }
    }

    void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or one without data, leaves the previous choice in place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        // Each pick overwrites the same cache file, so only the latest image is kept.
        File file = new File(getCacheDir(), "suggestion_image");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On a copy failure the old selection stays and the preview is not changed.
            Toast.makeText(this, getString(R.string.suggest_image_error), Toast.LENGTH_SHORT).show();
            return;
        }
        selectedImage = file;
        imagePath = file.getPath();
        songImageView.setImageURI(uri);
    }

    void sendSuggestion() {
        // When offline nothing is sent; only a toast is shown.
        if (!loginPrompt.isNetworkAvailable()) {
            Toast.makeText(this, getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
            return;
        }
        // PlaybackState.loginSession must be set, since its email is read here; a null
        // selectedImage sends an empty image field.
        new RequestTask(new SuggestionResultHandler(this), loginPrompt.buildRequest("song_suggest", 0, "", "", "", "", "",
                titleEditText.getText().toString(), descEditText.getText().toString(), "", "",
                PlaybackState.loginSession.getEmail(), "", "", "", "", "", selectedImage)).execute();
    }

    void showSuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.suggest_thanks)
                .setMessage(R.string.suggest_sent)
                .setPositiveButton(android.R.string.ok, new SuggestionDialogNoOpListener(this))
                .show();
    }
}
