/*
 * Wraps an OkHttp ResponseBody so reading it goes through a counting source that reports to the
 * listener after each read. Type and length are delegated; source() builds the counting source
 * once and returns the same buffered instance afterwards, so the count spans all reads.
 */
package com.eldetix.waterstationseller.interceptors;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Response body that reports download progress: bytes read so far, the content length (-1 when
 * unknown) and whether the end was reached, on the thread that reads the body.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressResponseListener {
        void onResponseProgress(long bytesRead, long contentLength, boolean done);
    }

    private final ResponseBody mResponseBody;
    private final ProgressResponseListener mListener;
    private BufferedSource mBufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener listener) {
        mResponseBody = responseBody;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mResponseBody.contentType();
    }

    @Override
    public long contentLength() {
        return mResponseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // A new wrapper per call would restart totalRead at zero and lose bytes already buffered
        // in the old one.
        if (mBufferedSource == null) {
            mBufferedSource = Okio.buffer(countingSource(mResponseBody.source()));
        }
        return mBufferedSource;
    }

    private Source countingSource(Source source) {
        return new ForwardingSource(source) {
            long totalRead;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // At end of stream read returns -1, which must not be added to the total; that
                // final call reports done = true with the count unchanged.
                totalRead += read != -1 ? read : 0;
                if (mListener != null) {
                    mListener.onResponseProgress(totalRead, mResponseBody.contentLength(), read == -1);
                }
                return read;
            }
        };
    }
}
