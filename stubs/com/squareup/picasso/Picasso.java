// Stand-in for Picasso.
package com.squareup.picasso;

public class Picasso {
    static final Picasso picasso = new Picasso();

    public static Picasso get() {
        return picasso;
    }

    public RequestCreator load(String url) {
        return new RequestCreator(url);
    }
}
