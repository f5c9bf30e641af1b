/*
 * Main-thread runnable posted by HttpCallback.onError: it closes any loading dialog still showing,
 * clears the dialog fields, then passes the message to onFailure.
 */
package com.lorvolia.quicktouch.http;

class FailureNotifier implements Runnable{
    final HttpCallback callback;
    final String message;
    FailureNotifier(HttpCallback callback, String message){
        this.callback=callback;
        this.message=message;
    }
    @Override
    public void run() {
        if (callback.dialog != null && callback.dialog.isShowing()) {
            callback.dialog.dismiss();
            callback.dialog = null;
            callback.loadBuilder = null;
        }
        // If onFailure itself throws, it is called once more with the exception's message; a
        // second throw propagates out of run.
        try {
            callback.onFailure(message);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("错误反馈异常：" + e.getMessage());
        }
    }
}
