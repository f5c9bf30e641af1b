/*
 * Main-thread runnable that closes the loading dialog, then maps the HTTP status to the user
 * callbacks. A 200 delivers the parsed body to onResponse, while 404 and any other code go to
 * onFailure with different messages.
 */
package com.lorvolia.quicktouch.http;

import android.util.Log;

import okhttp3.Response;

class SuccessNotifier implements Runnable{
    @Override
    public void run() {
        if (callback.dialog != null && callback.dialog.isShowing()) {
            callback.dialog.dismiss();
            callback.dialog = null;
            callback.loadBuilder = null;
        }
        try {
            if (response.code() == 404) {
                callback.onFailure("访问不存在");
            } else if (response.code() == 200) {
                callback.onResponse(body);
            } else {
                callback.onFailure("访问错误");
            }
        } catch (Exception e) {
            Log.e("exception", e.toString());
            callback.onFailure("成功反馈异常：" + e.getMessage());
        }
    }

    final HttpCallback callback;
    final Response response;
    final Object body;
    SuccessNotifier(HttpCallback callback,Response response, Object body){
        this.callback=callback;
        this.response=response;
        this.body=body;
    }
}
