// Stand-in for AndroidPdfViewer 2.8's PDFView: not served here. It renders the chosen pages with android.graphics.pdf.PdfRenderer into image views.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.IOException;

/** Pages are stacked vertically at their own size; there are no gestures. */
public class PDFView extends LinearLayout {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setOrientation(VERTICAL);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Scales every page to the view's width. */
    public void fitToWidth() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView page = (ImageView) getChildAt(i);
            page.setAdjustViewBounds(true);
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void load(Configurator configurator) {
        removeAllViews();
        // A file that cannot be opened or read as a PDF leaves the view empty and is not reported,
        // as no error listener is offered here; so does a platform without a PDF renderer (the
        // Robolectric runtime has none: its PdfRenderer fails with a missing framework method).
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int pageCount = renderer.getPageCount();
            int[] pages = configurator.pageNumbers;
            if (pages == null) {
                pages = new int[pageCount];
                for (int i = 0; i < pageCount; i++) {
                    pages[i] = i;
                }
            }
            float pageWidth = 0;
            float pageHeight = 0;
            for (int index : pages) {
                if (index < 0 || index >= pageCount) {
                    continue;
                }
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    if (getChildCount() == 0) {
                        pageWidth = page.getWidth();
                        pageHeight = page.getHeight();
                    }
                    ImageView view = new ImageView(getContext());
                    view.setImageBitmap(bitmap);
                    addView(view);
                }
            }
            if (configurator.onRenderListener != null) {
                configurator.onRenderListener.onInitiallyRendered(pageCount, pageWidth, pageHeight);
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            removeAllViews();
        }
    }

    public class Configurator {
        private final File file;
        private int[] pageNumbers;
        private boolean enableSwipe = true;
        private boolean enableDoubletap = true;
        private OnRenderListener onRenderListener;
        private ScrollHandle scrollHandle;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator pages(int... pageNumbers) {
            this.pageNumbers = pageNumbers;
            return this;
        }

        /** Recorded only: the stand-in has no gestures. */
        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Recorded only: the stand-in has no gestures. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        /** Recorded only: the stand-in does not scroll. */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
