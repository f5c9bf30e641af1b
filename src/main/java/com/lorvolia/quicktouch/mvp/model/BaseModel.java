/*
 * Sends HTTP requests through Http (form post, get, delete, raw body, multipart upload, JSON body
 * plus params) and turns each reply into one call on a RequestCallback. Every transport failure
 * goes straight to onError. Replies are parsed by one of two envelope readers: handleResponse
 * reads "Code"/"Msg"/"Data", while handleResponseNew reads "success"/"response"/"msg". Which
 * reader a request method uses sets the shape of the string its caller receives, so a presenter
 * must parse data to match the method it calls.
 */
package com.lorvolia.quicktouch.mvp.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.http.HttpCallback;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.ui.activity.LoginActivity;

import java.io.File;
import java.util.Map;

public class BaseModel {

    /**
     * Reads the "Code" envelope, where 1 or 10000 means success, -3 ends the session and any other
     * code is an error carrying "Msg". On -3 the callback gets the message first; then session
     * state and stored login are cleared, LoginActivity is started and the caller's screen is
     * finished, so context must be an Activity.
     */
    private void handleResponse(String data, RequestCallback callBack, Context context) {
        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(data);
            // A reply that is not JSON, or has no "Code" (the null Integer fails on unboxing),
            // lands in the catch below and reports "异常：" plus the exception text.
            int resultCunt = jsonObject.getInteger("Code");
            if (resultCunt == -3) {
                callBack.onError(jsonObject.getString("Msg"));
                MyApplication.instance.onSessionExpired();
                UserPrefs.getInstance().logout();
                context.startActivity(new Intent(context, LoginActivity.class));
                ((Activity) context).finish();
                return;
            }
            if (resultCunt != 1 && resultCunt != 10000) {
                callBack.onError(jsonObject.getString("Msg"));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onError("异常：" + e.toString());
            return;
        }
        try {
            // Only an object-valued Data is unwrapped. For {"Code":1,"Data":{"id":5}} the callback
            // gets {"id":5}, but for an array, number or missing Data it gets the whole reply, so
            // callers then read "Data" themselves.
            if (jsonObject.containsKey("Data")) {
                // An empty Data string makes substring throw, which is caught below and reported
                // through onError instead of onSuccess.
                if (jsonObject.getString("Data") != null && jsonObject.getString("Data").substring(0, 1).equals("{")) {
                    callBack.onSuccess(jsonObject.getString("Data"));
                } else {
                    callBack.onSuccess(data);
                }
            } else {
                callBack.onSuccess(data);
            }
        } catch (Exception e) {
            // This catch also receives anything thrown inside the caller's onSuccess. If reporting
            // it through onError throws too, onError is called a second time with that exception.
            try {
                Log.e("exception", "异常：" + e.toString());
                callBack.onError("异常：" + e.toString());
            } catch (Exception e1) {
                e1.printStackTrace();
                callBack.onError("异常：" + e1.toString());
            }
        }
    }

    /**
     * Unlike handleResponse, this method has no try/catch and no session-expiry handling. With
     * "success" true the callback gets the "response" field as a string, otherwise "msg".
     */
    private void handleResponseNew(String data, RequestCallback callBack, Context context) {
        if (callBack != null) {
            JSONObject jsonObject = JSON.parseObject(data);
            // A reply with no "success" key fails on unboxing here and is thrown to whatever
            // invoked onResponse.
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                callBack.onSuccess(jsonObject.getString("response"));
            } else {
                callBack.onError(jsonObject.getString("msg"));
            }
        }
    }

    /**
     * Form POST whose reply goes through the "Code" envelope reader.
     */
    public void request(final Context context, String url, Map<String, String> map, final RequestCallback callBack) {
        Http.post(context, url, map, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {
                    if (callBack != null)
                        callBack.onError(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String data) {
                handleResponse(data, callBack, context);
            }
        });
    }

    public void requestNoLoadView(final Context context, String url, Map<String, String> map, final RequestCallback callBack) {
        // Passing null instead of context to Http while keeping context for handleResponse, so a
        // -3 reply can still open the login screen.
        Http.post(null, url, map, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {
                    if (callBack != null)
                        callBack.onError(info);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Runs only if the first onError threw; with a null callBack this line throws
                    // inside the catch.
                    callBack.onError(e.getMessage());
                }
            }

            @Override
            public void onResponse(String data) {
                handleResponse(data, callBack, context);
            }
        });
    }
    /**
     * Raw-body POST with the "Code" reader. Unlike the other methods, a null callBack is checked
     * before parsing, so the reply is ignored.
     */
    public void requestPJson(final Context context, String url, String json, final RequestCallback callBack) {
        Http.postRaw(context, url, json, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {
                    if (callBack != null)
                        callBack.onError(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String data) {
                if (callBack != null) {
                    handleResponse(data, callBack, context);
                }
            }
        });
    }

    /**
     * DELETE whose reply goes through the "success" envelope reader.
     */
    public void requestDeleteNew(final Context context, String url, Map<String, String> map, final RequestCallback callBack) {

        Http.delete(context, url, map, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {
                    if (callBack != null)
                        callBack.onError(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onResponse(String data) {
                handleResponseNew(data, callBack, context);
            }
        });
    }

    /**
     * GET with the "success" reader; CloudPrinterPresenter parses the "response" value of this
     * call as a JSON array.
     */
    public void requestGetNew(final Context context, String url, Map<String, String> map, final RequestCallback callBack) {

        Http.get(context, url, map, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {
                    if (callBack != null)
                        callBack.onError(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onResponse(String data) {
                handleResponseNew(data, callBack, context);
            }
        });
    }

    /**
     * GET with the "Code" reader, so a list reply arrives as the whole envelope.
     */
    public void requestGet(final Context context, String url, Map<String, String> map, final RequestCallback callBack) {

        Http.get(context, url, map, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {
                    if (callBack != null)
                        callBack.onError(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String data) {
                handleResponse(data, callBack, context);
            }
        });
    }

    /**
     * Form POST like request, but read with the "success" envelope.
     */
    public void requestPostNew(final Context context, String url, Map<String, String> map, final RequestCallback callBack) {
        Http.post(context, url, map, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {
                    if (callBack != null)
                        callBack.onError(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onResponse(String data) {
                handleResponseNew(data, callBack, context);
            }
        });
    }

    /**
     * Raw JSON POST read with the "success" envelope.
     */
    public void requestPostJson(final Context context, String url, String json, final RequestCallback callBack) {
        Http.postRaw(context, url, json, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {
                    if (callBack != null)
                        callBack.onError(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onResponse(String data) {
                handleResponseNew(data, callBack, context);
            }
        });
    }


    /**
     * Multipart upload of imageFile with the literal strings "imgFile" and "image", plus the form
     * fields in map, read with the "Code" envelope.
     */
    public void requestWithFile(final Context context, String url, File imageFile, Map<String, String> map, final RequestCallback callBack) {
        Http.upload(context,url,imageFile, "imgFile", "image", map, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {

                    if (callBack != null)
                        callBack.onError(info);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onResponse(String data) {
                handleResponse(data,callBack, context);

            }
        });
    }

    /**
     * Overload that sends a JSON body together with params through postBody, read with the "Code"
     * envelope.
     */
    public void request(final Context context, String url,String json, Map<String, String> map, final RequestCallback callBack) {
        Http.postBody(context, url, json, map, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String info) {
                try {
                    if (callBack != null)
                        callBack.onError(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String data) {
                handleResponse(data, callBack, context);
            }
        });
    }
}
