package app.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Delegates every call to the wrapped stream and keeps a running byte total for reads through
 * read(byte[], int, int).
 */
public class CountingInputStream extends InputStream {
    public long bytesRead;
    public final InputStream input;
    public final ProgressListener listener;

    public CountingInputStream(InputStream input, ProgressListener listener) {
        this.input = input;
        this.listener = listener;
    }

    /**
     * The listener is also given the stream's size, taken from available() when the stream is
     * wrapped (for a file just opened, its length).
     */
    public CountingInputStream(InputStream input, SizedProgressListener listener) throws IOException {
        this(input, withSize(listener, input.available()));
    }

    public static ProgressListener withSize(SizedProgressListener listener, long size) {
        return bytesRead -> listener.onProgress(bytesRead, size);
    }

    public int available() throws IOException {
        return this.input.available();
    }

    public void close() throws IOException {
        this.input.close();
    }

    public synchronized void mark(int i) {
        this.input.mark(i);
    }

    public boolean markSupported() {
        return this.input.markSupported();
    }

    public int read() throws IOException {
        return this.input.read();
    }

    public synchronized void reset() throws IOException {
        this.input.reset();
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int read = this.input.read(b, off, len);
        // End of stream returns -1, which must not lower the total.
        if (read >= 0) {
            this.bytesRead += (long) read;
        }
        // The listener is optional. It gets the cumulative total after every bulk read, even one
        // that hits end of stream. For example, reads of 100 and then 50 bytes report 100, then
        // 150.
        ProgressListener progressListener = this.listener;
        if (progressListener != null) {
            progressListener.onProgress(this.bytesRead);
        }
        return read;
    }

    /**
     * A listener that is also told the size. It is a ProgressListener too, so a reference to an
     * overloaded progress method picks this form.
     */
    public interface SizedProgressListener extends ProgressListener {
        void onProgress(long bytesRead, long size);

        @Override
        default void onProgress(long bytesRead) {
            throw new UnsupportedOperationException("the size is handed on by withSize");
        }
    }

    public interface ProgressListener {
        void onProgress(long j);
    }
}
