// Stand-in for AndroidPdfViewer 2.8's ScrollHandle: not served here
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
