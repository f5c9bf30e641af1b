/*
 * Runs on the UI thread after a rank export throws. It shows a toast made of a fixed prefix and
 * the exception's toString, using the fragment reached through the parent load task.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.util.ToastUtils;

class BaseRankFragmentErrorTask implements Runnable {
    private final BaseRankFragmentLoadTask parent;
    private final Exception exception;

    BaseRankFragmentErrorTask(BaseRankFragmentLoadTask parent, Exception exception) {
        this.parent = parent;
        this.exception = exception;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.parent.fragment.getContext(), "导出异常：" + this.exception.toString());
    }
}
