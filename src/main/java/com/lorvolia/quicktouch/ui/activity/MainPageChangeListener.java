/*
 * Keeps MainActivity's bottom RadioGroup and two extra views in step with the ViewPager. Each
 * newly selected page toggles the order and bottomIcon views and checks the radio button one slot
 * after the page index.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

/**
 * MainActivity 页面切换监听器
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.i("rb", "position=>" + position);
        // Page 0 shows bottomIcon and hides order, and every other page does the reverse, so
        // exactly one of the two is visible.
        if (position == 0) {
            activity.order.setVisibility(View.GONE);
            activity.bottomIcon.setVisibility(View.VISIBLE);
        } else {
            activity.order.setVisibility(View.VISIBLE);
            activity.bottomIcon.setVisibility(View.GONE);
        }
        // radioGroup 子项下标比页面下标大 1
        RadioButton rb = (RadioButton) activity.baseRg.getChildAt(position + 1);
        // For page 2, child 3 is checked; the cast requires that child to be a RadioButton.
        rb.setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
