// Stand-in for Picasso's Callback (obfuscated l).
package com.squareup.picasso;

public interface l {
    void onSuccess();

    void a(Exception e);
}
