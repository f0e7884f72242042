package app.media;

import app.common.dialog.DialogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Where a user's recorded videos and their thumbnails lie (by user id, category and question id),
 * what is read off them, and their upload to a signed URL. The files are those of DialogUtils.
 */
public final class MediaFileUtils {

    private MediaFileUtils() {
    }

    /** The video the user recorded for a question of a category. */
    public static File videoFile(Object userId, String category, Object questionId) {
        return DialogUtils.getVideoFile(userId, category, questionId);
    }

    /** The thumbnail of that video: beside it, under the same name, as a PNG. */
    public static File thumbnailFile(Object userId, String category, Object questionId) {
        File video = videoFile(userId, category, questionId);
        return new File(video.getParentFile(), questionId + ".png");
    }

    /** The video's length in milliseconds, 0 where it cannot be read. */
    public static Long videoLength(File file) {
        return DialogUtils.getVideoLength(file);
    }

    public static String videoPath(File file) {
        return DialogUtils.getVideoPath(file);
    }

    /** PUTs length bytes of the stream to the signed URL with the given content type. */
    public static void uploadBlob(InputStream input, long length, String signedUrl, String contentType) throws IOException {
        DialogUtils.uploadStream(input, length, signedUrl, contentType);
    }

    /** Logs the failure. */
    public static void reportError(Throwable error) {
        Timber.e(error);
    }
}
