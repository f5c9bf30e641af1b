/*
 * Base callback that carries one request through its lifecycle. onStart shows a non-cancelable
 * loading dialog, and onSuccess parses the response on OkHttp's worker thread. Parsed results and
 * errors are then posted to the main thread, where the notifiers dismiss that dialog and call
 * onResponse or onFailure. The dialog and builder fields are shared with those notifiers, which
 * null them once the dialog is dismissed.
 */
package com.lorvolia.quicktouch.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvolia.quicktouch.view.MessageDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Http回调
 */
public abstract class HttpCallback<T> {

    /**
     * Static and shared by all callbacks and by ProgressSink, so every notifier runs on the main
     * looper.
     */
    public static Handler mMainHandler = new Handler(Looper.getMainLooper());
    MessageDialog dialog = null;
    MessageDialog.MessageDialogBuilder loadBuilder = null;

    public abstract void onFailure(String message);

    /**
     * Safe to call from any thread, since it only posts a FailureNotifier.
     */
    public void onError(String message) {
        mMainHandler.post(new FailureNotifier(this,message));
    }

    public abstract void onResponse(T response);

    public void onProgress(float progress, long total) {
    }

    public void onStart(Context context) {
        MessageDialog.MessageDialogBuilder customBuilder = new MessageDialog.MessageDialogBuilder(context);
        customBuilder.setMessage("正在发送电波···");
        customBuilder.setCancelable(false);
        customBuilder.setCanceledOnTouchOutside(false);
        customBuilder.setShowMessage(false);
        loadBuilder = customBuilder;
        dialog = loadBuilder.create();
        dialog.show();
    }

    /**
     * 进入异步线程，解析返回结果(解析返回结果，例如String，Bitmap，jsonBean等等)
     */
    public abstract T onParseResponse(Call call, Response response);

    /**
     * Called from RequestCallback on the worker thread; a parse exception is posted as an
     * ExceptionNotifier rather than thrown, so the dialog still gets closed.
     */
    public void onSuccess(Call call, Response response) {
        try {
            T t = onParseResponse(call, response);
            mMainHandler.post(new SuccessNotifier(this,response,t));
        } catch (Exception e) {
            e.printStackTrace();
            mMainHandler.post(new ExceptionNotifier(this,e));
        }
    }

    public static abstract class StringCallback extends HttpCallback<String> {
        @Override
        public String onParseResponse(Call call, Response response) {
            try {
                // string() reads the whole body and closes it, so the body can be consumed only
                // once.
                return response.body().string();
            } catch (IOException e) {
                // The IOException is rethrown unchecked so that onSuccess turns it into an
                // ExceptionNotifier.
                throw new RuntimeException(e.toString());
            }
        }
    }

}
