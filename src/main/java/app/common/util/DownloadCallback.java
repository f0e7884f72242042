package app.common.util;

import d.s.a.a.i_2;
import d.s.a.a_2;
import d.s.a.c_2;
import d.s.a.j_2;

import java.util.List;

/**
 * Only the error callback, g and h act. Each of them forwards the download's id to the manager's
 * fetcher.
 */
public class DownloadCallback implements j_2 {

    public final VideoTutorialManager manager;

    public DownloadCallback(VideoTutorialManager manager) {
        this.manager = manager;
    }

    @Override
    public void e(a_2 download) {
    }

    @Override
    public void a(a_2 download) {
    }

    @Override
    public void d(a_2 download) {
    }

    @Override
    public void a(a_2 download, c_2 error,
            Throwable throwable) {
        ((d.s.a.c.u) VideoTutorialManager.getFetcher(manager)).c(((i_2) download).a);
    }

    @Override
    public void f(a_2 download) {
    }

    @Override
    public void b(a_2 download) {
    }

    @Override
    public void c(a_2 download) {
    }

    @Override
    public void g(a_2 download) {
        ((d.s.a.c.u) VideoTutorialManager.getFetcher(manager)).b(((i_2) download).a);
    }

    @Override
    public void h(a_2 download) {
        // Compares this download's id against each tutorial slot and sets the first match to 0.
        // Once a slot is 0 and its file exists, the manager plays the local file. Ids matching no
        // slot change nothing.
        for (int i = 0; i< VideoTutorialManager.videoNames.length; i++) {
            if (((i_2) download).a == ((Long) VideoTutorialManager.getTutorialIds(manager)[i].b()).longValue()) {
                VideoTutorialManager.getTutorialIds(manager)[i].b(Long.valueOf(0L));
                break;
            }
        }
        ((d.s.a.c.u) VideoTutorialManager.getFetcher(manager)).a(((i_2) download).a);
    }

    @Override
    public void a(a_2 download, long etaInMilliSeconds,
            long downloadedBytesPerSecond) {
    }

    @Override
    public void a(a_2 download,
            d.s.b.c_2 block, int totalBlocks) {
    }

    @Override
    public void a(a_2 download, boolean isQueued) {
    }

    @Override
    public void a(a_2 download,
            List<? extends d.s.b.c_2> blocks, int totalBlocks) {
    }
}
