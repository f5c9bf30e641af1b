/*
 * Runs on the UI thread and passes the file path returned by the export to the fragment's
 * showExportDialog.
 */
package com.lorvolia.quicktouch.ui.fragment;

class BaseRankFragmentResultTask implements Runnable {
    private final BaseRankFragmentLoadTask parent;
    private final String result;

    BaseRankFragmentResultTask(BaseRankFragmentLoadTask parent, String result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
         this.parent.fragment.showExportDialog(result);
    }
}
