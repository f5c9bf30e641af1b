/*
 * Image file helpers. They compress a bitmap to JPEG toward a size limit and save it, launch the
 * system picker and crop screens with fixed request codes for onActivityResult, and name files by
 * clock time. appDir is the output folder, and openGallery creates it before picking.
 */
package com.lorvolia.quicktouch.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    public static final File appDir = new File(Environment.getExternalStorageDirectory () + "/QuickTouch/");

    /**
     * Consumes the bitmap: it is recycled in finally on every path, so callers must not draw it
     * afterwards.
     */
    public static void compressAndSave(Bitmap image, File destFile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        Log.i("保存后的图片","压缩前的大小："+(baos.size()/ 1024));
        int options = 100;

        // The first pass at quality 100 only measures the size. Each retry lowers quality by 10,
        // so the options value used is one step behind the logged one. The loop stops once
        // quality falls below zero.
        while (baos.size()/ 1024>140 && options >= 0) {        //循环判断如果压缩后图片是否大于140kb,大于继续压缩
            Log.i("保存后的图片",(baos.toByteArray().length /1024)+"继续压缩");
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options =options-10;//每次都减少10
            Log.i("保存后的图片","options：" + options);
        }

        FileOutputStream fos = null;
        // Write failures are printed and swallowed, so destFile may then be missing or partial.
        try {
            fos = new FileOutputStream(destFile);
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
            image.recycle();
        }
    }

    /**
     * Requires an Activity context, because the cast and startActivityForResult both run inside
     * the try. A failed cast or a missing picker app shows the no-gallery toast instead. The
     * picked image comes back with request code 169.
     */
    public static void openGallery(Context context) {
        try {
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            ((Activity)context).startActivityForResult(intent, 169);
        } catch (Exception e) {
            ToastUtils.showToast(context,"设备没有相册功能");
        }
    }

    /**
     * Asks a crop activity for a 1:1 square scaled to 500 by 500. The result is written to
     * destFile rather than returned in the result intent, and arrives with request code 170.
     */
    public static void cropImage(Activity activity, Uri srcUri, File destFile) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1); // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500); // 输出图片大小
        intent.putExtra("outputY", 500);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(destFile));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        activity.startActivityForResult(intent, 170);
    }

    @SuppressLint("SimpleDateFormat")
    public static String generateFileName() {
        // Gives milliseconds since the epoch plus ".jpg", so two calls in the same millisecond
        // return the same name.
        return System.currentTimeMillis() + ".jpg";
    }
}
