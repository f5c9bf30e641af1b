package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.util.ToastUtils;

/**
 * Posted to the UI thread by CountDayPrintTask to show the printer status text stored in
 * exportPath.
 */
class CountDayToastRunnable implements Runnable{
    CountDayToastRunnable(CountDayPrintTask v) {
        task = v;
    }
    @Override
    public void run() {
        ToastUtils.showToast(task.fragment.m(), task.fragment.exportPath);
    }
    final CountDayPrintTask task;
}
