/*
 * Fetch listener for a VideoTutorialManager's tutorial downloads. It retries a download on error,
 * resumes it when paused, and on completion resets the matching tutorial's stored download id to 0
 * and removes the download from Fetch. Every other event is ignored. The manager treats an id of 0
 * with the file present as a finished local video.
 */
package app.common.util;

import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;

import java.util.List;

public class DownloadCallback implements FetchListener {

    public final VideoTutorialManager manager;

    public DownloadCallback(VideoTutorialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResumed(Download download) {
    }

    @Override
    public void onAdded(Download download) {
    }

    @Override
    public void onRemoved(Download download) {
    }

    /**
     * Every error triggers an immediate retry of the same download id; no attempt count is kept
     * here.
     */
    @Override
    public void onError(Download download, Error error,
            Throwable throwable) {
        ((com.tonyodev.fetch2.fetch.FetchImpl) VideoTutorialManager.getFetcher(manager)).retry(((DownloadInfo) download).getId());
    }

    @Override
    public void onWaitingNetwork(Download download) {
    }

    @Override
    public void onCancelled(Download download) {
    }

    @Override
    public void onDeleted(Download download) {
    }

    /**
     * A pause is undone at once, so downloads keep running while this listener is registered.
     */
    @Override
    public void onPaused(Download download) {
        ((com.tonyodev.fetch2.fetch.FetchImpl) VideoTutorialManager.getFetcher(manager)).resume(((DownloadInfo) download).getId());
    }

    @Override
    public void onCompleted(Download download) {
        // Slot i of the manager's tutorialIds belongs to videoNames[i]. The first slot whose
        // stored id equals the finished download is reset to 0, and the search stops there. The
        // casts assume Fetch passes its own DownloadInfo objects.
        for (int i = 0; i< VideoTutorialManager.videoNames.length; i++) {
            if (((DownloadInfo) download).getId() == ((Long) VideoTutorialManager.getTutorialIds(manager)[i].get()).longValue()) {
                VideoTutorialManager.getTutorialIds(manager)[i].put(Long.valueOf(0L));
                break;
            }
        }
        ((com.tonyodev.fetch2.fetch.FetchImpl) VideoTutorialManager.getFetcher(manager)).remove(((DownloadInfo) download).getId());
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds,
            long downloadedBytesPerSecond) {
    }

    @Override
    public void onDownloadBlockUpdated(Download download,
            com.tonyodev.fetch2core.DownloadBlock block, int totalBlocks) {
    }

    @Override
    public void onQueued(Download download, boolean isQueued) {
    }

    @Override
    public void onStarted(Download download,
            List<? extends com.tonyodev.fetch2core.DownloadBlock> blocks, int totalBlocks) {
    }
}
