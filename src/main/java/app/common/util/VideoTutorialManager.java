package app.common.util;

import android.content.Context;

import b.z.O;

import d.s.a.d_2;
import d.s.a.m_2;
import d.s.a.o_2;
import d.s.a.p_2;
import d.s.b.e_2;
import d.s.b.j_2;
import d.s.b.q_2;

import app.data.preferences.AppPreferences;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.ui.base.dialog.DialogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import q.a.a.c.h_2;

/**
 * Slots 0, 1 and 2 are shared by videoNames, nameIndex and tutorialIds, so their order must stay
 * aligned. Each create replaces the static instance and videoNames.
 */
public class VideoTutorialManager {
    public final d_2 fetcher;
    public static String[] videoNames = new String[3];
    public static VideoTutorialManager instance;
    public Map<String, Integer> nameIndex = new HashMap<>();
    public final h_2[] tutorialIds;

    public static VideoTutorialManager create(Context context, AppPreferences prefs) {
        instance = new VideoTutorialManager(context, prefs);

        // If the language lookup or the preference read throws, German names are used without the
        // talentpool variant. Spanish slot 2 uses the English file.
        String langugageCode = DialogUtils.c().getLanguage();
        String[] videoFiles = new String[3];
        try {
            if (langugageCode.equals("de")) {
                videoFiles[0] = "app_tipps_de.mp4";
                videoFiles[1] = ((Boolean) prefs.isTalentpool().b()) ? "gdv-tutorial.mp4" : "app_jobcode_de.mp4";
                videoFiles[2] = "app_tipps_de.mp4";
            } else
            if (langugageCode.equals("es")) {
                videoFiles[0] = "app_tipps_es.mp4";
                videoFiles[1] = ((Boolean) prefs.isTalentpool().b()) ? "gdv-tutorial.mp4" : "app_jobcode_es.mp4";
                videoFiles[2] = "app_tipps_en.mp4";
            } else { // English is default
                videoFiles[0] = "app_tipps_en.mp4";
                videoFiles[1] = ((Boolean) prefs.isTalentpool().b()) ? "gdv-tutorial.mp4" : "app_jobcode_en.mp4";
                videoFiles[2] = "app_tipps_en.mp4";
            }
        }
        catch (Exception e) {
            videoFiles[0] = "app_tipps_de.mp4";
            videoFiles[1] = "app_jobcode_de.mp4";
            videoFiles[2] = "app_tipps_de.mp4";
        }
        // Slots 0 and 2 share a file name, so the later put wins. The name then maps to 2, and
        // lookups by that name use slot 2's download id.
        instance.nameIndex.put(videoFiles[0], 0);
        instance.nameIndex.put(videoFiles[1], 1);
        instance.nameIndex.put(videoFiles[2], 2);

        videoNames = videoFiles;
        return instance;
    }

    public VideoTutorialManager(Context context, AppPreferences prefs) {
        Context appContext = context.getApplicationContext();
        e_2 downloaderFactory =  d.s.a.g.b_2.h;
        m_2 fileServerFactory = d.s.a.g.b_2.b;
        q_2 httpClientFactory = d.s.a.g.b_2.j;
        if (httpClientFactory instanceof d.s.b.h_2) {
            ((d.s.b.h_2) httpClientFactory).a(false);
            if ("fetch2".equals(((d.s.b.h_2) httpClientFactory).b)) {
                String tag = "LibGlobalFetchLib";
                ((d.s.b.h_2) httpClientFactory).b = tag;
            }
        } else {
            ((d.s.b.h_2) httpClientFactory).a(false);
        }
        j_2 loggerFactory = d.s.a.g.b_2.i;
        String namespace = O.c(appContext);
        d.s.b.b_2 namespaceResolver = new d.s.b.b_2(appContext, namespace);
        o_2 storage = d.s.a.g.b_2.f;
        d.s.a.e_2 config = new d.s.a.e_2(appContext, "LibGlobalFetchLib", 3, 2000L, false, downloaderFactory, fileServerFactory, httpClientFactory, true, true, loggerFactory, false, true, namespaceResolver, null, null, null, storage, null, 5L * 60000L, true, -1, true, null, null);
        d.s.a.e_2 fetchConfig = config;
        this.fetcher = d_2.a.a(fetchConfig);

        // Ids are restored from preferences in slot order. Only 0 lets an existing file play
        // locally; any other id forces a re-enqueue and remote playback.
        tutorialIds = new h_2[] {
                prefs.a("initiativeVideoTutorialDownloadId", 0L),
                prefs.a("jobcodeVideoTutorialDownloadId", 0L),
                prefs.a("generalVideoTutorialDownloadId", 0L),
        };
    }

