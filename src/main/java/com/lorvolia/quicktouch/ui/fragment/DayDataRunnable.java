/*
 * When run, shows the export dialog of the owner's fragment, filled with that fragment's
 * pendingText.
 */
package com.lorvolia.quicktouch.ui.fragment;

class DayDataRunnable implements Runnable {
    final CountDayDataRunnable owner;

    DayDataRunnable(CountDayDataRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CountDayDataFragment fragment = owner.fragment;
        fragment.showExportDialog(fragment.pendingText);
    }
}
