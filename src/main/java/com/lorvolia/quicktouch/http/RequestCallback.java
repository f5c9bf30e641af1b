/*
 * OkHttp calls this adapter on a worker thread. Failures become an onError message, with separate
 * text for timeouts, and any response that arrives goes to onSuccess for parsing, whatever its
 * status.
 */
package com.lorvolia.quicktouch.http;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RequestCallback implements Callback{
    final HttpRequest request;
    RequestCallback(HttpRequest request){
        this.request=request;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        // Nothing is reported when no callback was supplied; in that case execute showed no
        // dialog, so none needs closing.
        if (request.callback != null) {
            //电波未及时到达
            if (e instanceof SocketTimeoutException)
                request.callback.onError("电波未及时到达，请稍后再试");
            else
                request.callback.onError("服务器异常，请稍后再试");
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (request.callback != null) {
            request.callback.onSuccess(call, response);
        }
    }
}
