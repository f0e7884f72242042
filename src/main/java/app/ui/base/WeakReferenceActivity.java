/*
 * Activity-level ValueStore that holds objects only weakly, so a stored model is shared while
 * something still references it; once collected, get returns null and ModelFragment builds a new
 * one.
 */
package app.ui.base;

import android.util.SparseArray;

import app.store.ValueStore;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceActivity extends BaseActivity implements ValueStore {
    public SparseArray<WeakReference<Object>> weakObjects;

    @Override
    public <T> void put(int id, T object) {
        // Made on first put; get treats a missing map as empty.
        if (weakObjects == null) {
            weakObjects = new SparseArray<>();
        }
        weakObjects.put(id, new WeakReference<Object>(object));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(int id) {
        if (weakObjects == null) {
            return null;
        }

        WeakReference<Object> weak = weakObjects.get(id);
        if (weak == null) {
            return null;
        }

        // Null once the referent has been collected.
        return (T) weak.get();
    }

    @Override
    public void onDestroy() {
        if (weakObjects != null) {
            clearWeakObjects();
        }
        super.onDestroy();
    }

    public void clearWeakObjects() {
        weakObjects.clear();
    }
}
