/*
 * Static helpers that share state through static fields. shownDialogs keeps weak references to the
 * dialogs shown through showDialog, so dismiss, dismissAll and isDialogShowing can find them later
 * without keeping them alive. tagFor gives the tag under which showDialog adds a dialog and
 * findDialog looks it up. The file helpers build paths under the app's files directory through
 * directory(), except the shared picture file, which lives in a cache directory. Uploads and
 * downloads share one lazily created OkHttpClient. Every inject* and attach* alias ends in inject,
 * which picks the field by the value's type.
 */
package app.common.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.config.MainApplication;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import rx.Observable;
import rx.Single;
import timber.log.Timber;

/**
 * Static helpers the screens share: dialogs and fragment tags, tracking, local files of videos,
 * documents and images, locale, web pages and the support chat, images, and field injection.
 */
public final class DialogUtils {

    /** Dialogs shown through show/showDialog, most recent last. */
    public static final List<WeakReference<DialogFragment>> shownDialogs = new ArrayList<>();

    /** The application the user works on, as last loaded or restarted. */
    public static String applicationId;

    /** Set once the user skipped the camera error dialog. */
    public static boolean cameraDialogSkipped;

    /**
     * Null until httpClient() first runs; that call creates a client and keeps it, and both
     * uploadStream and downloadStream use it.
     */
    public static OkHttpClient httpClient;

    /**
     * The class is never instantiated; every member is static.
     */
    private DialogUtils() {
    }

    // -------------------- dialogs and fragment tags

    /**
     * The one tag of a fragment class: fragments are added and looked up under it. A generated view-binding subclass
     * (one that itself implements HasViews) goes by the screen class it extends, the name the navigators go back to.
     */
    public static String tagFor(Class<?> fragmentClass) {
        // getInterfaces lists only the interfaces a class declares itself, so the walk stops at
        // the first class that does not directly implement HasViews. For example, a generated Foo_
        // that extends Foo and implements HasViews gets the tag of Foo's fully qualified name.
        Class<?> screen = fragmentClass;
        while (screen.getSuperclass() != null
                && java.util.Arrays.asList(screen.getInterfaces()).contains(org.androidannotations.api.view.HasViews.class)) {
            screen = screen.getSuperclass();
        }
        return screen.getName();
    }

    public static void show(Object host, DialogFragment dialog) {
        showDialog(host, dialog);
    }