    public static d_2 getFetcher(VideoTutorialManager manager) {
        return manager.fetcher;
    }

    public static h_2[] getTutorialIds(VideoTutorialManager manager) {
        return manager.tutorialIds;
    }

    public void enqueueMissingVideos() {
        // Ensure that all videos are available or enqueue them.
        File[] localFiles = new File[videoNames.length];
        long[] fetchIds = new long[videoNames.length];
        boolean needReRegister = false;

        for (int i=0; i<localFiles.length; i++) {
            localFiles[i] = DialogUtils.e(videoNames[i]);
            fetchIds[i] = (Long) tutorialIds[i].b();
            // A video is enqueued again when its file is missing or a nonzero id is still stored.
            if (!localFiles[i].exists() || fetchIds[i] != 0L) {
                needReRegister = true;
                final int j = i;
                final p_2 lastrequest = new p_2(d.c.b.a.a_2.a("https://media.example/app/", videoNames[j]),
                    DialogUtils.h().getAbsolutePath() + "/" + videoNames[j]);
                ((d.s.a.c.u) this.fetcher).a(lastrequest, (d.s.b.m_2<p_2>) r-> {
                    // remember the id of the enqueued request
                    tutorialIds[j].b(Long.valueOf(r.k_3));
                }, (d.s.b.m_2<d.s.a.c_2>) error -> d.c.b.a.a_2.a((Object) "VIDEO_DOWNLOAD_ERROR", (Object) error, "VIDEO_DOWNLOAD_ERROR"));
            }
        }
        // A new DownloadCallback is registered on every call that enqueued something.
        if (needReRegister) {
            DownloadCallback fetchListener = new DownloadCallback(this);
            ((d.s.a.c.u) this.fetcher).a(fetchListener);
            ((d.s.a.c.u) this.fetcher).b(fetchListener);
        }
    }

    public void downloadByName(Navigable navigator, String materialId, String trackingLabel) {
        String absolutePath = null;
        String materialUrl = null;

        try {
            MixpanelTracker.a().a(trackingLabel);
            File file = DialogUtils.e(materialId);
            // materialId must be a key of nameIndex. An unknown name fails the unboxing, and the
            // method returns without opening anything.
            if (!file.exists() || (Long) this.tutorialIds[this.nameIndex.get(materialId)].b() != 0L) {
                materialUrl = "https://media.example/app/" + materialId;
            } else {
                absolutePath = file.getAbsolutePath();
            }
        } catch (Exception e) {
            return;
        }

        // navigator must be an ApplicationNavigator. The cast sits outside the try, so a
        // ClassCastException propagates.
        ApplicationNavigator applicationNavigator = (ApplicationNavigator) navigator;
        try {
            applicationNavigator.openVideoUpload(materialId, (materialUrl != null) ? materialUrl : absolutePath, trackingLabel);
        } catch (Exception e) {
            // failures while opening the video are ignored
        }
    }

    public void downloadByIndex(Navigable navigator, int materialIndex, String trackingLabel) {
        // Tracking runs before the try, so it is recorded even when the index is outside 0..2 and
        // nothing opens.
        MixpanelTracker.a().a(trackingLabel);

        String materialId;
        String materialUrl = null;
        String absolutePath = null;

        try {
            final File file = DialogUtils.e(this.videoNames[materialIndex]);
            if (!file.exists() || (Long) this.tutorialIds[this.nameIndex.get(this.videoNames[materialIndex])].b() != 0L) {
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
