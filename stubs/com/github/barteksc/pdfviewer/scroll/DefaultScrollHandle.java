// Stand-in for AndroidPdfViewer 2.8's DefaultScrollHandle: not served here. The stand-in PDFView lays its pages out without scrolling, so no handle is drawn.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
