/*
 * Static entry points that each build an HttpRequest for one verb and body shape and then call
 * execute. execute shows the callback's loading dialog when a context is given and enqueues the
 * call on the shared client. Results come back through the HttpCallback passed in, on the main
 * thread.
 */
package com.lorvolia.quicktouch.http;

import android.content.Context;

import java.io.File;
import java.util.Map;

public class Http {

    public static void getWithHeaders(Context context, String url, Map<String, String> params,
                                      Map<String, String> headers,HttpCallback callback) {
        HttpRequest request = new HttpRequest("GET", url, params, headers,callback);
        request.execute(context);
    }

    /**
     * GET puts params into the query string instead of a body.
     */
    public static void get(Context context, String url, Map<String, String> params,HttpCallback callback) {
        getWithHeaders(context, url, params, null,callback);
    }

    public static void post(Context context, String url, Map<String, String> params,HttpCallback callback) {
        HttpRequest request = new HttpRequest("POST", url, params,callback);
        request.execute(context);
    }

    public static void postBody(Context context, String url, String content,
                                Map<String, String> params,HttpCallback callback) {
        HttpRequest request = new HttpRequest("POST", url, content, params,callback);
        request.execute(context);
    }

    /**
     * Uses the json-only constructor, so the body is the json string with an application/json
     * type, and params is not passed on.
     */
    public static void postJson(Context context, String url, String json,
                                Map<String, String> params,HttpCallback callback) {
        HttpRequest request = new HttpRequest("POST", url,json,callback);
        request.execute(context);
    }

    /**
     * raw goes through postJson, so it is sent with the JSON media type.
     */
    public static void postRaw(Context context, String url, String raw,HttpCallback callback) {
        postJson(context, url, raw, null,callback);
    }

    /**
     * DELETE gets a body from buildBody, built from params, because buildRequest calls buildBody
     * for this method.
     */
    public static void delete(Context context, String url, Map<String, String> params,HttpCallback callback) {
        HttpRequest request = new HttpRequest("DELETE", url, params, null,callback);
        request.execute(context);
    }

    /**
     * attachFiles decides the body shape: with params null the file is sent as a raw body,
     * otherwise as a multipart form.
     */
    public static void upload(Context context, String url, File file, String fileKey,
                              String mediaType, Map<String, String> params,HttpCallback callback) {
        uploadWithHeaders(context, url, file, fileKey, mediaType, params, null,callback);
    }

    public static void uploadWithHeaders(Context context, String url, File file, String fileKey,
                                         String mediaType, Map<String, String> params,
                                         Map<String, String> headers,HttpCallback callback) {
        HttpRequest request = new HttpRequest("POST", url, params, file, fileKey, mediaType,
                headers,callback);
        request.execute(context);
    }

}
