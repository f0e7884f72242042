package app.data.preferences;

import org.androidannotations.api.sharedpreferences.AbstractPrefField;

/**
 * One stored preference, read with get and written with set. It stands on the AndroidAnnotations
 * field of the same key, so both see the same stored value.
 */
public final class PrefValue<T> {

    private final AbstractPrefField<T> field;

    public PrefValue(AbstractPrefField<T> field) {
        this.field = field;
    }

    public T get() {
        return field.get();
    }

    public void set(T value) {
        field.put(value);
    }
}
