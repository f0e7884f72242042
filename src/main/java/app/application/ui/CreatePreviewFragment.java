/*
 * A concrete JobPreviewFragment wired up by the AndroidAnnotations view-binding runtime. onCreate
 * swaps in this fragment's notifier, registers itself, reads the viewModel argument through
 * Parceler, and restores the previous notifier. onViewCreated then fires the notifier, so
 * onViewChanged finds each view in rootView, attaches the click listeners and calls setupViews.
 * onDestroyView drops every view reference. Instances come from CreatePreviewBuilder, whose
 * arguments are read in onCreate.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import app.interview.views.LabelWithIconView;
import app.interview.views.ClickableCardView;

import java.util.HashMap;
import java.util.Map;

public final class CreatePreviewFragment extends JobPreviewFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;
    /**
     * Collects the listener registered in onCreate; notifyViewChanged in onViewCreated calls it
     * once the layout exists.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Backs getBean and putBean. getBean returns null for a key that was never put, and putting a
     * key again replaces its value.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public CreatePreviewFragment() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static CreatePreviewBuilder newBuilder() {
        return new CreatePreviewBuilder();
    }

    /**
     * Lookup used by onViewChanged. It returns null before onCreateView and after onDestroyView,
     * when rootView is null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap must wrap super.onCreate so that registrations made during creation go
        // to binder. Restoring old afterwards keeps other components' bindings apart.
        org.androidannotations.api.view.OnViewChangedNotifier old = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Bundle extras = getArguments();
        if (extras != null) {
            // The view model arrives as a Parceler-wrapped Parcelable under viewModel; without
            // that key the field keeps its current value.
            if (extras.containsKey("viewModel")) {
                this.viewModel = (PdfApplicationUploadViewModel) org.parceler.Parcels.unwrap(extras.getParcelable("viewModel"));
            }
            if (extras.containsKey("host")) {
                extras.getString("host");
            }
        }

        // Turns on onCreateOptionsMenu and onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the parent's view when it has one. Only a null result inflates
        // fragment_create_preview, unattached, because the fragment manager adds the view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_create_preview, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Runs after super so the parent can still use the views, then drops each reference so the
        // detached layout is not held until the next onCreateView.
        super.onDestroyView();
        rootView = null;
        cvLayout = null;
        submitButton = null;
        deepLinkButton = null;
        partnerLogo = null;
        toolbar = null;
        summaryCard = null;
        videoCard = null;
        cvCard = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The chat item opens help, and the home arrow returns whatever onBackPressed returns.
        // Other items return false, so other menu handlers may take them.
        int itemId = item.getItemId();
        if (itemId == R.id.chat) {
            openHelp();
            return true;
        }
        if (itemId == android.R.id.home) {
            return onBackPressed();
        }
        if (itemId == R.id.chat) {
            clearSession();
            return true;
        }
        return false;
    }

    /**
     * The second menu action: closes the dialogs this screen opened (DialogUtils.dismissAll), as
     * the other application screens do.
     */
    public void clearSession() {
        app.common.dialog.DialogUtils.dismissAll();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Runs from notifyViewChanged after inflation. An id missing from the layout leaves its
        // field null, which is why each listener below is attached only to a button that was
        // found.
        this.cvLayout = (FrameLayout) finder.internalFindViewById(R.id.flCardCv);
        this.submitButton = (Button) finder.internalFindViewById(R.id.btnCreatePreview);
        this.deepLinkButton = (Button) finder.internalFindViewById(R.id.btnOriginalJobPosting);
        this.partnerLogo = (ImageView) finder.internalFindViewById(R.id.imgPartnerLogo);
        this.toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        this.summaryCard = (ClickableCardView) finder.internalFindViewById(R.id.viewJobDetailCard);
        this.videoCard = (LabelWithIconView) finder.internalFindViewById(R.id.singleCardVideos);
        this.cvCard = (LabelWithIconView) finder.internalFindViewById(R.id.singleCardCv);
        Button btnCreatePreviewButton = this.submitButton;
        if (btnCreatePreviewButton != null) {
            // The create-preview button gets PreviewBackClickListener and the original-posting
            // button gets PreviewSummaryClickListener; each listener holds this fragment.
            btnCreatePreviewButton.setOnClickListener(new PreviewBackClickListener(this));
        }

        Button btnOriginalPostingButton = this.deepLinkButton;
        if (btnOriginalPostingButton != null) {
            btnOriginalPostingButton.setOnClickListener(new PreviewSummaryClickListener(this));
        }

        // setupViews runs last, after every field is bound.
        setupViews();
    }

    /**
     * Each build creates a new CreatePreviewFragment with this builder's args bundle and returns
     * it typed as JobPreviewFragment.
     */
    public static class CreatePreviewBuilder extends org.androidannotations.api.builder.FragmentBuilder<CreatePreviewBuilder, JobPreviewFragment> {
        public final Bundle args = super.args;
        public JobPreviewFragment build() {
            CreatePreviewFragment fragment = new CreatePreviewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
