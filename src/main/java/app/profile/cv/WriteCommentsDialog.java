/*
 * Concrete feedback dialog on FeedbackDialogFragment that receives an application id, a rating, a
 * color and a light-color flag through its arguments. onCreate copies those into the parent's
 * fields before super.onCreate, and onCreateView falls back to dialog_write_comments.
 * onViewChanged binds the comment input and the submit button, hooks the button to
 * FeedbackSubmitClickListener and calls setupViews. Callers create it with newBuilder() and put
 * each value in args under the keys that onCreate reads.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class WriteCommentsDialog extends FeedbackDialogFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public View rootView;


    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();


    public WriteCommentsDialog() {
        final HashMap<String, Object> args = new HashMap<>();
    }


    /**
     * build() attaches args, so the "application_id", "rating", "colorHex" and "isColorLight" keys
     * have to be placed there before the call.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, FeedbackDialogFragment> {

        public FeedbackDialogFragment build() {
            final WriteCommentsDialog fragment = new WriteCommentsDialog();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists and after onDestroyView.
        if (rootView == null) return null;
        return (T) rootView.findViewById(id);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        final org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Read before super.onCreate so the parent already has these values during its own setup.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each field is copied only when its key is present, so an absent key leaves that
            // field as it was. The int under "colorHex" goes into color, and "application_id" is
            // read as a long.
            if (arguments.containsKey("application_id")) {
                applicationId =  (long) arguments.getLong("application_id");
            }
            if (arguments.containsKey("isColorLight")) {
                isColorLight =  (boolean) arguments.getBoolean("isColorLight");
            }
            if (arguments.containsKey("rating")) {
                rating = (int) arguments.getInt("rating");
            }
            if (arguments.containsKey("colorHex")) {
                color = (int) arguments.getInt("colorHex");
            }
        }

        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The feedback layout is inflated unattached only when the parent chain returns no view.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_write_comments, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
         submitButton = null;
         feedbackInput = null;
    }

    @Override
     public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Fires the notifier, which leads to onViewChanged looking up views in the rootView set by
        // onCreateView.
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        // target is this same instance under its concrete type.
        WriteCommentsDialog target = (WriteCommentsDialog) this;
        target.submitButton = (FloatingActionButton) view.internalFindViewById(R.id.btnCallApi);
        target.feedbackInput = (android.widget.EditText) view.internalFindViewById(R.id.comments);
        // The submit listener is attached only if the button was found. setupViews runs after both
        // lookups have finished.
        if (target.submitButton != null) {target.submitButton.setOnClickListener(new FeedbackSubmitClickListener(target));}

        target.setupViews();
    }

    /**
     * Class-keyed bean store; putBean overwrites and getBean returns null for an absent class.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
