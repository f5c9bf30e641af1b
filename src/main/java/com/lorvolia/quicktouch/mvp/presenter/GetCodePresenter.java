/*
 * Sends two requests through the inherited mModel, one to get a code and one to verify it, and
 * reports each result to the GetCodeView; both error paths pass the raw error string on.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.GetCodeView;

import java.util.Map;

public class GetCodePresenter extends BasePresenter<GetCodeView> {

    public void getcode(Context context, String url, Map<String, String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                // The reply body is ignored, and the view gets a fixed message instead.
                getView().codeSuccess("验证码发送成功");
            }

            @Override
            public void onError(String json) {
                getView().codeError(json);
            }
        });
    }

    public void vofifyCode(Context context, String url, Map<String, String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                // verifySuccess takes no argument, so nothing from the reply reaches the view.
                getView().verifySuccess();

            }

            @Override
            public void onError(String json) {
                getView().verifyError(json);

            }
        });

    }
}
