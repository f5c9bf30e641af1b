/*
 * Turns the arguments of one call into an OkHttp Request at construction time and then sends it.
 * The private constructor stores every field and calls buildRequest. buildRequest picks the body:
 * file fields lead to attachFiles, otherwise the method chooses between query parameters and a
 * JSON or form body; the url and headers are added last. execute shows the dialog, checks
 * connectivity and enqueues the call with a RequestCallback that routes results back to the same
 * HttpCallback. Only single-file uploads are wrapped in ProgressRequestBody, which reports
 * progress.
 */
package com.lorvolia.quicktouch.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.util.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * Http请求
 */
public class HttpRequest {
    /**
     * The form type carries utf-8, and buildBody URL-encodes the form values.
     */
    public static final MediaType FORM_MEDIA_TYPE
            = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * Kept as a field so that each helper method can add to the same builder before build.
     */
    private Request.Builder requestBuilder;
    /**
     * Built once in the constructor and reused by execute.
     */
    private Request request;

    HttpCallback callback;
    private String method;
    private String url;
    private Map<String, String> params;
    private Map<String, String> headers;

    /**
     * When json is non-empty, buildBody uses it in place of params.
     */
    private String json;
    private String content;
    private File file;
    private List<File> files;
    private String fileKey;
    private Map<String, File> fileMap;
    private String mediaType;

    HttpRequest(String method, String url, String json,HttpCallback callback) {
        this(method, url, null, json, null, null, null,
                null, null, null, null,callback);
    }

    HttpRequest(String method, String url, Map<String, String> params,HttpCallback callback) {
        this(method, url, null, null, null, null, null,
                null, null, params, null,callback);
    }

    HttpRequest(String method, String url, Map<String, String> params,
                Map<String, String> headers,HttpCallback callback) {
        this(method, url, null, null, null, null, null,
                null, null, params, headers,callback);
    }


    HttpRequest(String method, String url, String content, Map<String, String> params,HttpCallback callback) {
        this(method, url, content, null, null, null, null,
                null, null, params, null,callback);
    }

    HttpRequest(String method, String url, Map<String, String> params, File file, String fileKey,
                String mediaType, Map<String, String> headers,HttpCallback callback) {
        this(method, url, null, null, file, null, fileKey,
                null, mediaType, params, headers,callback);
    }

    /**
     * The other constructors all call this one and pass null for the parts they do not use. The
     * argument order is body, json, file, list, key, map, mediaType, params, headers, so moving an
     * argument changes the shape of the request.
     */
    private HttpRequest(String method, String url, String body, String json, File file,
                        List<File> fileList, String key, Map<String, File> fileMap, String mediaType,
                        Map<String, String> params, Map<String, String> headers,HttpCallback callback) {
        this.method = method;
        this.url = url;
        this.json = json;
        this.content = body;
        this.file = file;
        this.files = fileList;
        this.fileKey = key;
        this.fileMap = fileMap;
        this.mediaType = mediaType;
        this.params = params;
        this.headers = headers;
        this.callback=callback;

        // The request is fully built here, so fields changed after construction have no effect on
        // what execute sends.
        buildRequest();
    }

    private void buildRequest() {
        requestBuilder = new Request.Builder();

        // Any file field takes precedence over method, and every file branch calls post.
        if (file != null || files != null || fileMap != null) {
            attachFiles();
        } else {
            // Any other method name gets no body, and the builder keeps its default GET.
            switch (method) {
                case "GET":
                    appendQueryParams();
                    break;
                case "POST":
                    requestBuilder.post(buildBody());
                    break;
                case "PUT":
                    requestBuilder.put(buildBody());
                    break;
                case "DELETE":
                    requestBuilder.delete(buildBody());
                    break;
            }
        }
        // url is set after appendQueryParams has rewritten it, so the query string is included.
        requestBuilder.url(url);
        if (headers != null) {
            addHeaders();
        }
        request = requestBuilder.build();
    }

    /**
     * Returns a JSON body when json is non-empty, otherwise a form body built from params. For
     * example, {a: "x y", b: "1"} yields a=x%20y&b=1& in the map's iteration order.
     */
    private RequestBody buildBody() {
        if (!TextUtils.isEmpty(json)) {
            MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
            return RequestBody.create(jsonMediaType, json);
        }
        StringBuffer tempParams = new StringBuffer();
        for (String key : params.keySet()) {
            // Values are URL-encoded, and a trailing & remains. An empty map gives an empty body.
            tempParams.append(key + "=" + Uri.encode(params.get(key)) + "&");
        }
        return RequestBody.create(FORM_MEDIA_TYPE, tempParams.toString());
    }

    /**
     * Choice order is single file, then list, then map. A single file with params becomes a
     * multipart form; without params the file alone is the body.
     */
    private void attachFiles() {
        if (file != null) {
            if (params == null) {
                postFile();
            } else {
                postFormWithFile();
            }
        } else if (files != null) {
            postFileList();
        } else if (fileMap != null) {
            postFileMap();
        }
    }

