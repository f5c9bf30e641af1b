// Stand-in for NewbieGuide's Builder (com.app.hubert.guide.core, obfuscated as a_2): collects the guide pages and shows them one after another over the activity.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final Fragment fragment;
    private String label;
    private final List<d.a.a.a.b.a_2> pages = new ArrayList<>();

    public a_2(Fragment fragment) {
        this.fragment = fragment;
    }

    /** setLabel: names the guide. */
    public a_2 a(String label) {
        // In this stub the label only tags the overlay view and the pages show on every call; the
        // library requires a label, records it, and by default shows each labelled guide only
        // once.
        this.label = label;
        return this;
    }

    /** addGuidePage */
    public a_2 a(d.a.a.a.b.a_2 page) {
        pages.add(page);
        return this;
    }

    /** show: the pages in turn over the activity; a tap moves to the next page. */
    public void a() {
        Activity activity = fragment.getActivity();
        if (activity == null || pages.isEmpty()) {
            return;
        }
        showPage((ViewGroup) activity.getWindow().getDecorView(), 0);
    }

    private void showPage(final ViewGroup decor, final int index) {
        if (index >= pages.size()) {
            return;
        }
        d.a.a.a.b.a_2 page = pages.get(index);
        final GuideLayout layout = new GuideLayout(decor.getContext(), page.getHighLights());
        layout.setTag(label);
        if (page.getLayoutResId() != 0) {
            LayoutInflater.from(decor.getContext()).inflate(page.getLayoutResId(), layout, true);
        }
        layout.setOnClickListener(v -> {
            decor.removeView(layout);
            showPage(decor, index + 1);
        });
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Dims the screen except over the highlighted views. */
    static class GuideLayout extends FrameLayout {
        private final List<View> highLights;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(android.content.Context context, List<View> highLights) {
            super(context);
            this.highLights = highLights;
            setWillNotDraw(false);
            setClickable(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB2000000);
            int[] own = new int[2];
            getLocationInWindow(own);
            for (View view : highLights) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                float left = location[0] - own[0];
                float top = location[1] - own[1];
                canvas.drawRect(left, top, left + view.getWidth(), top + view.getHeight(), clearPaint);
            }
            canvas.restoreToCount(save);
            super.onDraw(canvas);
        }
    }
}
