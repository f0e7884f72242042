/*
 * A Callable that, when run, passes the held bitmap to ImageCropBaseFragment.identity and then
 * returns that same bitmap reference.
 */
package app.profile.cv;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public final class BitmapSaveTask implements Callable {
    private final Bitmap bitmap;

    public BitmapSaveTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() throws Exception {
        Bitmap bitmap = this.bitmap;
        ImageCropBaseFragment.identity(bitmap);
        return bitmap;
    }
}