    /**
     * For example, url "/p" with params {q: "a b"} becomes "/p?q=a%20b", and substring drops the
     * trailing &. An empty map adds only "?", which substring removes again, leaving the url
     * unchanged.
     */
    private void appendQueryParams() {
        if (params != null) {
            url = url + "?";
            for (String key : params.keySet()) {
                url = url + key + "=" + Uri.encode(params.get(key)) + "&";
            }
            url = url.substring(0, url.length() - 1);
        }
    }

    /**
     * addHeader keeps any earlier value under the same name rather than replacing it.
     */
    private void addHeaders() {
        if (headers != null) {
            for (String key : headers.keySet()) {
                requestBuilder.addHeader(key, headers.get(key));
            }
        }
    }

    /**
     * The file's bytes form the whole body, typed by mediaType, and are wrapped so the upload
     * reports progress; nothing is attached when the file is absent on disk.
     */
    private void postFile() {
        if (file != null && file.exists()) {
            MediaType fileMediaType = MediaType.parse(mediaType);
            RequestBody fileBody = RequestBody.create(fileMediaType, file);
            requestBuilder.post(new ProgressRequestBody(fileBody,callback));
        }
    }

    /**
     * Every file in the list shares fileKey and mediaType, and the file parts follow the plain
     * params.
     */
    private void postFileList() {
        if (files != null) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            if (params != null) {
                for (String key : params.keySet()) {
                    multipartBuilder.addFormDataPart(key, params.get(key));
                }
            }
            for (File file : files) {
                RequestBody fileBody = RequestBody.create(MediaType.parse(mediaType), file);
                multipartBuilder.addFormDataPart(fileKey, file.getName(), fileBody);
            }
            requestBuilder.post(multipartBuilder.build());
        }
    }

    /**
     * Each map key becomes the part name for its file, and all files share mediaType.
     */
    private void postFileMap() {
        if (fileMap != null) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            if (params != null) {
                for (String key : params.keySet()) {
                    multipartBuilder.addFormDataPart(key, params.get(key));
                }
            }
            for (String key : fileMap.keySet()) {
                RequestBody fileBody = RequestBody.create(MediaType.parse(mediaType), fileMap.get(key));
                multipartBuilder.addFormDataPart(key, fileMap.get(key).getName(), fileBody);
            }
            requestBuilder.post(multipartBuilder.build());
        }
    }

    /**
     * Params come first, then the file part under fileKey. The whole multipart body is wrapped, so
     * progress counts the form fields and boundaries as well.
     */
    private void postFormWithFile() {
        if (params != null && file != null) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            for (String key : params.keySet()) {
                multipartBuilder.addFormDataPart(key, params.get(key));
            }
            RequestBody fileBody = RequestBody.create(MediaType.parse(mediaType), file);
            multipartBuilder.addFormDataPart(fileKey, file.getName(), fileBody);
            requestBuilder.post(new ProgressRequestBody(multipartBuilder.build(),callback));
        }
    }

     /**
      * Delegating body that reports upload progress. Length and type come from the wrapped body,
      * and writeTo puts a ProgressSink between the delegate and OkHttp's sink.
      */
     static class ProgressRequestBody extends RequestBody {

        private final RequestBody delegate;
        HttpCallback callback;

        ProgressRequestBody(RequestBody delegate,HttpCallback callback) {
            super();
            this.delegate = delegate;
            this.callback=callback;
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Each write wraps the sink it is given, so a retry or the logging interceptor's
            // second write reaches its own sink.
            //重新写入一个新的sink
            BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));

            delegate.writeTo(bufferedSink);
            // flush pushes bytes still held in the wrapping buffer into the real sink before
            // writeTo returns.
            bufferedSink.flush();
        }

        //重写sink中的写
        private Sink wrapSink(BufferedSink sink) {
          // Each ProgressSink starts its byte count at zero, so progress restarts on every write.
          return new ProgressSink(this,sink);
        }

    }

    /**
     * The dialog is shown before the network check, so on the no-network path FailureNotifier is
     * what closes it.
     */
    void execute(Context context) {
        if (context != null && this.callback != null) {
            this.callback.onStart(context);
        }
        // Connectivity is checked through the application instance, not the passed context, so a
        // null context still lets the request go out.
        if (NetworkUtils.isNetworkAvailable(MyApplication.instance)) {
            try {
                // enqueue returns at once and runs the call on OkHttp's dispatcher threads;
                // replies arrive in RequestCallback.
                HttpClientHolder.getInstance().client.newCall(request).enqueue(new RequestCallback(this));
            } catch (Exception e) {
                Log.e("exception", e.toString());
                this.callback.onError("服务器异常，请稍后再试");
            }
        } else {
            if (this.callback != null) {
                this.callback.onError("电波已中断，请检查网络！");
            }
        }
    }

}
