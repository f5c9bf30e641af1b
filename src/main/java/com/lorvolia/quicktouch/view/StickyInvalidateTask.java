/*
 * A task that reposts itself and, while the scroll view has a sticky view, invalidates the region
 * from that view's left, top and right down to its height plus stickyOffset plus the current
 * scroll. It then schedules itself again 16 ms later.
 */
package com.lorvolia.quicktouch.view;

class StickyInvalidateTask implements Runnable {

    final StickyScrollView scrollView;

    StickyInvalidateTask(StickyScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        if (scrollView.stickyView != null) {
            int l = scrollView.getViewLeft(scrollView.stickyView);
            int t = scrollView.getViewTop(scrollView.stickyView);
            int r = scrollView.getViewRight(scrollView.stickyView);
            int b = (int) (scrollView.stickyView.getHeight() + scrollView.stickyOffset + scrollView.getScrollY());

            scrollView.invalidate(l, t, r, b);
        }

        // Reposting happens whether or not stickyView is set, so the loop keeps running while
        // stickyView is null.
        scrollView.postDelayed(this, 16);
    }
}
