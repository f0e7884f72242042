// Stand-in for the static holder b.z.O: made by R8, no real class (R8 merged static methods of several libraries into it).
package b.z;

import android.content.Context;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import dagger.internal.Preconditions;

public final class O {

    private O() {
    }

    /** dagger.internal.Preconditions.checkNotNull(T, String). */
    public static <T> T d(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** DBFlow SQLite.select(IProperty...). */
    public static Select a(IProperty... properties) {
        return SQLite.select(properties);
    }

    /** Paris styleBuilder(TextView): a builder whose apply() styles the view. */
    public static a.c.a_2.a_3 a(TextView view) {
        return new a.c.a_2(view).a();
    }

    /** ExoPlayerFactory.newSimpleInstance(Context, RenderersFactory, TrackSelector, LoadControl). */
    public static SimpleExoPlayer a(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector,
            LoadControl loadControl) {
        return ExoPlayerFactory.newSimpleInstance(context, renderersFactory, trackSelector, loadControl);
    }

    /** DBFlow StringUtils.isNullOrEmpty(String). */
    public static boolean n(String inString) {
        return inString == null || inString.length() == 0;
    }

    /** DBFlow StringUtils.isNotNullOrEmpty(String). */
    public static boolean m(String inString) {
        return inString != null && inString.length() > 0;
    }
}
