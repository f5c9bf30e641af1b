/*
 * Static helpers that each build one Glide request from a context and a source, then start it with
 * into(). The request is configured with some mix of center crop, placeholder, error image, fade
 * and transformation. The rounded and circle variants add a bitmap transformation. The file
 * variant loads a local File and sets no placeholder or error image.
 */
package com.lorvolia.quicktouch.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lorvolia.quicktouch.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.io.File;

public class ImageLoader {
    /**
     * resId is passed to error(), and the corner radius is 5 dp.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int resId) {
        // Every setter below has to run before into(), which starts the load into the view.
        DrawableTypeRequest request = Glide
                .with(context)
                .load(url);
        request.centerCrop();
        request.dontAnimate();
        request.placeholder(R.mipmap.head_default);
        request.transform(new BitmapTransformation[]{new RoundedCornerTransformation(context, 5)});

        request.error(resId);
        request.into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        DrawableTypeRequest request = Glide
                .with(context)
                .load(url);
        request.placeholder(R.mipmap.head_default);
        request.centerCrop();
        // A raw resource id, which res/values/public.xml keeps on ic_loadding_error.
        request.error(2131231018);
        request.into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        DrawableTypeRequest request = Glide
                .with(context)
                .load(url);
        request.placeholder(R.mipmap.head_default);
        // Uses the same raw error resource id as loadImage.
        request.error(2131231018);
        request.centerCrop();
        // crossFade animates the loaded image in, unlike loadRoundedImage, which calls
        // dontAnimate.
        request.crossFade();
        request.transform(new BitmapTransformation[]{new CircleTransformation(context)});
        request.into(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        DrawableTypeRequest request = Glide
                .with(context)
                .load(file);
        request.centerCrop();
        request.crossFade();
        request.into(imageView);
    }
}
