/*
 * Glide listener that resizes the avatar view to match the loaded bitmap's shape. The bitmap width
 * and height are stored in the fragment's pageIndex and pageSize fields. When both are positive,
 * the height is fixed at 100 dp and the width is scaled from it by the aspect ratio.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.lorvolia.quicktouch.util.DensityUtils;

import com.bumptech.glide.request.RequestListener;

class MimeAvatarLoadListener implements RequestListener<String, Bitmap> {

    final MimeFragment mimeFragment;

    MimeAvatarLoadListener(MimeFragment mimeFragment) {
        this.mimeFragment = mimeFragment;
    }

    /**
     * 图片加载成功
     */
    @Override
    public boolean onResourceReady(Bitmap resource, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        mimeFragment.pageIndex = resource.getWidth();
        mimeFragment.pageSize = resource.getHeight();
        if (mimeFragment.pageIndex > 0 && mimeFragment.pageSize > 0) {
            ViewGroup.LayoutParams layout = mimeFragment.avatar.getLayoutParams();
            layout.height = DensityUtils.dp2px(mimeFragment.getContext(), 100.0F);
            // 按图片宽高比计算宽度
            layout.width = (int) ((float) mimeFragment.pageIndex / mimeFragment.pageSize * layout.height);
            mimeFragment.avatar.setLayoutParams(layout);
        }
        // Returning false lets Glide go on to put the bitmap into its target as usual.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }
}
