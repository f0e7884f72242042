package app.upload.ui.initiative;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import java.util.HashMap;

/**
 * Adds view lookup, argument parsing and menu handling to the FAQ fragment. Views bound in
 * a(finder) are released in onDestroyView.
 */
public final class ApplicationTutorialPagerFragment extends ApplicationFaqFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public final q.a.a.d.c_2 lifecycleHelper = new q.a.a.d.c_2();

    public View rootView;

    public ApplicationTutorialPagerFragment() {
        new HashMap<>();
    }

    public static ApplicationTutorialPagerFragment.Builder newBuilder() {
        return new ApplicationTutorialPagerFragment.Builder();
    }

    /**
     * Returns null before onCreateView and after onDestroyView, because every lookup goes through
     * rootView.
     */
    @Override
    public <T extends View> T a(int id) {
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while it is being initialised
        final q.a.a.d.c_2 previousHelper = q.a.a.d.c_2.a;
        // The static helper field is replaced only while onCreate runs, and the saved value is put
        // back at the end.
        q.a.a.d.c_2.a = lifecycleHelper;

        q.a.a.d.c_2.a((q.a.a.d.b_2) this);

        Bundle args = getArguments();
        if(args != null) {
            // viewModel stays unset when the bundle lacks this key.
            if(args.containsKey("viewModel")) {
                viewModel = (PdfApplicationUploadViewModel) q.c.E.a(args.getParcelable("viewModel"));
            }
        }
        // The framework delivers onCreateOptionsMenu and onOptionsItemSelected only after this is
        // set to true.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previousHelper;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_blue, menu);
    }

    @Override()
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used when it returns one; the pager layout is inflated only as a
        // fallback.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_application_tutorial_pager, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the views be collected while the fragment instance
        // stays on the back stack.
        rootView = null;
        toolbar = null;
        tutorialPager = null;
        faqList = null;
        container = null;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.chat:
                openHelp();
                return true;
            // The toolbar's Up button behaves exactly like Back.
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
        // All views are assigned before showTutorial runs. An id missing from the layout leaves
        // its field null.
        toolbar = (Toolbar) finder.a(R.id.toolbar);
        tutorialPager = (ViewPager) finder.a(R.id.viewPager);
        faqList = (RecyclerView) finder.a(R.id.faq);
        NestedScrollView scrollView = (NestedScrollView) finder.a(com.intercom.composer.R.id.scrollView);
        container = (ViewGroup) finder.a(R.id.headerContainer);


        showTutorial();
    }

    /**
     * Builds the fragment with the builder's argument bundle; the declared return type is the FAQ
     * base class.
     */
    public static class Builder extends q.a.a.b.a_2<ApplicationTutorialPagerFragment.Builder, ApplicationFaqFragment> {
        public ApplicationFaqFragment a() {
            ApplicationTutorialPagerFragment fragment = new ApplicationTutorialPagerFragment();

            fragment.setArguments(a);
            return fragment;
        }


    }
}
