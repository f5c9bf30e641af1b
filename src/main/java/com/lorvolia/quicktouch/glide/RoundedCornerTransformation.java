/*
 * A Glide bitmap transformation that redraws a decoded bitmap, at the same size, onto an ARGB_8888
 * canvas with rounded corners. The corner radius is a pixel value derived from dp. transform hands
 * the work to roundBitmap, and getId gives a key that differs with the rounded radius.
 */
package com.lorvolia.quicktouch.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class RoundedCornerTransformation extends BitmapTransformation {
    private static float radius = 0f;

    public RoundedCornerTransformation(Context context, int dp) {
        super(context);
        // Converts dp to pixels with the system density; for example, 5 dp at density 2.0 gives
        // 10.0.
        this.radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public String getId() {
        // Glide uses this id in cache keys; a radius of 10.0 yields the class name followed by
        // "10".
        return RoundedCornerTransformation.class.getName() + Math.round(radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap bmp) {
        if (bmp == null) {
            return null;
        }

        // Reuses a pooled bitmap of matching size when one exists, and allocates otherwise.
        // outWidth and outHeight are ignored, so the output keeps the source size.
        Bitmap result = pool.get(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bmp.getWidth(), bmp.getHeight());
        // The CLAMP shader supplies the source pixels, and only the inside of the rounded
        // rectangle is painted, so the corners stay unpainted.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}
