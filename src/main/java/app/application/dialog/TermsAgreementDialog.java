/*
 * Concrete AgreementDialog. In onCreate it loads the terms and privacy phrases from resources and
 * the talent pool flag from its arguments, before super.onCreate runs. After the view is created,
 * onViewChanged binds the view fields through the kept root and calls applyViewState, which turns
 * those phrases into links. onDestroyView clears the root and every view field, and the builder
 * attaches arguments so the flag reaches onCreate.
 */
package app.application.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

public final class TermsAgreementDialog extends AgreementDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    /**
     * Class-keyed bean store local to this dialog; one value per class, last put wins.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public TermsAgreementDialog() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for an unknown class; the cast is unchecked.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static TermsAgreementDialogBuilder builder() {
        return new TermsAgreementDialogBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // No root before onCreateView or after onDestroyView, so lookups then give null.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The previous notifier is saved and restored after super.onCreate, so only this dialog
        // registers on viewBinder.
        final org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        // getActivity must be non-null; in onCreate the fragment is attached, so its resources can
        // be read.
        final Resources res = getActivity().getResources();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Both phrases are set here, well before applyViewState runs in onViewChanged.
        // AgreementDialog passes them as format arguments and then searches the result for them,
        // so they must not be empty or null.
        super.termsText = res.getString(R.string.new_application_agreement_description_terms_of_use);
        super.privacyText = res.getString(R.string.editprofile_privacy_regulations);
        Bundle bundle = getArguments();
        // Without arguments or without the "isTalentpool" key, the flag keeps its default false,
        // which selects the non-talent-pool text and is what the link spans pass on.
        if (bundle != null && bundle.containsKey("isTalentpool"))
        {
            super.isTalentpool = bundle.getBoolean("isTalentpool");
        }
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root and view references of the destroyed layout; a new view gets them back in
        // onViewChanged.
        rootView = null;
        titleContainer = null;
        titleView = null;
        contentContainer = null;
        positiveButton = null;
        negativeButton = null;
        inputField = null;
        checkboxContainer = null;
        messageView = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(final org.androidannotations.api.view.HasViews finder) {
        this.titleContainer = finder.internalFindViewById(R.id.titleContainer);
        this.titleView = finder.internalFindViewById(R.id.title);
        this.contentContainer = finder.internalFindViewById(R.id.dialogContent);
        this.positiveButton = finder.internalFindViewById(R.id.negativeButton);
        this.negativeButton = finder.internalFindViewById(R.id.positiveButton);
        this.inputField = finder.internalFindViewById(R.id.edtCustomQuestion);
        this.checkboxContainer = finder.internalFindViewById(R.id.llCustomQuestion);
        this.messageView = finder.internalFindViewById(R.id.message);
        // Runs once all fields are bound, so messageView is set when the agreement text is built.
        applyViewState();
    }

    public static class TermsAgreementDialogBuilder extends org.androidannotations.api.builder.FragmentBuilder<TermsAgreementDialogBuilder, AgreementDialog> {

        public AgreementDialog build() {
            final TermsAgreementDialog dialog = new TermsAgreementDialog();
            // args holds what was set on the builder, including an optional "isTalentpool" boolean
            // read in onCreate.
            dialog.setArguments(args);
            return dialog;
        }
    }
}
