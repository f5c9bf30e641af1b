package com.lorvolia.quicktouch.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.d_2;
import com.lorvolia.quicktouch.R;

import d.b.a.f_2;
import d.b.a.k;

import java.io.File;

public class ImageLoader {
    /**
     * resId is passed to a_7, and the corner radius is 5 dp.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int resId) {
        f_2 request = k
                .b(context)
                .a(url);
        request.d();
        request.c_5();
        request.b_5(R.mipmap.head_default);
        // The corner radius is given in dp and converted to pixels by the transformation.
        request.a(new d_2[]{new RoundedCornerTransformation(context, 5)});

        request.a_7(resId);
        request.a(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        f_2 request = k
                .b(context)
                .a(url);
        request.b_5(R.mipmap.head_default);
        request.d();
        // This is a raw resource id, so it can go stale if resources are renumbered.
        request.a_7(2131231018);
        request.a(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        f_2 request = k
                .b(context)
                .a(url);
        request.b_5(R.mipmap.head_default);
        request.a_7(2131231018);
        request.d();
        request.e();
        request.a(new d_2[]{new CircleTransformation(context)});
        request.a(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        f_2 request = k
                .b(context)
                .a(file);
        request.d();
        request.e();
        request.a(imageView);
    }
}
