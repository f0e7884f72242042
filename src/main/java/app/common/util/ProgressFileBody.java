/*
 * OkHttp request body that streams a file to the sink in 2048-byte chunks. After each chunk it
 * reports the percentage sent to the listener field, when one is set. The two updateProgress
 * methods compute the same percentage for callers that count bytes themselves.
 */
package app.common.util;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressFileBody extends RequestBody {
    public final MediaType contentType;
    public final File file;
    public ProgressListener listener;

    public ProgressFileBody(MediaType type, File file) {
        this.contentType = type;
        this.file = file;
    }

    public interface ProgressListener{
        void onProgress(int progress);
    }

    public void updateProgress(long byteReadSoFar) {
        if (listener != null) {
            // Float division gives a whole percentage, so 1024 of 4096 bytes yields 25. A
            // zero-length file makes the result NaN or infinite, which the int cast turns into 0
            // or Integer.MAX_VALUE.
            listener.onProgress((int)(0.0f + (byteReadSoFar / (float)file.length() * 100)));
        }
    }

    /** As updateProgress(long), against the given total instead of the file's length. */
    public void updateProgress(long byteReadSoFar, long total) {
        if (listener != null) {
            listener.onProgress((int)(0.0f + (byteReadSoFar / (float) total * 100)));
        }
    }

    @Override
    public long contentLength() throws IOException {
        // Must equal the number of bytes writeTo sends, since OkHttp uses it as the
        // Content-Length.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @SuppressLint("NewApi")
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before streaming, so every progress value shares one denominator.
        long fileLength = file.length();
        long uploaded = 0;
        final byte[] buffer = new byte[2048];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                if (listener != null) {
                    listener.onProgress((int)(0.0f + (uploaded / (float)fileLength * 100)));
                }
            }
        }
    }
}
