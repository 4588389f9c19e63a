// Stand-in for Picasso (obfuscated D).
package com.squareup.picasso;

public class D {
    static final D picasso = new D();

    public static D a() {
        return picasso;
    }

    public RequestCreator a(String url) {
        return new RequestCreator(url);
    }
}
