package app.b2b.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Views are assigned through finder lookups in a(finder) and cleared in onDestroyView, so the two
 * lists must stay in step.
 */
public final class CompanyDetailsFragment extends CompanyDetailFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2
{

    public final q.a.a.d.c_2 viewHelper = new q.a.a.d.c_2();

    public View rootView;

    public CompanyDetailsFragment()
    {
        new HashMap<>();
    }

    public static CompanyDetailsFactory newFactory()
    {
        return new CompanyDetailsFactory();
    }

    @Override
    public <T extends View> T a(int resourceId)
    {
        // Returns null before onCreateView, after onDestroyView, and for ids missing from the
        // layout.
        return rootView == null ? null : (T) rootView.findViewById(resourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // make this fragment's notifier the current one while registering for view binding
        q.a.a.d.c_2 lastUsed = q.a.a.d.c_2.a;
        // The previous value is put back only after super.onCreate returns, so everything in
        // between runs with this fragment's viewHelper installed.
        q.a.a.d.c_2.a = viewHelper;
        // getActivity() must be non-null here, so the fragment has to be attached already.
        Resources res = getActivity().getResources();
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        @SuppressWarnings("UnusedAssignment") int margin = res.getDimensionPixelSize(R.dimen.margin_default);
        Bundle args = this.getArguments();
        if (args != null) {
            // Without a "companyId" argument the field keeps whatever value it already had.
            if (args.containsKey("companyId")) {
                this.companyId = args.getLong("companyId");
            }
        }
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = lastUsed;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment's own layout is inflated only when the base class returned no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_b2b_company_details, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Dropping every view reference lets the old hierarchy be collected while the fragment
        // stays on the back stack; any view assigned in a(finder) needs a matching line here.
        super.onDestroyView();
        rootView = null;
        collapsingToolbar = null;
        toolbar = null;
        videoPager = null;
        videoIndicator= null;
        descriptionLayout = null;
        description2Layout = null;
        contactContainer = null;
        headerPhoto = null;
        logo = null;
        titleView = null;
        branchView = null;
        sizeView = null;
        sizeRow = null;
        salesRow = null;
        foundedRow = null;
        salesView = null;
        foundingYearView = null;
        contactNameView = null;
        contactTitleView = null;
        contactPhotoView = null;
        nameLongView = null;
        headquartersView = null;
        faqList = null;
        photosList = null;
        awardsList = null;
        backgroundView = null;
        mapView = null;
        contactCallButton = null;
        emailButton = null;
        jobsView = null;
        photosContainer = null;
        videosContainer = null;
        awardsContainer = null;
        faqContainer = null;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        switch (item.getItemId())
        {
            // Up navigation behaves like back; any other item returns false so it is passed on.
            case android.R.id.home:
                return onBackPressed();
        }
        return false;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // CREATE_VIEW is emitted before viewHelper binds the views.
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        viewHelper.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 finder)
    {
        collapsingToolbar = finder.a(R.id.collapsingToolbar);
        toolbar = finder.a(R.id.toolbar);
        videoPager = finder.a(R.id.videoViewPager);
        videoIndicator = finder.a(R.id.indicator);
        descriptionLayout = finder.a(R.id.description1Container);
        description2Layout = finder.a(R.id.description2Container);
        contactContainer = finder.a(R.id.contactContainer);
        headerPhoto = finder.a(R.id.background);
        logo = finder.a(R.id.companyLogo);
        titleView = finder.a(R.id.companyName);
        branchView = finder.a(R.id.category);
        sizeView = finder.a(R.id.numberOfEmployees);
        sizeRow = finder.a(R.id.numberOfEmployeesContainer);
        salesRow = finder.a(R.id.revenueContainer);
        foundedRow = finder.a(R.id.foundedYearContainer);
        salesView = finder.a(R.id.revenue);
        foundingYearView = finder.a(R.id.foundedYear);
        contactNameView = finder.a(R.id.contactName);
        contactTitleView = finder.a(R.id.contactPosition);
        contactPhotoView = finder.a(R.id.profilePicture);
        nameLongView = finder.a(R.id.companyNameLocation);
        headquartersView = finder.a(R.id.companyAddress);
        faqList = finder.a(R.id.faq);
        photosList = finder.a(R.id.companyImages);
        RecyclerView fragmentList = finder.a(R.id.similarCompanies);
        awardsList = finder.a(R.id.companyAwards);

        backgroundView = finder.a(R.id.buttonContainer);

        mapView = finder.a(R.id.mapView);
        contactCallButton = finder.a(R.id.phone);
        emailButton = finder.a(R.id.email);
        jobsView = finder.a(R.id.socialMedia);
        photosContainer = finder.a(R.id.photoContainer);
        videosContainer = finder.a(R.id.videoContainer);
        awardsContainer = finder.a(R.id.awardContainer);
        finder.a(R.id.similarCompaniesContainer);
        faqContainer = finder.a(R.id.faqContainer);

        View apply = finder.a(R.id.apply);
        View openPositionButton = finder.a(R.id.openPositionButton);
        View openPositionBottomButton = finder.a(R.id.openPositionBottomButton);
        // Each listener is attached only if its view exists in the inflated layout.
        if(apply != null) {
            apply.setOnClickListener(new JobsClickListener(this));
        }
        if(openPositionButton != null) {
            openPositionButton.setOnClickListener(new ReloadClickListener(this));
        }
        if(openPositionBottomButton != null) {
            openPositionBottomButton.setOnClickListener(new ShowCompaniesClickListener(this));
        }
        if(emailButton != null) {
            emailButton.setOnClickListener(new EmailClickListener(this));
        }
        if(contactCallButton != null) {
            contactCallButton.setOnClickListener(new DialClickListener(this));
        }

        // Runs last, after every view field has been assigned.
        loadCompany();
    }

    public static class CompanyDetailsFactory extends q.a.a.b.a_2<CompanyDetailsFactory, CompanyDetailFragment>
    {
        public CompanyDetailFragment a()
        {
            CompanyDetailFragment fragment = new CompanyDetailsFragment();
            // Arguments are attached before the fragment is handed out so onCreate can read
            // "companyId".
            fragment.setArguments(this.a);
            return fragment;
        }
    }
}
