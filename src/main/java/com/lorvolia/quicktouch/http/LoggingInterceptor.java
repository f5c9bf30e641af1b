/*
 * Application interceptor that times each call, logs the url, request body, response text and
 * duration, and returns a response rebuilt from that text. The body has to be read in full to log
 * it, so HttpCallback later parses the rebuilt copy.
 */
package com.lorvolia.quicktouch.http;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    public static String logTag = "response";
    public static final MediaType FORM_MEDIA_TYPE
            = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * Writes the body into an in-memory buffer and decodes it with the content type's charset,
     * falling back to UTF-8. For a progress body this extra write also posts progress updates.
     */
    private void logRequestBody(RequestBody body) {
        Buffer buffer = new Buffer();
        if (body != null) {
            try {
                body.writeTo(buffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                String bodyString = buffer.readString(charset);
                Log.e(logTag, "请求参数：  " + bodyString);
            } catch (Exception e) {
                Log.e(logTag, "请求参数异常：  " + e.toString());
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long t2 = System.currentTimeMillis();
        // cost covers the rest of the chain, network included, in milliseconds.
        long cost = t2 - t1;

        Log.e(logTag, "******************************************************************* ");
        Log.e(logTag, "请求地址： " + request.url());
        logRequestBody(request.body());
        // string() consumes and closes the original body, which is why a new body is built below.
        String responseStr = response.body().string();
        Log.e(logTag, "请求返回： " + responseStr);
        Log.e(logTag, "请求耗时:" + cost + "毫秒");
        Log.e(logTag, "******************************************************************* ");

        // The media type is taken from the original body and reused, so parsers see the same
        // content type.
        MediaType responseMediaType = response.body().contentType();
        return response.newBuilder()
                .body(ResponseBody.create(responseMediaType, responseStr))
                .build();
    }

}
