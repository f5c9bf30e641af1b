/*
 * Counts the bytes passed on to the real sink and posts the running fraction to the main thread
 * after each write.
 */
package com.lorvolia.quicktouch.http;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressSink extends ForwardingSink{
    final HttpRequest.ProgressRequestBody body;
    long bytesWritten = 0L;
    long contentLength = 0L;
    ProgressSink(HttpRequest.ProgressRequestBody body,Sink delegate) {
        super(delegate);
        this.body=body;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The length is fetched lazily on the first write, and 0 means it has not been fetched
        // yet.
        if (contentLength == 0) {
            contentLength = body.contentLength();
        }
        bytesWritten += byteCount;
        //增加当前写入的字节数
        float progress = bytesWritten * 1.0f / contentLength;
        //在主线程中更新进度
        HttpCallback.mMainHandler.post(new ProgressNotifier(this,progress));
    }
}
