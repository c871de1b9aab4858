/* STAND-IN, part of the PDF viewer stand-in (see PDFView): told when a document has loaded. */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int pages);
}
