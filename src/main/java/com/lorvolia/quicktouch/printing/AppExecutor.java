/*
 * Lazily created singleton (holder-class idiom) that owns one ThreadPoolExecutor with a single
 * thread and an unbounded queue, so submitted jobs run one at a time in submission order. init
 * must run before getExecutor or isShutdown is used, because executor stays null until then.
 */
package com.lorvolia.quicktouch.printing;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutor {
    private static class Holder {
        private static final AppExecutor INSTANCE = new AppExecutor();
    }

    private AppExecutor(){}

    public static AppExecutor getInstance() {
        return Holder.INSTANCE;
    }

    private ThreadPoolExecutor executor;

    public ExecutorService getExecutor() {
        return executor;
    }

    public void init() {
        executor = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(),
                new ThreadPoolExecutor.AbortPolicy());
    }

    public boolean isShutdown() {
        return executor.isShutdown();
    }
}
