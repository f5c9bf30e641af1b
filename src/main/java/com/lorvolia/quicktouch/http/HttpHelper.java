package com.lorvolia.quicktouch.http;

import android.content.Context;

import java.util.Map;

/**
 * Posts a form and hands the raw reply, or the failure message, to a ResponseCallback.
 */
public class HttpHelper {

    public static void request(Context context, String url, Map<String, String> params, final ResponseCallback callback) {
        // Each outcome goes to exactly one callback method, and the reply is passed on unparsed.
        Http.post(context, url, params, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onResponse(String response) {
                callback.onSuccess(response);
            }
        });
    }

    public static abstract class ResponseCallback {
        protected abstract void onSuccess(String msg);

        protected abstract void onError(String errorMsg);

        /** The server ended the session. */
        protected void onLoginTimeOut() {
        }
    }
}
