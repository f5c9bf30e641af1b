/*
 * Holds one OkHttpClient, created when SingletonHolder is first loaded through getInstance. The
 * client has 20-second connect, write and read timeouts, retries on connection failure, uses a
 * disk cache and runs the logging interceptor.
 */
package com.lorvolia.quicktouch.http;

import android.os.Environment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class HttpClientHolder {

    private static class SingletonHolder {
        private static final HttpClientHolder INSTANCE = new HttpClientHolder();
    }

    public OkHttpClient client;
    private static String cacheDirPath = Environment.getExternalStorageDirectory() + "/okttpcaches";
    /**
     * 20 * 1024 * 1024 sets a 20 MiB limit for the cache kept in a directory on external storage.
     */
    private static Cache cache = new Cache(new File(cacheDirPath), 20 * 1024 * 1024);

    public HttpClientHolder() {
        client = new OkHttpClient();
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        b.connectTimeout(20, TimeUnit.SECONDS);
        b.writeTimeout(20, TimeUnit.SECONDS);
        b.readTimeout(20, TimeUnit.SECONDS);
        b.retryOnConnectionFailure(true);
        b.cache(cache);
        b.addInterceptor(new LoggingInterceptor());
        client = b.build();
    }

    public static HttpClientHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

}
