/*
 * Shows one company's profile page: header, key facts, contact person, videos, map, FAQs, photos
 * and awards. onCreate takes the navigator, tracker, repository and scheduler config from the
 * profile subcomponent. loadCompany then fetches the company for companyId on the configured
 * schedulers. On success it stores the result in company and binds each section, hiding the video,
 * FAQ, photo and award sections when their lists are empty. The map is requested inside that
 * callback, so onMapReady, bindDetailRow, sendEmail and dialPhone all read the company field and
 * rely on it being loaded first. The public view fields are not assigned in this class.
 */
package app.b2b.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyAddressViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;
import de.solvitia.talentcube.main.b2b.model.FaqViewModel;


import app.common.util.ChatTutorialHelper;
import app.common.util.MixpanelTracker;
import app.common.util.ColorTextUtils;
import app.nav.BaseNavigator;
import app.ui.dialog.ItemClickSupport;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.client.core.common.util.Utils;
import app.component.AppComponent;
import app.data.company.CompanyRepository;
import app.data.company.CompanyRepositoryImpl;
import app.ui.router.AppRouter;
import app.ui.router.AppRouter;
import app.b2b.company.ui.CompanySocialMediaView;
import app.interview.provider.Navigable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

public class CompanyDetailFragment extends B2bBaseFragment implements OnMapReadyCallback {
    public LinearLayout description2Layout;
    public LinearLayout descriptionLayout;
    public ImageView contactCallButton;
    public ImageView emailButton;
    public ImageView contactPhotoView;
    public TextView contactNameView;
    public TextView contactTitleView;
    public View contactContainer;
    public TextView headquartersView;
    public TextView nameLongView;
    public MapView mapView;
    public RecyclerView faqList;
    public RecyclerView awardsList;
    public RecyclerView photosList;

    public View faqContainer;
    public ImageView headerPhoto;
    public TextView titleView;
    public TextView branchView;
    public ImageView logo;
    public TextView sizeView;
    public TextView salesView;
    public TextView foundingYearView;
    public View backgroundView;

    public View sizeRow;
    public View salesRow;
    public View foundedRow;
    public View awardsContainer;
    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;
    public AppRouter presenter;
    public Navigable tracker;
    public CompanyRepository repository;
    public SchedulerConfig config;
    /**
     * Null until the loadCompany callback stores the fetched model. openJobs checks for null, but
     * the other helpers assume the field is set.
     */
    public CompanyViewModel company;
    /**
     * Id passed to the repository by loadCompany, so it must be set before that call.
     */
    public long companyId;
    public View photosContainer;
    public CircleIndicator videoIndicator;
    public ViewPager videoPager;
    public View videosContainer;
    public CompanySocialMediaView socialMediaView;

    /**
     * Opens a chooser for apps that handle an RFC 822 message. The company contact address is the
     * only recipient in EXTRA_EMAIL.
     */
    public void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setType("message/rfc822").putExtra(Intent.EXTRA_EMAIL, new String[]{company.getCompanyContactMail()});

