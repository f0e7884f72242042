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

/**
 * Create-preview screen. Its views are looked up by binder only after the view exists, and they
 * are released in onDestroyView, so every view field is null outside that window.
 */
public final class CreatePreviewFragment extends JobPreviewFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;
    public final q.a.a.d.c_2 binder = new q.a.a.d.c_2();

    public CreatePreviewFragment() {
        new HashMap<>();
    }

    public static CreatePreviewBuilder newBuilder() {
        return new CreatePreviewBuilder();
    }

    /**
     * Lookup used by binder. It returns null before onCreateView and after onDestroyView, so a
     * missing id or an early call yields null, not an exception.
     */
    @Override
    public <T extends View> T a(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static q.a.a.d.c_2.a is pointed at this fragment's binder only for the length of
        // onCreate and restored at the end, so the registration goes to this binder and an
        // enclosing value survives.
        q.a.a.d.c_2 old = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = binder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        // Arguments are optional. Without a "viewModel" key, viewModel keeps whatever value it
        // already had.
        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("viewModel")) {
                this.viewModel = (PdfApplicationUploadViewModel) q.c.E.a(extras.getParcelable("viewModel"));
            }
            if (extras.containsKey("host")) {
                extras.getString("host");
            }
        }

        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = old;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is preferred. This fragment's own layout is inflated only when the
        // parent returns none.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_create_preview, container, false);
        }
        return rootView;
    }

    /**
     * Drops every view reference so the destroyed hierarchy is not kept alive by this fragment.
     */
    @Override
    public void onDestroyView() {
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
        int itemId = item.getItemId();
        // The chat item opens help and consumes the event. Home delegates to onBackPressed, and
        // its result decides whether the event is consumed.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        binder.a((q.a.a.d.a_2) this);
    }

    /**
     * Called by binder with the inflated view. Ids not in the layout leave their field null, so
     * listeners are attached only to buttons that were found.
     */
    @Override
    public void a(q.a.a.d.a_2 finder) {
        this.cvLayout = (FrameLayout) finder.a(R.id.flCardCv);
        this.submitButton = (Button) finder.a(R.id.btnCreatePreview);
        this.deepLinkButton = (Button) finder.a(R.id.btnOriginalJobPosting);
        this.partnerLogo = (ImageView) finder.a(R.id.imgPartnerLogo);
        this.toolbar = (Toolbar) finder.a(R.id.toolbar);
        this.summaryCard = (ClickableCardView) finder.a(R.id.viewJobDetailCard);
        this.videoCard = (LabelWithIconView) finder.a(R.id.singleCardVideos);
        this.cvCard = (LabelWithIconView) finder.a(R.id.singleCardCv);
        Button btnCreatePreviewButton = this.submitButton;
        if (btnCreatePreviewButton != null) {
            btnCreatePreviewButton.setOnClickListener(new PreviewBackClickListener(this));
        }

        Button btnOriginalPostingButton = this.deepLinkButton;
        if (btnOriginalPostingButton != null) {
            btnOriginalPostingButton.setOnClickListener(new PreviewSummaryClickListener(this));
        }

        setupViews();
    }

    /**
     * The arguments collected in the builder's bundle a become the new fragment's arguments.
     */
    public static class CreatePreviewBuilder extends q.a.a.b.a_2<CreatePreviewBuilder, JobPreviewFragment> {
        public JobPreviewFragment a() {
            CreatePreviewFragment fragment = new CreatePreviewFragment();
            fragment.setArguments(a);
            return fragment;
        }
    }
}
