/*
 * Concrete page fragment that shows one document. onCreate reads the Parceler-wrapped
 * DocumentViewModel from the "documentViewModel" argument into document. onCreateView falls back
 * to fragment_document_item when the base supplies no view. onViewChanged binds the card, title
 * and category views, attaches the card's click listener and calls bindDocument, which needs both
 * document and those views. onDestroyView drops the view references, while document stays until
 * the fragment is gone.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.profile.overview.DocumentCardView;

import java.util.HashMap;

import org.parceler.Parcels;

public final class DocumentItemFragment extends DocumentItemFragmentBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;

    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();


    public DocumentItemFragment() {
        final HashMap<String, Object> args = new HashMap<>();
    }


    /**
     * build() attaches the builder's args bundle, where callers place the wrapped
     * "documentViewModel" that onCreate later reads.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, DocumentItemFragmentBase> {


        public DocumentItemFragmentBase build() {
            final DocumentItemFragment fragment = new DocumentItemFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever no view exists yet or the view was already destroyed.
        if (rootView == null) return null;
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current only for super.onCreate and restores the previous
        // one afterwards.
        final org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        // Read before super.onCreate so document is already set while the base initializes.
        // Missing arguments or a missing key leave document null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("documentViewModel")) {
                document = (DocumentViewModel) Parcels.unwrap(arguments.getParcelable("documentViewModel"));
            }
        }

        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The base returns null when it has no layout, so this layout is inflated unattached, with
        // the container used only for its layout params.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_document_item, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        // presenter here is the card view, so it is cleared along with the text views.
        presenter = null;
        titleView = null;
        categoryView = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        presenter = (DocumentCardView) view.internalFindViewById(R.id.documentPreview);
        titleView = (TextView) view.internalFindViewById(R.id.documentTitle);
        categoryView = (TextView) view.internalFindViewById(R.id.documentType);
        // Only the card is clickable. A click travels through DocumentItemClickListener to
        // onDocumentSelected and then on to listener.
        if (presenter != null) {presenter.setOnClickListener(new DocumentItemClickListener( (DocumentItemFragment) this ));}

        // Called unconditionally. bindDocument dereferences all three views and document, so each
        // of them must be present by this point.
        bindDocument();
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
