// Stand-in for AndroidPdfViewer 2.8's OnRenderListener: not served here
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {

    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
