/*
 * Shows one company's details. It reads the "companyId" argument in onCreate and inflates
 * fragment_b2b_company_details when the superclass supplies no view. Once the view exists,
 * onViewCreated fires viewHelper, which calls onViewChanged; that method binds every view field by
 * id, attaches the click listeners and then calls loadCompany to fill them. onDestroyView clears
 * those fields again, so the fields are only valid between onViewChanged and onDestroyView. The
 * nested builder passes its arguments to a new instance, and a small class-keyed map serves as the
 * bean store.
 */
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

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompanyDetailsFragment extends CompanyDetailFragment implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while it is the current notifier; onViewCreated fires it so
     * onViewChanged runs only after rootView exists.
     */
    public final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null for every id.
     */
    public View rootView;

    public CompanyDetailsFragment()
    {
        new HashMap<>();
    }

    /**
     * Arguments put on the returned builder become the fragment's arguments, which onCreate reads.
     */
    public static CompanyDetailsFactory newFactory()
    {
        return new CompanyDetailsFactory();
    }

    @Override
    public <T extends View> T internalFindViewById(int resourceId)
    {
        // The cast is unchecked, so a field of the wrong view type fails only when the result is
        // assigned, not here.
        return rootView == null ? null : (T) rootView.findViewById(resourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // make this fragment's notifier the current one while registering for view binding
        OnViewChangedNotifier lastUsed = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // The previous value is put back only after super.onCreate returns, so everything in
        // between runs with this fragment's viewHelper installed.
        // getActivity() must be non-null here, so the fragment has to be attached already.
        Resources res = getActivity().getResources();
        // This goes to the notifier installed just above, so onViewChanged is tied to viewHelper
        // and not to any other fragment's notifier.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        @SuppressWarnings("UnusedAssignment") int margin = res.getDimensionPixelSize(R.dimen.margin_default);
        Bundle args = this.getArguments();
        if (args != null) {
            // The id is only overwritten when the key is present; otherwise companyId keeps the
            // value it already had.
            if (args.containsKey("companyId")) {
                this.companyId = args.getLong("companyId");
            }
        }
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps later registrations by other components out of
        // viewHelper.
        OnViewChangedNotifier.replaceNotifier(lastUsed);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // The menu resource is named empty; the home item handled below comes from the action
        // bar's up arrow, not from this menu.
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A view from the superclass takes precedence; the layout is inflated only when it returns
        // null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_b2b_company_details, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Dropping these lets the detached views be collected; they stay null until the next
        // onViewChanged binds a new view.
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
        socialMediaView = null;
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
            case android.R.id.home:
                // The up arrow counts as back; whatever onBackPressed returns tells the menu
                // system whether the item was consumed.
                return onBackPressed();
        }
        // Any other item is reported as unhandled so the activity or other fragments may take it.
        return false;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is passed as the finder, so each lookup in onViewChanged goes through
        // rootView.
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        // Any of these fields is null if the layout has no view with that id.
        collapsingToolbar = finder.internalFindViewById(R.id.collapsingToolbar);
        toolbar = finder.internalFindViewById(R.id.toolbar);
        videoPager = finder.internalFindViewById(R.id.videoViewPager);
        videoIndicator = finder.internalFindViewById(R.id.indicator);
        descriptionLayout = finder.internalFindViewById(R.id.description1Container);
        description2Layout = finder.internalFindViewById(R.id.description2Container);
        contactContainer = finder.internalFindViewById(R.id.contactContainer);
        headerPhoto = finder.internalFindViewById(R.id.background);
        logo = finder.internalFindViewById(R.id.companyLogo);
        titleView = finder.internalFindViewById(R.id.companyName);
        branchView = finder.internalFindViewById(R.id.category);
        sizeView = finder.internalFindViewById(R.id.numberOfEmployees);
        sizeRow = finder.internalFindViewById(R.id.numberOfEmployeesContainer);
        salesRow = finder.internalFindViewById(R.id.revenueContainer);
        foundedRow = finder.internalFindViewById(R.id.foundedYearContainer);
        salesView = finder.internalFindViewById(R.id.revenue);
        foundingYearView = finder.internalFindViewById(R.id.foundedYear);
        contactNameView = finder.internalFindViewById(R.id.contactName);
        contactTitleView = finder.internalFindViewById(R.id.contactPosition);
        contactPhotoView = finder.internalFindViewById(R.id.profilePicture);
        nameLongView = finder.internalFindViewById(R.id.companyNameLocation);
        headquartersView = finder.internalFindViewById(R.id.companyAddress);
        faqList = finder.internalFindViewById(R.id.faq);
        photosList = finder.internalFindViewById(R.id.companyImages);
        RecyclerView fragmentList = finder.internalFindViewById(R.id.similarCompanies);
        awardsList = finder.internalFindViewById(R.id.companyAwards);

        backgroundView = finder.internalFindViewById(R.id.buttonContainer);

        mapView = finder.internalFindViewById(R.id.mapView);
        contactCallButton = finder.internalFindViewById(R.id.phone);
        emailButton = finder.internalFindViewById(R.id.email);
        socialMediaView = finder.internalFindViewById(R.id.socialMedia);
        photosContainer = finder.internalFindViewById(R.id.photoContainer);
        videosContainer = finder.internalFindViewById(R.id.videoContainer);
        awardsContainer = finder.internalFindViewById(R.id.awardContainer);
        finder.internalFindViewById(R.id.similarCompaniesContainer);
        faqContainer = finder.internalFindViewById(R.id.faqContainer);

        // These three buttons are kept only in locals; each listener is attached only when the
        // layout contains the view.
        View apply = finder.internalFindViewById(R.id.apply);
        View openPositionButton = finder.internalFindViewById(R.id.openPositionButton);
        View openPositionBottomButton = finder.internalFindViewById(R.id.openPositionBottomButton);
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

        // Called last so that it finds every field already bound; it runs again each time a new
        // view is created.
        loadCompany();
    }

    /**
     * The builder is typed on the base fragment class, so build returns this subclass typed as
     * CompanyDetailFragment.
     */
    public static class CompanyDetailsFactory extends FragmentBuilder<CompanyDetailsFactory, CompanyDetailFragment>
    {
        /** The built fragment, under the name the router asks for it by. */
        public CompanyDetailFragment createFragment()
        {
            return build();
        }

        public CompanyDetailFragment build()
        {
            CompanyDetailFragment fragment = new CompanyDetailsFragment();
            // Shares the builder's argument bundle, which is where the "companyId" read in
            // onCreate comes from.
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    /**
     * One instance per class key: getBean returns null for a key never stored, and putBean
     * replaces an earlier value for the same key.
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
