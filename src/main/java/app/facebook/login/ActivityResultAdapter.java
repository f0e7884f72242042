package app.facebook.login;

import android.content.Intent;

import d.f.e.l_2;
import d.f.j_2;

import r.b.q_2;

/**
 * Unpacks the three untyped arguments and forwards them to the callback.
 */
public final class ActivityResultAdapter
        implements q_2 {
    private final j_2 callback;

    public ActivityResultAdapter(j_2 callback) {
        this.callback = callback;
    }

    @Override
    public final Object a(Object requestCode, Object resultCode, Object data) {
        j_2 callback = this.callback;
        // Unboxing throws NullPointerException if either code is null.
        int requestCode1 = (Integer) requestCode;
        int resultCode1 = (Integer) resultCode;
        Intent data1 = (Intent) data;
        // The callback must be an l_2, or this cast fails.
        return ((l_2) callback).a(requestCode1, resultCode1, data1);
    }
}
