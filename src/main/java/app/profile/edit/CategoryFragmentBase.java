/*
 * Lets the user pick one document category from a list and then uploads the document with that
 * category. onCreate pulls the presenter, navigator and trackers from the widget component.
 * setupViews needs toolbar, recyclerView and documentViewModel assigned first; it builds the
 * options and moves the single visible flag on each tap. saveCategory reads that same categories
 * list, writes the chosen type into documentViewModel, and runs the upload under a progress dialog
 * before launching DocumentTitleFragment.
 */
package app.profile.edit;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.common.dialog.DialogUtils;
import app.ui.dialog.ItemClickSupport;
import app.nav.BaseNavigator;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.di.model.DocumentSelection;
import app.profile.navigation.ProfileNavigator;
import app.profile.navigation.ProfileNavigationController;
import app.profile.cv.DocumentCategoryAdapter;
import app.profile.cv.ProfileBaseFragment;
import app.profile.cv.UploadDocumentDialogFragment;
import app.profile.cv.UploadDocumentDialogFragment;
import app.profile.cv2.DocumentTypes;

import java.util.List;
import java.util.Objects;

public class CategoryFragmentBase extends ProfileBaseFragment {
    /**
     * The document being added; EnterDocumentCategoryFragment fills it from the
     * "documentViewModel" argument before this class's onCreate runs.
     */
    public DocumentViewModel documentViewModel;

    public ProfileTarget presenter;
    public ProfileNavigator navigator;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Built in setupViews and shared with the row click listener and saveCategory, so saveCategory
     * has no list to read if setupViews has not run.
     */
    public List<DocumentSelection> categories;

    /**
     * The callback method for the native back button handling.
     *
     * @return handled flag
     */
    @Override
    public boolean onBackPressed() {
        // The cast means the injected navigator must also be a BaseNavigator; popFragment's result
        // is returned as the handled flag.
        return ((BaseNavigator) navigator).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the component from getComponent is a WidgetSubcomponent; any other type throws
        // ClassCastException here.
        AppComponent.WidgetSubcomponent component = (AppComponent.WidgetSubcomponent) getComponent();

        themeHelper = component.appComponent.provideGateway();
        analyticsTracker = component.appComponent.clockProvider.get();
        analyticsEvents = component.analyticsEvents();
        presenter = component.profileTargetProvider.get();
        navigator = component.navigatorProvider.get();
    }

    public void setupViews() {
        applyWhiteStatusBar();
        getHostActivity().setSupportActionBar(toolbar);
        getHostActivity().setTitle(R.string.enter_document_category_title);
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        categories = DocumentTypes.buildTypeOptions(documentViewModel);
        // The first option starts visible, so one entry is marked even if the user never taps; an
        // empty option list makes get(0) throw.
        categories.get(0).visible = true;
        DocumentCategoryAdapter adapter = new DocumentCategoryAdapter();
        adapter.items = categories;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

        // After a tap exactly one row is visible. The tapped row is set and redrawn even if it was
        // already set, and any other set row is cleared and redrawn. Example: row 0 is set and the
        // user taps row 2, so rows 2 and 0 are notified and the rest are left alone.
        ItemClickSupport.get(recyclerView).onItemClickListener = (parent, position, view) -> {
            //update visibility
            for (int index = 0; index < categories.size(); index++) {
                DocumentSelection category = categories.get(index);
                if (index == position) {
                    category.visible = true;
                    adapter.notifyItemChanged(index);
                } else if (category.visible) {
                    category.visible = false;
                    adapter.notifyItemChanged(index);
                }
            }
        };
    }

    public void saveCategory() {
        // The category is written into the model before the upload, so the upload call receives
        // it.
        documentViewModel.setCategory(DocumentTypes.findSelectedType(categories));

        org.androidannotations.api.builder.FragmentBuilder builder = UploadDocumentDialogFragment.builder();
        // The dialog is constructed directly and handed the builder's arguments rather than being
        // built by the builder.
        final UploadDocumentDialogFragment dialog = new UploadDocumentDialogFragment();
        dialog.setArguments(builder.args());
        // Tracked as soon as saveCategory runs, before the upload stream is subscribed.
        MixpanelTracker.track("DOCUMENT-UPLOAD", null);
        ((ProfileRepository) presenter).uploadDocument(documentViewModel).compose(lifecycleTransformer())
                .doOnSubscribe(() -> DialogUtils.show(getContext(), dialog))
                .doOnCompleted(() -> {
                    // Runs only on completion: it tracks the success, passes the updated message
                    // to analyticsTracker and launches DocumentTitleFragment. doOnTerminate
                    // dismisses the dialog after both completion and error, and each emitted item
                    // goes to dialog.updateProgress.
                    MixpanelTracker.track("DOCUMENT-UPLOAD-SUCCESS", null);
                    analyticsTracker.a(getView(), R.string.editprofile_upload_document_updated).b();
                    ((ProfileNavigationController) navigator).launchScreen(DocumentTitleFragment.class);
                })
                .doOnTerminate(dialog::dismiss)
                .subscribe(dialog::updateProgress, error -> {
                    // On error no navigation happens and the user stays on this screen; the
                    // handler passes this fragment, analyticsTracker and the upload error message
                    // resource.
                    d.c.b.a.a_2.a((Object) "errorcode", (Object) "document-export", "ERROR");
                    d.c.b.a.a_2.a(this, analyticsTracker, R.string.editprofile_upload_document_error_message);
                });
    }
}
