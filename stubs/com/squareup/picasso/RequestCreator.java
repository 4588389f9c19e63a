// Stand-in for Picasso's RequestCreator: loads the URL on a background thread into the ImageView.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestCreator {
    final String url;

    RequestCreator(String url) {
        this.url = url;
    }

    public void into(ImageView target) {
        into(target, null);
    }

    public void into(ImageView target, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // No cache, and an earlier request for the same view isn't cancelled as Picasso does, so
        // it may land last.
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + url);
                }
                main.post(() -> {
                    target.setImageBitmap(bitmap);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (Exception e) {
                if (callback != null) {
                    main.post(() -> callback.onError(e));
                }
            }
        }).start();
    }
}
