/*
 * Upload progress dialog fragment that inflates dialog_document_upload when the parent class
 * supplies no view of its own. It binds a title text, a progress bar and a percent text, then runs
 * afterViews. Binding is deferred through viewHelper: onCreate registers this fragment as a
 * listener, and onViewCreated fires it once the view exists. onDestroyView drops every bound
 * reference, so the fragment holds no views between view lifecycles. Instances come from
 * newBuilder, which copies the builder's arguments onto each new fragment.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DocumentUploadDialog extends UploadDialogMessage implements BeanHolder, HasViews, OnViewChangedListener {
    public View rootView;
    /**
     * Collects the view-changed listeners registered during onCreate and notifies them from
     * onViewCreated.
     */
    public final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedBeans;

    public DocumentUploadDialog() {
        injectedBeans = new HashMap<>();
    }

    public static DocumentUploadDialog.DocumentUploadDialogBuilder newBuilder() {
        return new DocumentUploadDialog.DocumentUploadDialogBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, because rootView is
        // only set between those two calls.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current only while super.onCreate runs, so the
        // registration below and any registration made by the parent class attach to viewHelper.
        // The previous notifier is restored afterwards, so later fragments register with their own
        // notifiers.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent class takes precedence. The fallback inflates without attaching
        // to container, because the fragment manager attaches the returned view itself.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.dialog_document_upload, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // The references are cleared after super has run. They are bound again in onViewChanged
        // the next time a view is created.
        super.onDestroyView();
        this.rootView = null;
        this.titleView = null;
        this.progressBar = null;
        this.percentView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to wait until this point, because internalFindViewById returns null until
        // rootView is set.
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looks up the ids message, progressBar and percentTextView. An id that is absent from the
        // layout leaves its field null. afterViews runs only after all three lookups.
        this.titleView = hasViews.internalFindViewById(R.id.message);
        this.progressBar = hasViews.internalFindViewById(R.id.progressBar);
        this.percentView = hasViews.internalFindViewById(R.id.percentTextView);
        afterViews();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for a class that was never put. The unchecked cast holds only because
        // putBean stores values under their own class.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static class DocumentUploadDialogBuilder extends FragmentBuilder<DocumentUploadDialog.DocumentUploadDialogBuilder, UploadDialogMessage> {
        /**
         * Each build call creates a new fragment that carries the arguments collected on this
         * builder.
         */
        public UploadDialogMessage build() {
            DocumentUploadDialog fragment = new DocumentUploadDialog();
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
