/*
 * Moves MainActivity's ViewPager to the page of the checked bottom tab. The tab is found by
 * scanning the group's children for the checked id.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.RadioGroup;

/**
 * MainActivity 底部 RadioGroup 切换监听器
 */
class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final MainActivity activity;

    MainTabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                // 子项下标减1即为viewPager的页面下标
                activity.viewPager.setCurrentItem(i - 1);
                // onTabChecked receives the child index, not the page index: child 3 shows page 2.
                activity.onTabChecked(i);
                break;
            }
        }
    }
}
