// Stand-in for Fetch2 3.0's FetchImpl: not served here. It downloads over HTTP with okhttp into the request's file.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads run on a pool of the configured size; listeners are told on the main thread. A failed
 * download stays known until it is removed, so it can be retried.
 */
public class FetchImpl implements Fetch {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final ExecutorService executor;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private final Map<Integer, DownloadInfo> downloads = new ConcurrentHashMap<>();
    private final Set<Integer> failed = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());

    /**
     * Only the concurrency limit is read from the configuration. The namespace is ignored and
     * downloads are kept only in memory, unlike Fetch2, which stores them in a database for each
     * namespace so they outlast the process.
     */
    public FetchImpl(FetchConfiguration configuration) {
        executor = Executors.newFixedThreadPool(Math.max(1, configuration.concurrentLimit));
    }

    /** func gets the request once it is queued; func2 would get an enqueue error, which this stand-in never has. */
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        DownloadInfo download = new DownloadInfo(request);
        downloads.put(download.getId(), download);
        failed.remove(download.getId());
        uiHandler.post(() -> {
            func.call(request);
            for (FetchListener listener : listeners) {
                listener.onAdded(download);
                listener.onQueued(download, false);
            }
        });
        executor.execute(() -> download(download));
        return this;
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** Forgets the download; a running transfer finishes without being reported. The file stays. */
    public Fetch remove(int id) {
        DownloadInfo download = downloads.remove(id);
        failed.remove(id);
        if (download != null) {
            uiHandler.post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onRemoved(download);
                }
            });
        }
        return this;
    }

    /** Only paused downloads resume, and this stand-in never pauses one. */
    public Fetch resume(int id) {
        return this;
    }

    /** Queues a failed download again. */
    public Fetch retry(int id) {
        DownloadInfo download = downloads.get(id);
        if (download != null && failed.remove(id)) {
            uiHandler.post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onQueued(download, false);
                }
            });
            executor.execute(() -> download(download));
        }
        return this;
    }

    private void download(DownloadInfo download) {
        if (!downloads.containsKey(download.getId())) {
            return;
        }
        // Listeners never get onProgress here, unlike Fetch2, which reports progress while the
        // file is written. After this onStarted, with no blocks and a block count of 1, the only
        // outcome reported is onCompleted or onError.
        uiHandler.post(() -> {
            for (FetchListener listener : listeners) {
                listener.onStarted(download, Collections.emptyList(), 1);
            }
        });
        okhttp3.Request httpRequest = new okhttp3.Request.Builder().url(download.getUrl()).build();
        try (Response response = CLIENT.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                fail(download, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + response.code()));
                return;
            }
            File file = new File(download.getFile());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Okio.sink writes the file from its start, so a retry downloads the whole file again,
            // where Fetch2 can continue a partial file.
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
        } catch (IOException e) {
            fail(download, Error.UNKNOWN_IO_ERROR, e);
            return;
        } catch (IllegalArgumentException e) {
            fail(download, Error.UNKNOWN, e);
            return;
        }
        if (downloads.containsKey(download.getId())) {
            uiHandler.post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onCompleted(download);
                }
            });
        }
    }

    private void fail(DownloadInfo download, Error error, Throwable throwable) {
        if (!downloads.containsKey(download.getId())) {
            return;
        }
        failed.add(download.getId());
        uiHandler.post(() -> {
            for (FetchListener listener : listeners) {
                listener.onError(download, error, throwable);
            }
        });
    }
}
