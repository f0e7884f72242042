package app.upload.ui.initiative;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

/**
 * Home fragment variant that binds the revamped layout and wires up the start button.
 */
public final class RevampedPdfHomeFragment extends ApplicationHomeFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public final q.a.a.d.c_2 lifecycleHelper = new q.a.a.d.c_2();

    public View rootView;

    public RevampedPdfHomeFragment() {
        new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T a(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while it is being initialised
        q.a.a.d.c_2 previousHelper = q.a.a.d.c_2.a;
        // The static helper field is replaced only while onCreate runs, and the saved value is put
        // back at the end.
        q.a.a.d.c_2.a = lifecycleHelper;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        Bundle args = getArguments();
        // Without this argument viewModel stays null, and startApplication needs it for logged-in
        // users.
        if (args != null && args.containsKey("viewModel")) {
            viewModel = (PdfApplicationUploadViewModel) q.c.E.a(args.getParcelable("viewModel"));
        }
        // The framework delivers the chat and home menu items only after this is set to true.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previousHelper;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The revamped layout is inflated only if the parent returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_revamped_pdf_homepage, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release every bound view so none outlives the view hierarchy.
        rootView = null;
        toolbar = null;
        faqList = null;
        pager = null;
        indicator = null;
        startButton = null;
        backgroundImage = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.chat:
                openHelp();
                return true;
            case android.R.id.home:
                return onBackPressed();
            default:
                return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
        lifecycleHelper.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 finder) {
        toolbar = (Toolbar) finder.a(R.id.toolbar);
        faqList = (RecyclerView) finder.a(R.id.faq);
        NestedScrollView scrollView = (NestedScrollView) finder.a(com.intercom.composer.R.id.scrollView);
        pager = (ViewPager) finder.a(R.id.viewPager);
        indicator = (CircleIndicator) finder.a(R.id.indicator);
        startButton = (Button) finder.a(R.id.btnActionStart);
        backgroundImage = (ImageView) finder.a(R.id.imgBackgroundHeader);
        // The button is optional in the layout. Without it, startApplication cannot be reached
        // from here.
        if (startButton != null) {
            startButton.setOnClickListener(new StartButtonClickListener(this));
        }
        // Runs last, once every view field has been assigned.
        setupViews();
    }

    /**
     * Builds the fragment with the builder's argument bundle; the declared return type is the home
     * base class.
     */
    public static class Builder extends q.a.a.b.a_2<Builder, ApplicationHomeFragment> {
        public ApplicationHomeFragment a() {
            RevampedPdfHomeFragment fragment = new RevampedPdfHomeFragment();
            fragment.setArguments(a);
            return fragment;
        }

    }
}
