package app.profile.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.github.barteksc.pdfviewer.PDFView;

import d.d.a.b_2;
import d.d.a.h.d_2;

import app.ui.base.dialog.DialogUtils;
import app.ui.base.list.BindingAdapter;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.io.File;

/**
 * Card that shows one document from a local file, either as an image or in a PDF view.
 */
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
        // Something is shown only once a local file is known. With no path and no file on disk for
        // the id, bind leaves the card as it was.
        if(model.getLocalPath() != null) {
            showDocument(model);
        } else if(DialogUtils.getDocumentFile(model.getDocumentId()).exists()) {
            // Storing the path on the model lets later binds take the first branch without looking
            // up the file again.
            model.setLocalPath(DialogUtils.getDocumentFile(model.getDocumentId()).getAbsolutePath());
            showDocument(model);
        }
    }

    public final void showDocument(DocumentViewModel model) {
        if (model.getType() != DocumentViewModel.DocumentType.PDF) {
            // Without a document id the key is the current time, so it differs on every call.
            // Otherwise it is the local path.
            String signatureKey = model.getDocumentId() == null ? Long.toString(System.currentTimeMillis()) : model.getLocalPath();
            b_2.c(getContext()).a(model.getLocalPath())
                    .a(new d_2(signatureKey))
                    .a(imageView);
        } else {
            // Only the PDF view stays visible for PDF documents.
            imageView.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);

            PDFView.a_2 configurator = pdfView.a(new File(model.getLocalPath()));
            configurator.b = new int[]{0};
            configurator.c = false;
            configurator.d = false;
            configurator.e = (page, pageCount, pageOffset) -> pdfView.d();
            configurator.a();
        }
    }

    /**
     * Set width and radius before calling this. The height always wraps its content.
     */
    public void applyLayout() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setRadius(radius);
    }

    public void onCardClick() {
        callOnClick();
    }
}
