/*
 * Shows one document inside a card for a list adapter: bind finds a local file for the model, and
 * showDocument renders it either as an image through Glide or as the first page of a PDF. The
 * imageView and pdfView fields must be assigned before bind runs, and applyLayout reads width and
 * radius, so those must be set first.
 */
package app.profile.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.github.barteksc.pdfviewer.PDFView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import app.common.dialog.DialogUtils;
import app.ui.base.list.BindingAdapter;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.io.File;

public class DocumentCardView extends CardView implements BindingAdapter.ItemBinder<DocumentViewModel> {
    public ImageView imageView;
    public PDFView pdfView;

    public int radius;
    public int width;

    public DocumentCardView(Context context) {
        super(context);
    }

    public DocumentCardView(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.cardview.R.attr.cardViewStyle);
    }

    @Override
    public void bind(DocumentViewModel model) {
        // A path already on the model wins; otherwise the cached file for the document id is
        // tried, and if neither exists the card is left as it was.
        if(model.getLocalPath() != null) {
            showDocument(model);
        } else if(DialogUtils.getDocumentFile(model.getDocumentId()).exists()) {
            // Stores the found path on the model so later binds of the same model take the first
            // branch without checking the file again.
            model.setLocalPath(DialogUtils.getDocumentFile(model.getDocumentId()).getAbsolutePath());
            showDocument(model);
        }
    }

    public final void showDocument(DocumentViewModel model) {
        if (model.getType() != DocumentViewModel.DocumentType.PDF) {
            // With no document id the key is the current time, so every call gets a new cache key
            // and Glide reloads; otherwise the local path is the key.
            String signatureKey = model.getDocumentId() == null ? Long.toString(System.currentTimeMillis()) : model.getLocalPath();
            Glide.with(getContext()).load(model.getLocalPath())
                    .signature(new ObjectKey(signatureKey))
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);

            PDFView.Configurator configurator = pdfView.fromFile(new File(model.getLocalPath()));
            // Only page index 0 is loaded, and swipe and double-tap are disabled, so the card
            // shows a fixed first-page preview scaled to width on render.
            configurator.pages(new int[]{0});
            configurator.enableSwipe(false);
            configurator.enableDoubletap(false);
            configurator.onRender((page, pageCount, pageOffset) -> pdfView.fitToWidth());
            configurator.load();
        }
    }

    public void applyLayout() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setRadius(radius);
    }

    public void onCardClick() {
        callOnClick();
    }
}
