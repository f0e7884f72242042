/*
 * Shows one application: a header or logo image, job and company names, a list of interview items,
 * the documents and a contact line, and lets the user delete the application. onCreate pulls every
 * collaborator from the model subcomponent. setupViews, reached through bindDetails, needs the
 * application field set and the view fields holding views. Documents arrive asynchronously. Two
 * reads of the stored application are combined into an ApplicationDocumentList and passed to
 * updateDocuments, which replaces the section adapter's items. Deleting asks first through the
 * session dialog presenter, then calls the repository and pops the fragment once the request ends.
 */
package app.application.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.ui.view.SimpleListView;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.ContactPersonViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.common.model.ApiModelBase;
import app.nav.BaseNavigator;
import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;
import app.common.util.SessionDialogPresenter;
import app.ui.progress.ProgressDialogTransformer;
import app.component.AppComponent;
import app.application.repository.BaseApplicationRepository;
import app.application.repository.ApplicationRepository;
import app.application.repository.ApplicationRepositoryContract;
import app.applications.list.adapter.ApplicationListAdapter;
import app.applications.list.model.ApplicationDocumentItem;
import app.applications.list.model.ApplicationDocumentList;
import app.applications.navigation.ApplicationNavigator;
import app.applications.navigation.ApplicationNavigatorImpl;
import app.interview.model.QuestionType;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ApplicationDetailFragment extends ApplicationDetailBase {
    /**
     * Cast to BaseNavigator for popping and to ApplicationNavigatorImpl for opening a question, so
     * the injected object must be both.
     */
    public ApplicationNavigator navigator;
    public ProgressDialogTransformer progressTransformer;

    public SessionDialogPresenter sessionDialogPresenter;

    public ProfileTarget profileTarget;

	/**
	 * Rebuilt on each setupViews call in a fixed order: videos, then MCQ items, then text items,
	 * then the optional CV entry.
	 */
	public List<BaseInterviewViewModel> interviews;

	public ApplicationRepositoryContract applicationRepository;

	/**
	 * Must be set before setupViews or deleteApplication runs, because both dereference it without
	 * a check.
	 */
	public ApplicationViewModel application;



    @Override
    public boolean onBackPressed() {
        // Back handling returns whatever popFragment reports, so the host sees whether this
        // fragment consumed the press.
        return ((BaseNavigator) navigator).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component created by value() is expected to be a ModelSubcomponent, and every field
        // below is taken from it.
        AppComponent.ModelSubcomponent component = (AppComponent.ModelSubcomponent) getModel();
        this.themeHelper = component.appComponent.provideGateway();
        this.analyticsTracker = component.appComponent.clockProvider.get();
        this.analyticsEvents = component.getAnalyticsEvents();
        // This field is declared as the contract type, but setupViews and deleteApplication cast
        // it to ApplicationRepository, so the provider must supply that class.
        this.applicationRepository = component.applicationRepositoryProvider.get();
        this.navigator = component.navigatorProvider.get();
        this.sectionAdapter = component.sectionAdapterProvider.get();

        this.progressTransformer = component.getProgressTransformer();
        this.sessionDialogPresenter = component.getSessionDialogPresenter();
        this.profileTarget = component.profileTargetProvider.get();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // The support action bar is cleared before the views go, so the host activity does not
        // keep using this fragment's toolbar after it is destroyed.
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public RecyclerView recyclerView;
    /**
     * Receives the document rows. setupViews attaches it to listView, and updateDocuments refills
     * it whenever the combined stream emits.
     */
    public PdfApplicationSectionAdapter sectionAdapter;

    public ImageView companyHeader;

    public ImageView companyLogo;
    public ViewGroup logoContainer;

    public TextView companyNameView;
    public TextView jobNameView;

    public TextView cvHint;

    public SimpleListView listView;
    public Toolbar toolbar;

    public TextView contactInfo;

    /**
     * Fills every view from the application field. It must run after the view fields are bound,
     * and it starts the asynchronous document and profile loads.
     */
    public void setupViews() {

        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), this.toolbar, this)).setDisplayHomeAsUpEnabled(true);
        // The title is emptied so the toolbar shows no text of its own.
        getHostActivity().setTitle("");

        // The header image wins over the logo. With a header, the logo container is hidden. With
        // only a logo, the logo goes into companyLogo and its container stays visible. With
        // neither, a bundled image fills the header and the container is hidden. Example: header
        // "" and logo "x" take the middle branch.
        if (ColorTextUtils.hasText(application.getCompanyHeader())) {
            DialogUtils.loadImage(this.getContext(), application.getCompanyHeader(), companyHeader);
            companyHeader.setVisibility(View.VISIBLE);
            logoContainer.setVisibility(View.GONE);
        } else if (ColorTextUtils.hasText(application.getCompanyLogo())) {
            DialogUtils.loadImage(this.getContext(), application.getCompanyLogo(), companyLogo);
        } else {
            // default header image
            companyHeader.setImageResource(2131231216);
            logoContainer.setVisibility(View.GONE);
        }

        // The adapter is attached before any documents arrive, so updateDocuments only has to
        // change its items and notify.
        listView.setAdapter(sectionAdapter);

        // status timeline and documents are loaded from the stored application and shown together
        ApplicationRepositoryContract applicationRepositoryContract = this.applicationRepository;
        ApiModelBase given = this.application;
        ApplicationRepository repository = (ApplicationRepository) applicationRepositoryContract;
        // Both sources read the same stored application by id and convert it to a view model. The
        // first flatMaps it to the status timeline and the second maps it to its documents.
        // combineLatest waits until each source has emitted once, then builds a new
        // ApplicationDocumentList from the latest pair every time either side emits. The
        // bindToLifecycle transformer ties the subscription to this fragment, and errors go to
        // ErrorLogAction.
        Observable.combineLatest(((BaseApplicationRepository) repository.localDataSource).getApplicationById(given.getId()).map(repository.converter::toViewModel).cast(ApplicationViewModel.class).flatMap(repository::getStatusTimeline),
                ((BaseApplicationRepository) repository.localDataSource).getApplicationById(given.getId()).map(repository.converter::toViewModel).cast(ApplicationViewModel.class).map(ApplicationViewModel::getDocuments),
                ApplicationDocumentList::new).compose(this.bindToLifecycle()).subscribe(this::updateDocuments, ErrorLogAction.INSTANCE);

        // the loaded profile is not used here
        ((ProfileRepository) this.profileTarget).loadProfile().compose(this.bindToLifecycle()).subscribe((ProfileViewModel profile) -> {
        }, ErrorLogAction.INSTANCE);
        // These texts are set synchronously from the in-memory application, independent of the
        // asynchronous loads above.
        jobNameView.setText(application.getJobName());
        companyNameView.setText(application.getCompanyName());

        // A fresh list adapter is created on every setupViews call, so repeated calls replace
        // rather than append rows.
        ApplicationListAdapter adapter = new ApplicationListAdapter();

        interviews = new ArrayList<>();
        interviews = new ArrayList<>();
        // Null and empty lists are skipped alike. Non-empty lists are appended whole, keeping
        // their own order.
        if (application.getListVideos() != null && application.getListVideos().size()>0 ) {
            interviews.addAll(application.getListVideos());
        }
        if (application.getListMcq() != null && application.getListMcq().size()>0 ) {
            interviews.addAll(application.getListMcq());
        }
        if (application.getListText() != null && application.getListText().size()>0 ) {
            interviews.addAll(application.getListText());
        }

        // The synthetic CV entry exists only when the CV is relevant. The CV hint below is shown
        // in exactly the opposite case.
        if (application.isCvRelevant()) {
            interviews.add(new BaseInterviewViewModel("CV", "CV", QuestionType.CV));
        }

        // Items are assigned directly, so notifyDataSetChanged is needed to redraw rows.
        adapter.items = interviews;
        adapter.notifyDataSetChanged();

        // Only NewQuestionViewModel items react to a click. Any exception thrown while navigating
        // to the question is swallowed, and other item types do nothing.
        adapter.listener = (cellViewHolderAdapter, item) -> {

                if (item instanceof NewQuestionViewModel) {
                    try {
                        ((ApplicationNavigatorImpl) this.navigator).showNewQuestion((NewQuestionViewModel) item, item.getId());
                    } catch (Exception ignored) {
                        // navigation failures are ignored
                    }
                }
        };

        recyclerView.setAdapter(adapter);
        // A layout manager that refuses vertical scrolling lets the whole list lay out inside the
        // outer screen instead of scrolling on its own.
        recyclerView.setLayoutManager(new NoScrollLayoutManager(this, recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);

        cvHint.setVisibility(application.isCvRelevant() ? View.GONE : View.VISIBLE);

        //Contact info contact person -> name, email, phone

        if (this.application.getContactPersonViewModel() != null && this.application.getContactPersonViewModel().size()>0) {
            if (this.application.getContactPersonViewModel().get(0) != null) {
                ContactPersonViewModel contactPersonViewModel = (ContactPersonViewModel) this.application.getContactPersonViewModel().get(0);
                // The name is first name, a space, then last name, with blank parts turned into
                // empty text. Email and phone each add their own formatted string only when
                // usable, otherwise "". Example: first "Ann", last null, usable email, no phone
                // gives "Ann " plus the mail line plus "".
                contactInfo.setText(getString(R.string.application_status_contact_info_with_multi_variable,
                        Html.fromHtml(ColorTextUtils.emptyIfBlank(contactPersonViewModel.getFirstName()).concat(" ").concat(ColorTextUtils.emptyIfBlank(contactPersonViewModel.getLastName()))),
                        ColorTextUtils.isUsableText(contactPersonViewModel.getEmail()) ? getString(R.string.application_status_contact_info_mail, Html.fromHtml(contactPersonViewModel.getEmail())) : "",
                        ColorTextUtils.isUsableText(contactPersonViewModel.getPhoneNumber()) ? getString(R.string.application_status_contact_info_phone, Html.fromHtml(contactPersonViewModel.getPhoneNumber())) : ""));
            } else {
                this.contactInfo.setVisibility(View.INVISIBLE);
            }
        } else {
            this.contactInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Delegates to DialogUtils.dismiss, so any dialog it tracks is closed.
     */
    public void dismissDialogs() {
        DialogUtils.dismiss();
    }

    /**
     * The status screen's bound views are ready: the same as setupViews.
     */
    public void bindDetails() {
        setupViews();
    }

    /**
     * The status screen's chat button: the same as dismissDialogs.
     */
    public void onBackClicked() {
        dismissDialogs();
    }

    /**
     * The status screen's delete button: the same as deleteApplication, which asks first.
     */
    public void onInterviewDetailClicked() {
        deleteApplication();
    }

    /**
     * Nothing is deleted until the user confirms in the session dialog, because the request only
     * starts inside its callback. The id is read when the callback runs.
     */
    public void deleteApplication() {
        this.sessionDialogPresenter.showDialog(() -> {
            ApplicationRepositoryContract repositoryContract = this.applicationRepository;
            // Results are observed on the Android main thread under the loading transformer.
            // doOnTerminate pops the fragment after either completion or error. The emitted result
            // is ignored.
            long id = application.getId();
            ((ApplicationRepository) repositoryContract).deleteApplication(id, "cube").observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(this.progressTransformer.loadingTransformer()).doOnTerminate(() -> ((BaseNavigator) this.navigator).popFragment()).subscribe(result -> {
            }, ErrorLogAction.INSTANCE);
        });
    }

    /**
     * Always clears the old rows first. A null item list therefore leaves the adapter empty rather
     * than stale, and notifyDataSetChanged runs in every case.
     */
    public final void updateDocuments(ApplicationDocumentList documentList) {
        PdfApplicationSectionAdapter adapter = this.sectionAdapter;
        List<ApplicationDocumentItem> documents = documentList.items;
        adapter.items.clear();
        if (documents != null) {
            adapter.items.addAll(documents);
        }
        adapter.notifyDataSetChanged();
    }

}
