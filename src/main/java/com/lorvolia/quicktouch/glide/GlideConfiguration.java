package com.lorvolia.quicktouch.glide;

import android.content.Context;

import d.b.a.d.b.b.h;
import d.b.a.k;
import d.b.a.l;

/**
 * Configures the Glide disk cache.
 */
public class GlideConfiguration implements d.b.a.e.a_2 {
    @Override
    public void a(Context context, l builder) {
        // The cache is named "image_catch" and limited to 50 * 1000000 bytes, which is 50 MB in
        // decimal.
        builder.a(new h(context, "image_catch", 50 * 1000000));
    }

    @Override
    public void a(Context context, k registry) {

    }
}
