/*
 * Keeps three tutorial videos available. create chooses language-specific file names,
 * enqueueMissingVideos downloads absent or unfinished ones through Fetch, and the two download
 * methods open a video from its local file or its remote URL. Slot i links videoNames[i], the
 * persisted download id in tutorialIds[i] and that name's nameIndex entry; a non-zero id means an
 * enqueued download has not yet reported completion, and DownloadCallback resets it to 0. create
 * must run before the other methods, because it fills the static videoNames and instance.
 */
package app.common.util;

import android.content.Context;

import b.z.O;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

import app.data.preferences.AppPreferences;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.common.dialog.DialogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.sharedpreferences.LongPrefField;

public class VideoTutorialManager {
    public final Fetch fetcher;
    /**
     * Static and replaced on every create call, so all managers share the names chosen last.
     */
    public static String[] videoNames = new String[3];
    public static VideoTutorialManager instance;
    public Map<String, Integer> nameIndex = new HashMap<>();
    public final LongPrefField[] tutorialIds;

    public static VideoTutorialManager create(Context context, AppPreferences prefs) {
        instance = new VideoTutorialManager(context, prefs);

        // German and Spanish get their own files; every other language gets the English ones.
        String langugageCode = DialogUtils.getLocale().getLanguage();
        String[] videoFiles = new String[3];
        try {
            if (langugageCode.equals("de")) {
                videoFiles[0] = "app_tipps_de.mp4";
                // The talent-pool flag swaps slot 1 for the same video in every language.
                videoFiles[1] = ((Boolean) prefs.isTalentpool().get()) ? "gdv-tutorial.mp4" : "app_jobcode_de.mp4";
                videoFiles[2] = "app_tipps_de.mp4";
            } else
            if (langugageCode.equals("es")) {
                videoFiles[0] = "app_tipps_es.mp4";
                videoFiles[1] = ((Boolean) prefs.isTalentpool().get()) ? "gdv-tutorial.mp4" : "app_jobcode_es.mp4";
                videoFiles[2] = "app_tipps_en.mp4";
            } else { // English is default
                videoFiles[0] = "app_tipps_en.mp4";
                videoFiles[1] = ((Boolean) prefs.isTalentpool().get()) ? "gdv-tutorial.mp4" : "app_jobcode_en.mp4";
                videoFiles[2] = "app_tipps_en.mp4";
            }
        }
        catch (Exception e) {
            // If anything above throws, for example when a null talent-pool preference fails to
            // unbox, the German names are used and the talent-pool choice is ignored.
            videoFiles[0] = "app_tipps_de.mp4";
            videoFiles[1] = "app_jobcode_de.mp4";
            videoFiles[2] = "app_tipps_de.mp4";
        }
        // For German and English, slots 0 and 2 hold the same file name, so the later put wins:
        // "app_tipps_de.mp4" maps to 2, and lookups by that name use slot 2's id.
        instance.nameIndex.put(videoFiles[0], 0);
        instance.nameIndex.put(videoFiles[1], 1);
        instance.nameIndex.put(videoFiles[2], 2);

        videoNames = videoFiles;
        return instance;
    }

    public VideoTutorialManager(Context context, AppPreferences prefs) {
        Context appContext = context.getApplicationContext();
        // A concurrency limit of 3 lets all three videos download at the same time.
        FetchConfiguration fetchConfig = new FetchConfiguration.Builder(appContext)
                .setNamespace("LibGlobalFetchLib")
                .setDownloadConcurrentLimit(3)
                .build();
        this.fetcher = Fetch.Impl.getInstance(fetchConfig);

        // The order of these preference fields fixes which slot each stored id belongs to; each
        // field defaults to 0.
        tutorialIds = new LongPrefField[] {
                prefs.longField("initiativeVideoTutorialDownloadId", 0L),
                prefs.longField("jobcodeVideoTutorialDownloadId", 0L),
                prefs.longField("generalVideoTutorialDownloadId", 0L),
        };
    }

    /**
     * Static accessors that DownloadCallback uses to reach the Fetch instance and the stored ids.
     */
    public static Fetch getFetcher(VideoTutorialManager manager) {
        return manager.fetcher;
    }

    public static LongPrefField[] getTutorialIds(VideoTutorialManager manager) {
        return manager.tutorialIds;
    }

