package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.util.ToastUtils;

/**
 * Posted to the UI thread by CountDayPrintTask to show the printer status text stored in
 * resultText.
 */
class CountDayToastRunnable implements Runnable{
    CountDayToastRunnable(CountDayPrintTask v) {
        task = v;
    }
    @Override
    public void run() {
        ToastUtils.showToast(task.fragment.getContext(), task.fragment.resultText);
    }
    final CountDayPrintTask task;
}
