/*
 * Shows one document's title, category, creation date, file size and a preview, and lets the user
 * download it, delete it or leave the screen. onCreate injects the presenter, navigator and
 * progress transformer, then snapshots the title and category. setupView fills the views and calls
 * showPreview once a local file path is known. onBackPressed compares the model with the snapshot
 * to choose between uploading a new document, simply popping, or saving an update. Deletion goes
 * through a confirm dialog: confirmDelete sets its listeners, and bindDeleteDialog sets them again
 * on a dialog that is already shown.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import com.github.barteksc.pdfviewer.PDFView;

import com.bumptech.glide.RequestBuilder;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.config.AppComponent2;
import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.common.util.DateUtils;
import app.common.util.MixpanelTracker;
import app.common.util.ColorTextUtils;
import app.ui.progress.ProgressDialogTransformer;
import app.component.AppComponent;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigator;
import app.profile.navigation.ProfileNavigationController;
import app.profile.cv.DeleteDocumentDialog;
import app.profile.cv.DeleteDocumentDialogBase;
import app.profile.cv.ProfileBaseFragment;
import app.profile.cv.UploadDocumentDialogFragment;
import app.profile.cv.UploadDocumentDialogFragment;
import app.profile.cv2.DocumentTypes;

import java.io.File;

public class DocumentDetailFragment extends ProfileBaseFragment {
    public ProfileTarget presenter;
    public ProfileNavigator navigator;
    /**
     * Composed into the download, update and delete streams; it is assigned only in onCreate.
     */
    public ProgressDialogTransformer progressTransformer;

    public TextView titleView;
    public TextView categoryView;
    public TextView createdView;
    public TextView fileSizeView;
    public Toolbar toolbar;
    public ImageView thumbnail;
    public ImageView placeholder;

    /**
     * The full-screen preview button as the view binder sets it; showPreview shows it as the
     * placeholder.
     */
    public ImageView fullScreenPreviewButton;
    public FrameLayout container;
    public PDFView pdfView;

    public DocumentViewModel documentViewModel;
    /**
     * Snapshot of the title taken in onCreate; onBackPressed compares the model's current title
     * with it to decide whether an update is needed.
     */
    public String originalTitle = "";
    /**
     * Category snapshot kept as the enum name, matched against getCategory().name() in
     * onBackPressed.
     */
    public String originalCategory = "";


    /**
     * The cast requires the navigator to be a ProfileNavigationController.
     */
    public void openTitleScreen() {
        ((ProfileNavigationController) navigator).showDocumentPreviewDialog(documentViewModel);
    }

    /**
     * After a successful download, showPreview reads getLocalPath again, so the preview appears
     * only if the model then has a path. Failures go through the analyticsEvents composer with the
     * download error message.
     */
    public void downloadDocument() {
        ((ProfileRepository) presenter).downloadDocument(documentViewModel).compose(lifecycleTransformer())
                .compose(progressTransformer.loadingTransformer())
                .compose(analyticsEvents.a(getView(), R.string.editprofile_document_download_error))
                .subscribe(result -> showPreview());
    }

    /**
     * Shared by the upload and update branches of onBackPressed.
     */
    public final void showUploadError() {
        d.c.b.a.a_2.a((Object) "errorcode", (Object) "document-export", "ERROR");
        d.c.b.a.a_2.a(this, analyticsTracker, R.string.editprofile_upload_document_error_message);
    }

    public final void showPreview() {
        if (placeholder == null) {
            placeholder = fullScreenPreviewButton;
        }
        // Without a local path, as judged by ColorTextUtils.hasText, nothing changes and the
        // container keeps its click listener.
        if (ColorTextUtils.hasText(documentViewModel.getLocalPath())) {
            // Once a preview is available, the container stops reacting to taps.
            container.setOnClickListener(null);
            placeholder.setVisibility(View.VISIBLE);

            if (documentViewModel.getType() != DocumentViewModel.DocumentType.PDF) {
                // The signature is part of Glide's cache key. A fresh timestamp makes every call
                // for an unsaved document load the file again, while a saved document's path lets
                // repeated calls reuse the cached image.
                String signature = documentViewModel.getDocumentId() == null ? Long.toString(System.currentTimeMillis()) : documentViewModel.getLocalPath();

                // signature: current time for unsaved documents, local path otherwise
                ((RequestBuilder) com.bumptech.glide.Glide.with(this)
                        .load(documentViewModel.getLocalPath())
                        .signature(new com.bumptech.glide.signature.ObjectKey(signature)))
                        .into(thumbnail);
            } else {
                // Clears any earlier image so it does not show under the PDF view.
                thumbnail.setImageResource(0);
                pdfView.setVisibility(View.VISIBLE);
                PDFView.Configurator configurator = pdfView.fromFile(new File(documentViewModel.getLocalPath()));
                // Only page index 0 is loaded, with swipe and double tap turned off, giving a
                // fixed first-page preview.
                configurator.pages(new int[] {0});
                configurator.enableSwipe(false);
                configurator.enableDoubletap(false);
                // Fitting to width once the page renders makes it fill the view's width.
                configurator.onRender((pageCount, pageWidth, pageHeight) -> pdfView.fitToWidth());
                configurator.load();
            }

        }
    }

    @Override
    public boolean onBackPressed() {
        // Three outcomes: no document id means a new document, which is uploaded; an unchanged
        // title and category just pop; anything else saves an update. Example: snapshot title "CV"
        // and current title "CV 2", so the update branch runs.
        if (this.documentViewModel.getDocumentId() == null) {
            org.androidannotations.api.builder.FragmentBuilder builder = UploadDocumentDialogFragment.builder();
            final UploadDocumentDialogFragment dialog = new UploadDocumentDialogFragment();
            dialog.setArguments(builder.args());
            // The upload mirrors CategoryFragmentBase.saveCategory, except that success pops this
            // screen instead of opening the title step.
            MixpanelTracker.track("DOCUMENT-UPLOAD", null);
            ((ProfileRepository) presenter).uploadDocument(documentViewModel).compose(lifecycleTransformer())
                    .doOnSubscribe(() -> DialogUtils.show(getContext(), dialog))
                    .doOnCompleted(() -> {
                        MixpanelTracker.track("DOCUMENT-UPLOAD-SUCCESS", null);
                        analyticsTracker.a(getView(), R.string.editprofile_upload_document_updated).b();
                        ((BaseNavigator) navigator).popFragment();
                    })
                    .doOnTerminate(dialog::dismiss)
                    .subscribe(dialog::updateProgress, error -> showUploadError());
        } else if (originalTitle.equals(this.documentViewModel.getTitle()) &&
                originalCategory.equals(this.documentViewModel.getCategory().name())) {
            ((BaseNavigator) navigator).popFragment();
        } else {
            ((ProfileRepository) presenter).updateDocument(documentViewModel).compose(lifecycleTransformer())
                    .compose(progressTransformer.loadingTransformer())
                    .subscribe(result -> {
                        // The screen is popped only after the update succeeds; on failure
                        // showUploadError runs and the user stays.
                        analyticsTracker.a(getView(), R.string.editprofile_upload_document_updated).b();
                        ((BaseNavigator) navigator).popFragment();
                    }, error -> showUploadError());
        }

        // The back press counts as handled on every branch, even while an upload or update is
        // still running.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.WidgetSubcomponent component = (AppComponent.WidgetSubcomponent) getComponent();
        themeHelper = component.appComponent.provideGateway();
        analyticsTracker = component.appComponent.clockProvider.get();
        analyticsEvents = component.analyticsEvents();
        navigator = component.navigatorProvider.get();
        presenter = component.profileTargetProvider.get();
        progressTransformer = component.progressTransformer();

        O.d(((AppComponent2) component.appComponent.coreComponent).getTokenStore(), "Cannot return null from a non-@Nullable component method");

        // documentViewModel must be set before this runs; a null model throws here.
        originalTitle = documentViewModel.getTitle();
        originalCategory = documentViewModel.getCategory().name();
    }

    @Override
    public void onDestroyView() {
        // The action bar is detached before the view, and the toolbar with it, is destroyed.
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    public void setupView() {
        applyWhiteStatusBar();
        getHostActivity().setSupportActionBar(toolbar);
        getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");

        titleView.setText(documentViewModel.getTitle());
        categoryView.setText(DocumentTypes.getTypeLabel(getContext(), documentViewModel.getCategory()));
        String createdDate = DateUtils.formatDateTime(documentViewModel.getCreatedAt());
        createdView.setText(getString(R.string.editprofile_document_created, createdDate));
        fileSizeView.setText(getString(R.string.editprofile_document_filesize_label, documentViewModel.getFileSize()));

        // A null path falls back to a file looked up by document id; that file is used only if it
        // exists on disk.
        if (documentViewModel.getLocalPath() != null) {
            showPreview();
        } else {
            File file = DialogUtils.getDocumentFile(documentViewModel.getDocumentId());
            if (file.exists()) {
                documentViewModel.setLocalPath(DialogUtils.getDocumentFile(documentViewModel.getDocumentId()).getAbsolutePath());
                showPreview();
            }
        }

        // rebind the listeners of a delete dialog that is already shown
        final DeleteDocumentDialogBase dialog = DialogUtils.findDialog(getContext(), DeleteDocumentDialogBase.class);
        // findDialog yields null when no delete dialog is found, and then nothing is bound.
        if (dialog != null) {
            bindDeleteDialog(dialog);
        }
    }

    /**
     * Cancel only dismisses. Confirm dismisses first, then deletes and pops on success, and
     * failures are reported through the analyticsEvents composer with the delete error message.
     */
    public void confirmDelete() {
        org.androidannotations.api.builder.FragmentBuilder builder = DeleteDocumentDialog.newBuilder();
        final DeleteDocumentDialogBase deleteDialog = new DeleteDocumentDialog();
        deleteDialog.setArguments(builder.args());
        deleteDialog.setNegativeClickListener(view -> {
            deleteDialog.dismiss();
        });
        deleteDialog.setPositiveClickListener(view -> {
            deleteDialog.dismiss();
            ((ProfileRepository) presenter).deleteDocument(documentViewModel).compose(lifecycleTransformer())
                    .compose(progressTransformer.loadingTransformer())
                    .compose(analyticsEvents.a(getView(), R.string.editprofile_document_delete_error))
                    .subscribe(result -> ((BaseNavigator) navigator).popFragment());
        });
        DialogUtils.show(getContext(), deleteDialog);
    }

    public void openCategoryScreen() {
        ((ProfileNavigationController) navigator).showDocumentAddDialog(documentViewModel);
    }

    public void openFileScreen() {
        ((ProfileNavigationController) navigator).showDocumentCategoryDialog(documentViewModel);
    }

    /**
     * Gives an existing dialog the same cancel and confirm behaviour as confirmDelete, so the two
     * must be changed together.
     */
    public final void bindDeleteDialog(final DeleteDocumentDialogBase dialog) {
        dialog.setNegativeClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setPositiveClickListener(view -> {
            dialog.dismiss();
            ((ProfileRepository) presenter).deleteDocument(documentViewModel).compose(lifecycleTransformer())
                    .compose(progressTransformer.loadingTransformer())
                    .compose(analyticsEvents.a(getView(), R.string.editprofile_document_delete_error))
                    .subscribe(result -> ((BaseNavigator) navigator).popFragment());
        });
    }

}
