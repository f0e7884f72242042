package app.application.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Agreement dialog that loads its link texts and talent-pool flag in onCreate.
 */
public final class TermsAgreementDialog extends AgreementDialog implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();
    public View rootView;

    public TermsAgreementDialog() {
        new HashMap<>();
    }

    public static TermsAgreementDialogBuilder builder() {
        return new TermsAgreementDialogBuilder();
    }

    @Override
    public <T extends View> T a(final int id) {
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    /**
     * The link texts and the flag must be set before super.onCreate so they are ready when the
     * view state is applied.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final q.a.a.d.c_2 previousViewBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        // getActivity() is non-null only while attached; this runs in onCreate, so the fragment is
        // attached here.
        final Resources res = getActivity().getResources();
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        super.termsText = res.getString(R.string.new_application_agreement_description_terms_of_use);
        super.privacyText = res.getString(R.string.editprofile_privacy_regulations);
        Bundle bundle = getArguments();
        // The argument is optional. Without it, isTalentpool keeps its default of false.
        if (bundle != null && bundle.containsKey("isTalentpool"))
        {
            super.isTalentpool = bundle.getBoolean("isTalentpool");
        }
        super.onCreate(savedInstanceState);
        // Puts back the static binder saved at the start of onCreate.
        q.a.a.d.c_2.a = previousViewBinder;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Saved so a(int) can find child views; it is null until this call.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // After super, all view references are dropped so the fragment keeps nothing from the
        // destroyed view.
        super.onDestroyView();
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
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        viewBinder.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(final q.a.a.d.a_2 finder) {
        this.titleContainer = finder.a(R.id.titleContainer);
        this.titleView = finder.a(R.id.title);
        this.contentContainer = finder.a(R.id.dialogContent);
        this.positiveButton = finder.a(R.id.negativeButton);
        this.negativeButton = finder.a(R.id.positiveButton);
        this.inputField = finder.a(R.id.edtCustomQuestion);
        this.checkboxContainer = finder.a(R.id.llCustomQuestion);
        this.messageView = finder.a(R.id.message);
        // applyViewState needs messageView, so it runs only after every field is found.
        applyViewState();
    }

    public static class TermsAgreementDialogBuilder extends q.a.a.b.a_2<TermsAgreementDialogBuilder, AgreementDialog> {

        /**
         * The builder's arguments become fragment arguments, which survive recreation and feed the
         * isTalentpool lookup.
         */
        public AgreementDialog build() {
            final TermsAgreementDialog dialog = new TermsAgreementDialog();
            dialog.setArguments(a);
            return dialog;
        }
    }
}