    public static void showDialog(Object host, DialogFragment dialog) {
        FragmentManager fragmentManager = fragmentManagerOf(host);
        // DialogFragment.show commits a transaction, and a commit after the state is saved throws.
        // In that case the dialog is only logged, and it is not shown or recorded.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            Timber.w("No fragment manager to show %s", dialog.getClass().getSimpleName());
            return;
        }
        // Showing under tagFor of the dialog's class is what lets findDialog(context, thatClass)
        // find it again.
        dialog.show(fragmentManager, tagFor(dialog.getClass()));
        // The list is static and shared between threads, so every read and write holds its lock. A
        // dialog is recorded only after show has returned.
        synchronized (shownDialogs) {
            shownDialogs.add(new WeakReference<>(dialog));
        }
    }

    /** Dismisses every dialog that was shown through this class and is still open. */
    public static void dismissAll() {
        List<WeakReference<DialogFragment>> dialogs;
        // The list is copied and cleared under the lock, and the dialogs are dismissed outside it.
        // Callbacks run by a dismissal can then show new dialogs without disturbing this loop.
        synchronized (shownDialogs) {
            dialogs = new ArrayList<>(shownDialogs);
            shownDialogs.clear();
        }
        for (WeakReference<DialogFragment> reference : dialogs) {
            // get() returns null for a dialog that has been garbage collected, and dismissIfOpen
            // skips it.
            dismissIfOpen(reference.get());
        }
    }

    /**
     * Same as dismissAll.
     */
    public static void clearDialogs() {
        dismissAll();
    }

    /**
     * Same as dismissAll.
     */
    public static void clearAll() {
        dismissAll();
    }

    /** Dismisses the dialog shown last, if it is still open. */
    public static void dismiss() {
        DialogFragment last = null;
        synchronized (shownDialogs) {
            // Entries are popped from the end until one still holds a dialog, and collected
            // entries are dropped on the way. For example, with [A, B collected], B's entry is
            // removed, then A's, and A is dismissed. An empty list leaves last null, and nothing
            // happens.
            while (last == null && !shownDialogs.isEmpty()) {
                last = shownDialogs.remove(shownDialogs.size() - 1).get();
            }
        }
        dismissIfOpen(last);
    }

    public static boolean isDialogShowing() {
        synchronized (shownDialogs) {
            for (Iterator<WeakReference<DialogFragment>> it = shownDialogs.iterator(); it.hasNext(); ) {
                DialogFragment dialog = it.next().get();
                // Entries are only read here, not removed. A dialog counts only while it is added
                // and not being removed, so a dialog the user closed stays listed but is not
                // counted.
                if (dialog != null && dialog.isAdded() && !dialog.isRemoving()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs when loading an application ends: a user who typed the code without being logged in
     * is left with no dialog of the entry flow open.
     */
    public static void showConditionalDialog(boolean loggedIn, boolean fromManualEntry) {
        // The dialogs are dismissed only when both conditions hold. A logged-in user, or one who
        // did not type the code, keeps every open dialog.
        if (!loggedIn && fromManualEntry) {
            dismissAll();
        }
    }

    public static <T extends Fragment> T findDialog(Context context, Class<T> dialogClass) {
        // The fragment found under the class's tag is cast to that class. A missing fragment gives
        // null, and a fragment of another class under that tag throws ClassCastException.
        return dialogClass.cast(findFragmentByTag(context, tagFor(dialogClass)));
    }

    public static Fragment findFragment(Object host, String tag) {
        return findFragmentByTag(host, tag);
    }

    public static Fragment findFragmentByTag(Object host, String tag) {
        FragmentManager fragmentManager = fragmentManagerOf(host);
        // A host from which no FragmentManager can be reached gives null, not an exception.
        return fragmentManager == null ? null : fragmentManager.findFragmentByTag(tag);
    }

    public static <T extends Fragment> T newFragment(Class<T> fragmentClass) {
        return createFragment(fragmentClass);
    }

    public static <T extends Fragment> T createFragment(Class<T> fragmentClass) {
        try {
            // The fragment class needs a public no-argument constructor. Any reflection failure is
            // rethrown as an IllegalArgumentException that names the class.
            return fragmentClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + fragmentClass.getName(), e);
        }
    }

    public static FragmentManager fragmentManagerOf(Object host) {
        if (host instanceof FragmentManager) {
            return (FragmentManager) host;
        }
        // A Fragment is replaced by its activity, so the activity's manager is returned, not the
        // fragment's child manager. A detached fragment has no activity and gives null.
        if (host instanceof Fragment) {
            host = ((Fragment) host).getActivity();
        }
        // Context wrappers, such as a theme wrapper around an activity, are unwrapped through
        // their base context until a FragmentActivity appears. A wrapper whose base is itself ends
        // the loop, so it cannot spin.
        while (host instanceof ContextWrapper && !(host instanceof FragmentActivity)) {
            Context base = ((ContextWrapper) host).getBaseContext();
            if (base == host) {
                break;
            }
            host = base;
        }
        return host instanceof FragmentActivity ? ((FragmentActivity) host).getSupportFragmentManager() : null;
    }

    private static void dismissIfOpen(DialogFragment dialog) {
        // Dialogs that are no longer added are skipped. dismissAllowingStateLoss does not throw
        // when the activity's state is already saved.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    // -------------------- tracking

    public static void logEvent(String event) {
        // The event is sent with no properties, and every log, track and breadcrumb alias below
        // ends here.
        MixpanelTracker.track(event, null);
    }

    public static void trackEvent(String event) {
        logEvent(event);
    }

    public static void logScreen(String screen) {
        logEvent(screen);
    }

    public static void logAction(String action) {
        logEvent(action);
    }

    public static void logCode(String code) {
        logEvent(code);
    }

    public static void logBreadcrumb(String code) {
        logEvent(code);
    }

    public static void trackError(String code) {
        // Every error goes under the single event name "ERROR", and the code is its only property,
        // so errors can be told apart by code.
        Map<String, Object> properties = new HashMap<>();
        properties.put("code", code);
        MixpanelTracker.track("ERROR", properties);
    }

    public static void showError(String code) {
        trackError(code);
    }

    public static void onCameraDialogSkipped() {
        // Static and only ever set to true here, so the flag stays set for the rest of the
        // process.
        cameraDialogSkipped = true;
        Timber.i("camera error dialog skipped");
    }

    public static Map<String, Object> buildJobProperties(CompanyViewModel company, CompanyJobListingViewModel jobListing) {
        Map<String, Object> properties = new HashMap<>();
        // The keys are always company, jobtitle and jobcode, and each value passes through
        // ColorTextUtils.emptyIfBlank first.
        properties.put("company", ColorTextUtils.emptyIfBlank(company.getCompanyName()));
        properties.put("jobtitle", ColorTextUtils.emptyIfBlank(jobListing.getJobTitle()));
        properties.put("jobcode", ColorTextUtils.emptyIfBlank(jobListing.getJobcode()));
        return properties;
    }

    public static void setUserId(Object id) {
        // String.valueOf turns a null id into the text "null", which crash reports then carry as
        // the user id.
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(id));
    }

    public static void setApplicationId(Object id) {
        // The same string is kept here and sent to crash reporting as the user id; for example, id
        // 42 gives "42".
        applicationId = String.valueOf(id);
        setUserId(id);
    }

    public static void saveApplicationId(Object id) {
        setApplicationId(id);
    }

    /** The id Mixpanel knows this install by. */
    public static String getDistinctId() {
        return FirebaseInstanceId.getInstance().getId();
    }

    public static boolean isTestBuild() {
        // Any debuggable build counts as a test build. MainApplication.instance must already be
        // set when this runs.
        return (MainApplication.instance.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getErrorMessage(int what, int extra) {
        // The two media codes are only formatted, not interpreted: what=1 and extra=2 give
        // "MediaPlayer error: what=1, extra=2".
        return "MediaPlayer error: what=" + what + ", extra=" + extra;
    }

    public static String errorMessage(int what, int extra) {
        return getErrorMessage(what, extra);
    }

    public static String mediaErrorMessage(int what, int extra) {
        return getErrorMessage(what, extra);
    }

    // -------------------- files: videos, documents, images, tutorials

    public static File directory(String name) {
        // mkdirs runs on each lookup, so callers never create the directory themselves. Its result
        // is ignored, and an existing directory is fine.
        File directory = new File(MainApplication.instance.getFilesDir(), name);
        directory.mkdirs();
        return directory;
    }

    /** The recorded answer of an application to the question of the given ranking. */
    public static File getVideoFile(Object applicationId, Object ranking) {
        // The name joins the two values with an underscore: application 42 and ranking 3 give
        // videos/42_3.mp4. A null value becomes "null" in the name.
        return new File(directory("videos"), applicationId + "_" + ranking + ".mp4");
    }

    public static File getVideoFileForRanking(Object applicationId, Object ranking) {
        return getVideoFile(applicationId, ranking);
    }

    /**
     * This builds the same path as getVideoFile and does not create the file.
     */
    public static File createVideoFile(Object questionId, Object questionIdFromApi) {
        return getVideoFile(questionId, questionIdFromApi);
    }

    /** A video of the user in a category (e.g. "b2b"), by its ranking or document id. */
    public static File getVideoFile(Object userId, String category, Object videoId) {
        // The nested folder is made here because directory() creates only the top folder: user 7,
        // category "b2b" and video 12 give videos/7/b2b/12.mp4.
        File directory = new File(directory("videos"), userId + File.separator + category);
        directory.mkdirs();
        return new File(directory, videoId + ".mp4");
    }

    public static File videoFileFor(Object userId, String category, Object videoId) {
        return getVideoFile(userId, category, videoId);
    }

    public static File getDocumentFile(Object userId, String category, Object documentId) {
        // Documents of a category get the same .mp4 path under videos as the category's videos.
        return getVideoFile(userId, category, documentId);
    }

    public static File getDocumentFile(Object documentId) {
        // The file is named by the id alone, with no extension, under documents.
        return new File(directory("documents"), String.valueOf(documentId));
    }

    public static File documentFile(Object documentId) {
        return getDocumentFile(documentId);
    }

    /** The still image of an application's video at the given index. */
    public static File getDocumentFile(Object applicationId, int index) {
        // Application 42 and index 0 give thumbnails/42_0.png.
        return new File(directory("thumbnails"), applicationId + "_" + index + ".png");
    }

    /**
     * The one shared file of the profile's picture and document flows: the camera writes into it,
     * a picked file is copied into it, the crop view shows it and the crop is saved back into it,
     * and a new document is made from what it holds (ProfileRepository.createDocumentModel).
     */
    public static File tempFile() {
        return getCaptureFile();
    }

    /** Where the camera app writes a picture taken for the profile: the shared file. */
    public static File getCaptureFile() {
        File directory = MainApplication.instance.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is not available, and then the
        // internal cache directory is used. The capture, crop and saved picture all share this one
        // file, so each new capture overwrites the last crop.
        return new File(directory != null ? directory : MainApplication.instance.getCacheDir(), "capture.jpg");
    }

    /** The cropped picture: the shared file. */
    public static File getImageFile() {
        return getCaptureFile();
    }

    public static File getTutorialDirectory() {
        // Created on demand, like every directory() folder.
        return directory("tutorials");
    }

    public static File getTutorialFile(String name) {
        return new File(getTutorialDirectory(), name);
    }

    public static String getVideoPath(File file) {
        return file.getAbsolutePath();
    }

    /** The length of a video file in milliseconds, or 0 where it cannot be read. */
    public static Long getVideoLength(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An unreadable file makes setDataSource throw, and a duration that is not a number
            // makes parseLong throw. Both are RuntimeExceptions, so both give 0.
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            Timber.w(e, "No duration for %s", file);
            return 0L;
        } finally {
            // The retriever is released whatever happened, and a failure while releasing is
            // swallowed so it cannot hide the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Deletes the files of the app's cache directory. */
    public static void clearCache() {
        // Only the internal cache is emptied, including the zip archives. The capture file sits
        // there only when there is no external cache directory.
        deleteContents(MainApplication.instance.getCacheDir());
    }

    public static void clear() {
        clearCache();
    }

    private static void deleteContents(File directory) {
        // listFiles returns null for a path that is not a directory or cannot be read, and then
        // there is nothing to do.
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A directory is emptied before it is deleted, because File.delete fails on a
            // non-empty directory. A failed delete is logged, and the loop goes on.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                Timber.w("Could not delete %s", file);
            }
        }
    }

    /** Zips the files into one archive for the application, to be shared. */
    public static Observable<File> createArchive(List<File> files, Object applicationId) {
        // fromCallable writes nothing until someone subscribes, and the work runs on the
        // subscribing thread. Each call overwrites cache/application_<id>.zip.
        return Observable.fromCallable(() -> {
            File archive = new File(MainApplication.instance.getCacheDir(), "application_" + applicationId + ".zip");
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
                // A single 8 KB buffer is reused for every file.
                byte[] buffer = new byte[8192];
                for (File file : files) {
                    // Entries are named by file name only, so two files with the same name make
                    // putNextEntry throw a ZipException. A missing file throws
                    // FileNotFoundException. Either failure reaches the subscriber as an error.
                    zip.putNextEntry(new ZipEntry(file.getName()));
                    try (InputStream in = new FileInputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            zip.write(buffer, 0, read);
                        }
                    }
                    zip.closeEntry();
                }
            }
            return archive;
        });
    }

    public static Observable<File> zipVideos(List<File> files, Object applicationId) {
        return createArchive(files, applicationId);
    }

    // -------------------- up- and downloads

    public static OkHttpClient httpClient() {
        // Created on the first call; after that, every call returns the same client, unless the
        // public field is replaced.
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    /** PUTs the stream to a signed URL. */
    public static void uploadStream(InputStream input, long length, String url, String contentType) throws IOException {
        // The body reports the given length, which must match the bytes the stream supplies.
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                // MediaType.parse gives null for a malformed content type, and the body is then
                // sent without one.
                return MediaType.parse(contentType);
            }

            @Override
            public long contentLength() {
                return length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The input stream is closed once it has been written, so the caller must not
                // reuse it.
                try (Source source = Okio.source(input)) {
                    sink.writeAll(source);
                }
            }
        };
        // execute() is synchronous, so this must not run on Android's main thread. The response is
        // closed in every case, and any non-2xx status throws, for example "Upload failed: HTTP
        // 403".
        try (Response response = httpClient().newCall(new Request.Builder().url(url).put(body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Upload failed: HTTP " + response.code());
            }
        }
    }

    /** GETs the URL into the stream, and closes the stream. */
    public static void downloadStream(OutputStream output, String url, String contentType) throws IOException {
        Request request = new Request.Builder().url(url).header("Accept", contentType).build();
        // The output stream is a resource of the try, so it is closed even when the request fails.
        try (Response response = httpClient().newCall(request).execute(); OutputStream out = output) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Download failed: HTTP " + response.code());
            }
            // The buffered sink holds bytes until flush, and without the flush the end of the file
            // would be lost when out is closed.
            BufferedSink sink = Okio.buffer(Okio.sink(out));
            sink.writeAll(response.body().source());
            sink.flush();
        }
    }

    public static void downloadInto(OutputStream output, String url, String contentType) throws IOException {
        downloadStream(output, url, contentType);
    }

    /**
     * The one item of the source, or an error if it emits none or more than one; still an
     * Observable, so the caller chains on with observeOn, flatMap and compose.
     */
    public static <T> Observable<T> toSingle(Observable<T> observable) {
        return observable.single();
    }

    // -------------------- locale

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static boolean isEnglish() {
        // Only the language part is compared, so en_GB and en_US both count as English, and any
        // other language counts as neither English nor German.
        return "en".equals(getLocale().getLanguage());
    }

    public static boolean isEnglishLocale() {
        return isEnglish();
    }

    public static boolean isGerman() {
        return "de".equals(getLocale().getLanguage());
    }

    /** The question text of a document in the user's language, falling back to the other. */
    public static String getDocumentTitle(ApplicationDocumentViewModel document) {
        // In English, the English details are used unless they are blank, and then the other
        // details are used, made empty where blank. In any other language, the order is reversed.
        if (isEnglish()) {
            return ColorTextUtils.isBlankText(document.getEnglishDetails()) ? ColorTextUtils.emptyIfBlank(document.getDetails()) : document.getEnglishDetails();
        }
        return ColorTextUtils.isBlankText(document.getDetails()) ? ColorTextUtils.emptyIfBlank(document.getEnglishDetails()) : document.getDetails();
    }

    public static String documentTitle(ApplicationDocumentViewModel document) {
        return getDocumentTitle(document);
    }

    // -------------------- web pages and support

    public static void openUrl(Context context, String url) {
        // A null or blank URL opens nothing.
        if (ColorTextUtils.isBlankText(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.startsWith("http") ? url : "https://" + url));
        // NEW_TASK lets this start from a context that is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // With no app to handle the link, the failure is only logged, and the caller goes on.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No browser for %s", url);
        }
    }

    public static void openWebPage(Context context, String url) {
        openUrl(context, url);
    }

    /** Opens the job posting a deep link named. */
    public static void openJobPosting(Context context, String jobPostingUrl) {
        openUrl(context, jobPostingUrl);
    }

    public static void openSupportChat() {
        // Every support, chat and help alias below opens this same messenger.
        Intercom.client().displayMessenger();
    }

    public static void openSupport() {
        openSupportChat();
    }

    public static void openChat() {
        openSupportChat();
    }

    public static void openChatScreen() {
        openSupportChat();
    }

    public static void openHelp() {
        openSupportChat();
    }

    public static void showHelp() {
        openSupportChat();
    }

    // -------------------- intents for pickers

    public static Intent buildPickerIntent(Set<String> mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.size() == 1 ? mimeTypes.iterator().next() : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        return intent;
    }

    public static Intent createIntent(Set<String> mimeTypes) {
        return buildPickerIntent(mimeTypes);
    }

    // -------------------- images and colors

    public static void loadImage(Context context, String url, ImageView target) {
        Glide.with(context).load(url).into(target);
    }

    public static void loadImage(Context context, String url, int placeholderResId, ImageView target) {
        // The same drawable is shown while the image loads and when loading fails.
        Glide.with(context).load(url).placeholder(placeholderResId).error(placeholderResId).into(target);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // The rotation is about the origin. createBitmap with the matrix places the result, and
        // filter=true smooths it. A 400x300 bitmap turned 90 degrees becomes 300x400.
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap as JPEG to the shared file (getImageFile) and returns that file. */
    public static File saveBitmap(Bitmap bitmap) {
        File file = getImageFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The picture is written as JPEG at quality 90 over the shared capture file. When
            // compress reports failure, it is treated like a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Could not write " + file);
            }
        } catch (IOException e) {
            Timber.e(e);
            // The failure is logged and rethrown unchecked, so callers get no IOException to
            // handle.
            throw new IllegalStateException("Could not save picture to " + file, e);
        }
        return file;
    }

    public static int getCompanyColor(String colorCode) {
        // This gives the same result as Utils.parseColor.
        return ColorTextUtils.parseColorOrDefault(app.client.core.common.util.Utils.colorHex(colorCode));
    }

    /** The company color darkened by a fifth, as the status bar above it. */
    public static int getStatusBarColor(String colorCode) {
        float[] hsv = new float[3];
        Color.colorToHSV(getCompanyColor(colorCode), hsv);
        // Only the brightness channel is scaled, so hue and saturation stay the same: a brightness
        // of 1.0 becomes 0.8.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }

    public static <T> List<T> limit(List<T> list, Integer count) {
        // The same list instance is returned, not a copy, when the list or the count is null, the
        // count is negative, or the list is no longer than the count. Otherwise a new list holds
        // the first count items; for example, 5 items and a count of 3 give a copy of 3.
        if (list == null || count == null || count < 0 || list.size() <= count) {
            return list;
        }
        return new ArrayList<>(list.subList(0, count));
    }

    public static boolean isEmpty(Collection<?> collection) {
        // Null counts as empty.
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(String text) {
        // Null counts as empty, but a string of spaces does not.
        return text == null || text.isEmpty();
    }

    // -------------------- injection

    /**
     * Sets the one field of the target (or its superclasses) whose type takes the value. Where
     * several do, an unset one is taken first.
     */
    public static void inject(Object target, Object value) {
        // A null value is rejected here, because isInstance would match no field.
        if (value == null) {
            throw new NullPointerException("Cannot inject null into " + target.getClass().getName());
        }
        Field chosen = null;
        // The walk starts at the target's own class and goes up to, but not including, Object, so
        // subclass fields are tried first.
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static and final fields are skipped. isInstance lets a field of an interface or
                // supertype take any value that fits it.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || !field.getType().isInstance(value)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    // The first fitting field that is still null gets the value at once.
                    if (field.get(target) == null) {
                        field.set(target, value);
                        return;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                // When every fitting field is already set, the first one found is overwritten.
                // Java does not fix the order of getDeclaredFields within one class.
                if (chosen == null) {
                    chosen = field;
                }
            }
        }
        if (chosen == null) {
            // A value that fits no field throws, and the message names both classes.
            throw new IllegalArgumentException("No field of " + target.getClass().getName() + " takes a " + value.getClass().getName());
        }
        try {
            chosen.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This and every alias below call inject. The parameter name does not choose the field; only
     * the value's type does.
     */
    public static void injectNavigator(Object target, Object navigator) {
        inject(target, navigator);
    }

    public static void injectRouter(Object target, Object router) {
        inject(target, router);
    }

    public static void injectPresenter(Object target, Object presenter) {
        inject(target, presenter);
    }

    public static void injectPreferences(Object target, Object preferences) {
        inject(target, preferences);
    }

    public static void injectTokenStore(Object target, Object tokenStore) {
        inject(target, tokenStore);
    }

    public static void injectSchedulers(Object target, Object schedulers) {
        inject(target, schedulers);
    }

    public static void injectMainScheduler(Object target, Object mainScheduler) {
        inject(target, mainScheduler);
    }

    public static void injectDocumentService(Object target, Object documentService) {
        inject(target, documentService);
    }

    public static void injectFileResultHandler(Object target, Object fileResultHandler) {
        inject(target, fileResultHandler);
    }

    public static void injectErrorMapper(Object target, Object errorMapper) {
        inject(target, errorMapper);
    }

    public static void attachRouter(Object target, Object router) {
        inject(target, router);
    }

    public static void attachRepository(Object target, Object repository) {
        inject(target, repository);
    }

    public static void setStore(Object target, Object store) {
        inject(target, store);
    }
}
