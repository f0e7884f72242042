/*
 * Fragment whose model lives in the host activity's ValueStore under getModelId, so fragments with
 * the same id share one instance; every getter alias returns that field.
 */
package app.ui.base;

import android.content.Context;

import app.store.ValueHolder;
import app.store.ValueStore;

public abstract class ModelFragment<T> extends ThemedFragment implements ValueHolder<T> {

    public T model;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ValueStore host = getValueStore();
        // A stored model is reused; otherwise value() builds one and stores it for the next
        // attach.
        model = host.get(getModelId());
        if (model == null) {
            model = value();
            host.put(getModelId(), model);
        }
    }

    public T getModel() { return model; }

    // Other names the screens read the model by.

    public T getComponent() { return model; }

    public T getSubcomponent() { return model; }

    public T getActivityComponent() { return model; }

    public T getFragmentComponent() { return model; }

    public T getScreenComponent() { return model; }

    public T getSyncComponent() { return model; }

    public T component() { return model; }

    public ValueStore getValueStore() {
        // The host activity must implement ValueStore, or this cast throws.
        return (ValueStore) getActivity();
    }

    public abstract int getModelId();

}