        startActivity(Intent.createChooser(emailIntent, ""));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the data URI is the tel: scheme
     * followed by the contact phone.
     */
    public void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(d.c.b.a.a_2.a("tel:").append(company.getCompanyContactPhone()).toString()));
        startActivity(intent);
    }

    /**
     * The label format is chosen by comparing value to the size, sales and founding year, in that
     * order, and the first equal field wins. For example, if size and sales are both "50", the
     * sales row is also formatted with the employees label. When the check on value fails, the
     * whole row is hidden and the text is left untouched.
     */
    public final void bindDetailRow(View row, TextView view, String value) {
        if (b.z.O.m(value)) {
            if (value.equals(company.getSize())) {
                value = getString(R.string.b2b_company_details_header_employees, value);
            } else if (value.equals(company.getCompanySales())) {
                value = getString(R.string.b2b_company_details_header_revenue, value);
            } else if (value.equals(company.getCompanyFoundingYear())) {
                value = getString(R.string.b2b_company_details_header_founded, value);
            }
            view.setText(value);
        } else {
            row.setVisibility(View.GONE);
        }
    }

    /**
     * Back is handled by popping the navigator's fragment stack, and the result comes straight
     * from popFragment.
     */
    @Override
    public boolean onBackPressed() {
        return ((BaseNavigator) presenter).popFragment();
    }

    /**
     * Dependencies come from the profile subcomponent. The scheduler config is reached through the
     * core component and checked for null before it is stored, because loadCompany casts it and
     * reads its schedulers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.ProfileSubcomponent component = (AppComponent.ProfileSubcomponent) getComponent();
        applicationDependency = component.parentComponent.applicationDependency();
        sharedDependency = component.parentComponent.sharedDependencyProvider.get();
        fragmentDependency = component.fragmentDependency();
        presenter = component.companyNavigatorProvider.get();
        tracker = component.navigableProvider.get();
        repository = component.companyRepositoryProvider.get();
        SchedulerConfig schedulerConfig = ((app.config.AppComponent) component.parentComponent.coreComponent).schedulerConfig();
        b.z.O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
        config = schedulerConfig;
    }

    @Override
    public void onDestroy() {
        exitFullscreen();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // MapView needs its lifecycle forwarded by the host. mapView is null when the view was
        // never bound, so the check lets teardown skip it.
        if (mapView != null) {
            mapView.onPause();
            mapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first address is used. Its latitude and longitude strings are parsed to
        // doubles, a marker titled with the company name is placed there, and the camera is
        // centred on it and then animated to zoom level 10.
        if (!Utils.isEmpty(company.getAddress())) {
            CompanyAddressViewModel address = company.getAddress().get(0);
            LatLng location = new LatLng(Double.parseDouble(address.getLatitude()), Double.parseDouble(address.getLongitude()));
            googleMap.addMarker(new MarkerOptions().position(location).title(Utils.companyName(company)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(10.0f));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void openJobs() {
        // Does nothing until loadCompany has stored a company. Otherwise it logs a B2B-JOBS
        // analytics event with the company name and asks the router to open that company.
        if (company != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("company", Utils.companyName(company));
            MixpanelTracker.track("B2B-JOBS", params);
            ((AppRouter) presenter).openCompany(company);
        }
    }

    /**
     * Enables the toolbar's up arrow, then subscribes to the repository's company result for
     * companyId, subscribing and observing on the schedulers from config. The lambda binds the
     * page, and failures go to ErrorLogger.INSTANCE.
     */
    public void loadCompany() {
        ((ActionBar) d.c.b.a.a_2.a(getRootView(), this.toolbar, this)).setDisplayHomeAsUpEnabled(true);
        ((CompanyRepositoryImpl) repository).getCompany(this.companyId).compose(lifecycleProvider()).subscribeOn(((DefaultSchedulerConfig) config).subscribeScheduler).observeOn(((DefaultSchedulerConfig) config).observeScheduler).subscribe(companyViewModel -> {
            // Stored first, because bindDetailRow, the video and photo click handlers and
            // onMapReady read this field rather than the lambda argument.
            company = companyViewModel;
            // Both colours come from the same colour code. The primary value colours the collapsed
            // toolbar and the FAQ adapter, and the tint colours the status bar and the page
            // background.
            int colorPrimary = Utils.parseColor(companyViewModel.getCompanyColorCode());
            int tint = Utils.parseTint(companyViewModel.getCompanyColorCode());
            collapsingToolbar.setContentScrimColor(colorPrimary);
            applyStatusBarColor(tint);
            backgroundView.setBackgroundColor(tint);
            titleView.setText(Utils.companyName(company));
            // The English branch name is used when the app language is English; otherwise the
            // default branch field is used.
            branchView.setText(Utils.isEnglish() ? companyViewModel.getCompanyBranchEn() : companyViewModel.getCompanyBranch());
            bindDetailRow(sizeRow, sizeView, companyViewModel.getSize());
            bindDetailRow(salesRow, salesView, companyViewModel.getCompanySales());
            bindDetailRow(foundedRow, foundingYearView, companyViewModel.getCompanyFoundingYear());
            Utils.loadImage(getContext(), companyViewModel.getCompanyHeaderPhoto(), 2131231291, headerPhoto);
            Utils.loadImage(getContext(), companyViewModel.getCompanyLogoUrl(), 2131231292, logo);
            bindDescription(companyViewModel.getCompanyDescription(), descriptionLayout);
            bindDescription(companyViewModel.getCompanyDescription2(), description2Layout);
            // The contact block is shown only when the contact mail has text. Otherwise the whole
            // container is hidden and the photo, name and buttons are left unbound.
            if (ColorTextUtils.hasText(companyViewModel.getCompanyContactMail())) {
                // The contact photo is loaded as a bitmap and cropped to a circle, with a
                // placeholder shown until it arrives.
                RequestBuilder requestBuilder = Glide.with(CompanyDetailFragment.this).asBitmap();
                requestBuilder.load(companyViewModel.getCompanyContactPhoto());
                ((RequestBuilder) ((RequestBuilder) requestBuilder.transform(new jp.wasabeef.glide.transformations.CropCircleTransformation())).placeholder(2131231295)).into(contactPhotoView);
                contactNameView.setText(companyViewModel.getCompanyContactName());
                contactTitleView.setText(companyViewModel.getCompanyContactTitle());
                // When the check on the phone holds, the call button is disabled and gets a
                // different icon; the mail button below is handled the same way. This lets the
                // block show with only one working action.
                if (b.z.O.n(companyViewModel.getCompanyContactPhone())) {
                    contactCallButton.setEnabled(false);
                    contactCallButton.setImageResource(2131231081);
                }
                if (b.z.O.n(companyViewModel.getCompanyContactMail())) {
                    emailButton.setEnabled(false);
                    emailButton.setImageResource(2131231062);
                }
            } else {
                contactContainer.setVisibility(View.GONE);
            }
            if (Utils.isEmpty(companyViewModel.getVideos())) {
                videosContainer.setVisibility(View.GONE);
            } else {
                CompanyVideoPagerAdapter adapter = new CompanyVideoPagerAdapter(getChildFragmentManager(), companyViewModel.getVideos(), tracker);
                // Each tap on a video page logs B2B-OPENED-VIDEO with the company name and the
                // page index as video_id.
                adapter.listener = position -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("company", company.getName());
                    params.put("video_id", position);
                    MixpanelTracker.track("B2B-OPENED-VIDEO", params);
                };
                videoPager.setAdapter(adapter);
                videoIndicator.setViewPager(videoPager);
            }
            nameLongView.setText(companyViewModel.getNameLong());
            headquartersView.setText(companyViewModel.getHeadquarterAddress());
            // MapView is driven by hand: it is created without saved state and resumed, Maps is
            // initialised with the application context, and the map is requested, which calls back
            // into onMapReady. Any exception is only logged, so the sections after it still bind.
            try {
                mapView.onCreate(null);
                mapView.onResume();
                MapsInitializer.initialize(requireActivity().getApplicationContext());
                mapView.getMapAsync(CompanyDetailFragment.this);
            } catch (Exception error) {
                Timber.e(error);
            }
            socialMediaView.bind(companyViewModel);
            // Each FAQ gets the company name and the contact photo before the list reaches the
            // adapter.
            List<FaqViewModel> faqs = companyViewModel.getFaq();
            for (FaqViewModel faq : faqs) {
                faq.setCompanyName(companyViewModel.getName());
                faq.setContactProfileImage(companyViewModel.getCompanyContactPhoto());
            }
            if (Utils.isEmpty(faqs)) {
                faqContainer.setVisibility(View.GONE);
            } else {
                // The FAQ adapter gets the primary company colour and the updated list, then
                // ChatTutorialHelper attaches it to the recycler.
                FaqListAdapter adapter2 = new FaqListAdapter();
                adapter2.companyColor = colorPrimary;
                adapter2.items = faqs;
                adapter2.notifyDataSetChanged();
                ChatTutorialHelper.setupRecycler(faqList, adapter2);
            }
            if (Utils.isEmpty(companyViewModel.getPhotos())) {
                photosContainer.setVisibility(View.GONE);
            } else {
                // Photos use a two-column grid. A tap opens the photo viewer on the company's
                // photo list at the tapped index.
                CompanyPhotoAdapter photoAdapter = new CompanyPhotoAdapter(getContext(), companyViewModel.getPhotos(), 0, R.dimen.company_photos_height);
                photosList.setAdapter(photoAdapter);
                photosList.setLayoutManager(new NonScrollingGridLayoutManager(CompanyDetailFragment.this, getContext(), 2));
                photosList.setHasFixedSize(true);
                ItemClickSupport.get(photosList).onItemClickListener = (parent, position, view) ->
                        ((AppRouter) presenter).openCompanyPhotos(company.getPhotos(), position);
            }
            if (Utils.isEmpty(companyViewModel.getAwards())) {
                awardsContainer.setVisibility(View.GONE);
            } else {
                // Awards use the same adapter, with the award height for both dimension arguments,
                // laid out in one horizontal row.
                CompanyPhotoAdapter awardAdapter = new CompanyPhotoAdapter(getContext(), companyViewModel.getAwards(), R.dimen.company_award_height, R.dimen.company_award_height);
                awardsList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                awardsList.setAdapter(awardAdapter);
                awardsList.setHasFixedSize(true);
            }
            refresh();
            mapView.onResume();
        }, ErrorLogger.INSTANCE);
    }

    /**
     * Reads the tc-header and tc-section node values from the marked-up text and adds one inflated
     * block for each header and section pair, in order. Pairs are matched by index up to the
     * shorter list, so 3 headers and 2 sections give 2 blocks and the third header is dropped. The
     * container is hidden when the check on the text matches or when either list is empty.
     */
    public final void bindDescription(String contactDescription, LinearLayout container) {
        if (!b.z.O.n(contactDescription)) {
            List<String> headers = ColorTextUtils.xmlNodeValues("tc-header", contactDescription);
            List<String> descriptions = ColorTextUtils.xmlNodeValues("tc-section", contactDescription);
            if (!(Math.min(headers.size(), descriptions.size()) == 0)) {
                int i = 0;
                headers = ColorTextUtils.xmlNodeValues("tc-header", contactDescription);
                descriptions = ColorTextUtils.xmlNodeValues("tc-section", contactDescription);
                int count = Math.min(headers.size(), descriptions.size());
                while (i < count) {
                    String header = headers.get(i);
                    String description = descriptions.get(i);
                    // Inflated without a parent and then added to the container. The section text
                    // goes through bullet formatting before it is shown.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_company_description, null);
                    ((TextView) view.findViewById(com.google.firebase.R.id.title)).setText(header);
                    ((TextView) view.findViewById(R.id.description)).setText(ColorTextUtils.formatBulletText(description));
                    container.addView(view);
                    i++;
                }
                return;
            }
        }
        container.setVisibility(View.GONE);
    }
}
