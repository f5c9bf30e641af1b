/*
 * Configures Glide to keep its disk cache in a subfolder of the app's internal cache directory,
 * and registers no extra components.
 */
package com.lorvolia.quicktouch.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public class GlideConfiguration implements com.bumptech.glide.module.GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The cache cap is 50 * 1000000 = 50,000,000 bytes.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "image_catch", 50 * 1000000));
    }

    @Override
    public void registerComponents(Context context, Glide registry) {

    }
}