    public void enqueueMissingVideos() {
        // Ensure that all videos are available or enqueue them.
        File[] localFiles = new File[videoNames.length];
        long[] fetchIds = new long[videoNames.length];
        boolean needReRegister = false;

        for (int i=0; i<localFiles.length; i++) {
            localFiles[i] = DialogUtils.getTutorialFile(videoNames[i]);
            fetchIds[i] = (Long) tutorialIds[i].get();
            // A slot is enqueued when its file is missing or its id is non-zero, so a present file
            // with id 0 is skipped. The request saves to the tutorial directory under the same
            // name, and its success callback stores the new request id.
            if (!localFiles[i].exists() || fetchIds[i] != 0L) {
                needReRegister = true;
                final int j = i;
                final Request lastrequest = new Request(d.c.b.a.a_2.a("https://media.example/app/", videoNames[j]),
                    DialogUtils.getTutorialDirectory().getAbsolutePath() + "/" + videoNames[j]);
                ((com.tonyodev.fetch2.fetch.FetchImpl) this.fetcher).enqueue(lastrequest, (Func<Request>) r-> {
                    // remember the id of the enqueued request
                    tutorialIds[j].put(Long.valueOf(r.getId()));
                }, (Func<com.tonyodev.fetch2.Error>) error -> d.c.b.a.a_2.a((Object) "VIDEO_DOWNLOAD_ERROR", (Object) error, "VIDEO_DOWNLOAD_ERROR"));
            }
        }
        // A listener is added only when at least one download was enqueued in this call.
        if (needReRegister) {
            DownloadCallback fetchListener = new DownloadCallback(this);
            ((com.tonyodev.fetch2.fetch.FetchImpl) this.fetcher).removeListener(fetchListener);
            ((com.tonyodev.fetch2.fetch.FetchImpl) this.fetcher).addListener(fetchListener);
        }
    }

    public void downloadByName(Navigable navigator, String materialId, String trackingLabel) {
        String absolutePath = null;
        String materialUrl = null;

        try {
            MixpanelTracker.a().a(trackingLabel);
            File file = DialogUtils.getTutorialFile(materialId);
            // An unknown name makes nameIndex.get return null, and unboxing it throws. That
            // failure, like any other here, ends the method without opening anything.
            if (!file.exists() || (Long) this.tutorialIds[this.nameIndex.get(materialId)].get() != 0L) {
                materialUrl = "https://media.example/app/" + materialId;
            } else {
                absolutePath = file.getAbsolutePath();
            }
        } catch (Exception e) {
            return;
        }

        // The cast is outside the try, so a navigator of another type throws ClassCastException to
        // the caller.
        ApplicationNavigator applicationNavigator = (ApplicationNavigator) navigator;
        try {
            // The remote URL is used while the file is absent or its download is unfinished;
            // otherwise the local path is used.
            applicationNavigator.openVideoUpload(materialId, (materialUrl != null) ? materialUrl : absolutePath, trackingLabel);
        } catch (Exception e) {
            // failures while opening the video are ignored
        }
    }

    public void downloadByIndex(Navigable navigator, int materialIndex, String trackingLabel) {
        // The label is tracked before the try, so it is recorded even when the index is out of
        // range and the method returns early.
        MixpanelTracker.a().a(trackingLabel);

        String materialId;
        String materialUrl = null;
        String absolutePath = null;

        try {
            final File file = DialogUtils.getTutorialFile(this.videoNames[materialIndex]);
            // The id is looked up through nameIndex, so when names are duplicated, slot 0 checks
            // slot 2's stored id.
            if (!file.exists() || (Long) this.tutorialIds[this.nameIndex.get(this.videoNames[materialIndex])].get() != 0L) {
                materialId = this.videoNames[materialIndex];
                materialUrl = "https://media.example/app/" + this.videoNames[materialIndex];
            } else {
                materialId = this.videoNames[materialIndex];
                absolutePath = file.getAbsolutePath();
            }
        } catch (Exception e) {
            return;
        }

        ApplicationNavigator applicationNavigator = (ApplicationNavigator) navigator;
        try {
            applicationNavigator.openVideoUpload(materialId, (materialUrl != null) ? materialUrl : absolutePath, trackingLabel);
        } catch (Exception e) {
            // failures while opening the video are ignored
        }
    }
}
