/*
 * Wraps an OkHttp RequestBody so writing it passes through a counting sink; content type and
 * length come from the wrapped body unchanged. writeTo buffers the counting sink, lets the wrapped
 * body write into it and flushes, so every byte is counted before the call returns.
 */
package com.eldetix.waterstationseller.interceptors;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body that reports upload progress: the listener gets the percentage written, once per
 * change, on the thread that writes the request.
 */
public class ProgressRequestBody extends RequestBody {

    public interface ProgressRequestListener {
        void onProgress(int progress);
    }

    private final RequestBody mRequestBody;
    private final ProgressRequestListener mListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener listener) {
        mRequestBody = requestBody;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink progressSink = Okio.buffer(countingSink(sink));
        mRequestBody.writeTo(progressSink);
        // Without this flush, bytes still held in progressSink's buffer would never reach the real
        // sink or the counter.
        progressSink.flush();
    }

    private Sink countingSink(Sink sink) throws IOException {
        // The length is read once per writeTo; -1 for unknown, or 0, turns reporting off through
        // the total > 0 check below.
        final long total = contentLength();
        return new ForwardingSink(sink) {
            long written;
            int lastProgress = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (mListener != null && total > 0) {
                    // Integer percent: 2500 of 10000 bytes gives 25; multiplying before dividing
                    // keeps small steps from rounding to 0.
                    int progress = (int) (written * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mListener.onProgress(progress);
                    }
                }
            }
        };
    }
}
