/* STAND-IN, part of the PDF viewer stand-in (see com.github.barteksc.pdfviewer.PDFView): how pages fit the view. */
package common;

public enum PageFitPolicy {
    WIDTH
}
