/*
 * Lets the user report the song at the shared queue position. onCreate reads that song and shows
 * its title and artist. The send button's listener calls sendReport, which needs a network
 * connection. It sends a user_report request carrying the song id, the session's email and id, and
 * the trimmed report text, and ReportResultHandler handles the reply.
 */
package com.velveno.bollywoodromanticsong;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.model.SongItem;
import app.task.RequestTask;
import com.velveno.utils.ApiClient;
import com.velveno.utils.PlaybackState;

public class ReportActivity extends android.support.v7.app.AppCompatActivity {
    ProgressDialog progressDialog;
    EditText reportEditText;
    ApiClient loginPrompt;
    SongItem song;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        loginPrompt = new ApiClient(this);
        // PlaybackState.queue and position must point to a valid song when this screen opens.
        song = PlaybackState.queue.get(PlaybackState.position);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        ((TextView) findViewById(R.id.tv_report_song)).setText(song.getTitle());
        ((TextView) findViewById(R.id.tv_report_artist)).setText(song.getArtist());
        reportEditText = findViewById(R.id.et_report);
        findViewById(R.id.button_report_send).setOnClickListener(new ReportSubmitListener(this));
    }

    void sendReport() {
        if (!loginPrompt.isNetworkAvailable()) {
            Toast.makeText(this, getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
            return;
        }
        // PlaybackState.loginSession must be non-null here. Empty report text is sent as is.
        new RequestTask(new ReportResultHandler(this), loginPrompt.buildRequest("user_report", 0, song.getId(), "", "", "", "", "", "", "",
                "", PlaybackState.loginSession.getEmail(), "", "", PlaybackState.loginSession.getId(),
                reportEditText.getText().toString().trim(), "", null)).execute();
    }
}
