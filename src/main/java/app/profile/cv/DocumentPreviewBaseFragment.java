/*
 * Shows a document full screen, either as a zoomable image or as a PDF, under a toolbar that
 * becomes the host activity's action bar. onCreate pulls the gateway, analytics and navigator from
 * the widget component. A subclass binds toolbar, imagePreview and pdfPreview and sets
 * documentViewModel before calling showPreview. onDestroyView clears the action bar again, and
 * goBack pops this screen through the navigator.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;

import app.nav.BaseNavigator;
import app.component.AppComponent;
import app.profile.navigation.ProfileNavigator;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.io.File;

public class DocumentPreviewBaseFragment extends ProfileBaseFragment {

  public ProfileNavigator router;
  public DocumentViewModel documentViewModel;
  public Toolbar toolbar;
  public PhotoView imagePreview;
  public PDFView pdfPreview;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final AppComponent.WidgetSubcomponent widgetSubcomponent =
        (AppComponent.WidgetSubcomponent) getComponent();
    gateway = widgetSubcomponent.component.gateway();
    analyticsTracker = widgetSubcomponent.component.analyticsTrackerProvider.get();
    analyticsEvents = widgetSubcomponent.analyticsEvents();
    router = widgetSubcomponent.navigatorProvider.get();
  }

  @Override public void onDestroyView() {
    // Detaches the toolbar before the view goes, so the activity is not left holding a toolbar
    // from a destroyed view.
    getHostActivity().setSupportActionBar(null);
    super.onDestroyView();
  }

  public void showPreview() {
    getHostActivity().setSupportActionBar(toolbar);

    final String title = this.documentViewModel.getTitle();
    // A null title is formatted as an empty string, so the preview title never contains the text
    // "null".
    getHostActivity().setTitle(getString(R.string.editprofile_preview_title, title == null ? "" : title));
    getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Any type other than PDF, a null type included, goes down the image branch.
    if (this.documentViewModel.getType() != DocumentViewModel.DocumentType.PDF) {
      {
        imagePreview.setVisibility(View.VISIBLE);

        // The Glide signature is part of the cache key: with no document id, the current time
        // makes each load fresh, otherwise the local path lets repeat views of one file reuse the
        // cache.
        String imageUrl = this.documentViewModel.getDocumentId() == null ? Long.toString(System.currentTimeMillis())
            : this.documentViewModel.getLocalPath();

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
            .load(this.documentViewModel.getLocalPath())
            .signature(new com.bumptech.glide.signature.ObjectKey(imageUrl)))
            .into(imagePreview);
      }
    } else {
      {
        pdfPreview.setVisibility(View.VISIBLE);

        PDFView.Configurator configurator = pdfPreview.fromFile(new File(this.documentViewModel.getLocalPath()));
        configurator.scrollHandle(new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(getContext()));
        // Runs on each render callback, so every rendered page is refitted to the view's width.
        configurator.onRender((page, pageCount, ignored) -> {
          pdfPreview.fitToWidth();
        });
        configurator.load();
      }
    }
  }

  /**
   * Pops this fragment off the navigator's stack, as the home button does in the subclass.
   */
  public void goBack() {
    ((BaseNavigator) router).popFragment();
  }
}
