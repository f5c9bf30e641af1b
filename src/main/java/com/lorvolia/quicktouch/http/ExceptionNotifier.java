/*
 * Runs on the main thread after onParseResponse throws: it closes the loading dialog if it is
 * still shown, clears the callback's dialog fields and reports the exception message through
 * onFailure.
 */
package com.lorvolia.quicktouch.http;

class ExceptionNotifier implements Runnable{
    @Override
    public void run() {
        if (callback.dialog != null && callback.dialog.isShowing()) {
            callback.dialog.dismiss();
            callback.dialog = null;
            callback.loadBuilder = null;
        }
        callback.onFailure("成功反馈异常：" + exception.getMessage());
    }

    final HttpCallback callback;
    final Exception exception;
    ExceptionNotifier(HttpCallback callback,Exception exception){
        this.callback=callback;
        this.exception=exception;
    }
}
