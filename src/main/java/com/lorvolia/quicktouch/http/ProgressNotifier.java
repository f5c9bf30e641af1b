/*
 * Main-thread runnable that passes one progress fraction and the sink's stored content length to
 * the request body's callback.
 */
package com.lorvolia.quicktouch.http;

class ProgressNotifier implements Runnable{
    final ProgressSink sink;
    final float progress;
    ProgressNotifier(ProgressSink sink,float progress){
        this.sink=sink;
        this.progress=progress;
    }
    @Override
    public void run() {
        sink.body.callback.onProgress(progress, sink.contentLength);
    }
}
