// Stand-in for Android-PullToRefresh's LoadingLayout: the header or footer shown while pulling and refreshing.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the library's abstract LoadingLayout, which inflates its views from a layout resource and
 * has rotating and flipping subclasses, this stub builds one fixed layout in code and always uses
 * the rotation.
 */
class LoadingLayout extends LinearLayout implements a_2 {
    private final ImageView imageView;
    private final TextView labelView;
    private final TextView subLabelView;
    private CharSequence pullLabel = "Pull to refresh…";
    private CharSequence releaseLabel = "Release to refresh…";
    private CharSequence refreshingLabel = "Loading…";
    private final RotateAnimation rotate;

    LoadingLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.rightMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(imageView, imageParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subLabelView = new TextView(context);
        subLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subLabelView.setVisibility(GONE);
        texts.addView(labelView);
        texts.addView(subLabelView);
        addView(texts);
        rotate = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(1200);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        reset();
    }

    /**
     * The library also turns or flips the image in step with the pull distance; this stub only
     * changes the label.
     */
    final void pullToRefresh() {
        labelView.setText(pullLabel);
    }

    final void releaseToRefresh() {
        labelView.setText(releaseLabel);
    }

    final void refreshing() {
        labelView.setText(refreshingLabel);
        imageView.startAnimation(rotate);
    }

    final void reset() {
        labelView.setText(pullLabel);
        imageView.clearAnimation();
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        subLabelView.setText(label);
        subLabelView.setVisibility(label == null || label.length() == 0 ? GONE : VISIBLE);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void setPullLabel(CharSequence label) {
        pullLabel = label;
    }

    @Override
    public void setRefreshingLabel(CharSequence label) {
        refreshingLabel = label;
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
    }
}
