/*
 * STAND-IN for the PDF viewer library (com.github.barteksc pdfviewer), which no registry serves and whose renderer
 * cannot run here: it opens the document, counts its pages and shows the text its pages draw, instead of rendering
 * them. Only what the app calls is here.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import common.AssetDocumentSource;
import common.PageFitPolicy;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Configures and loads a document: {@code a()} loads it with the settings in the fields. */
    public class b {
        private final AssetDocumentSource source;
        public boolean b;
        public boolean c;
        public int f;
        public OnLoadCompleteListener d;
        public boolean g;
        public boolean h;
        public int i;
        public boolean j;
        public PageFitPolicy k;

        /**
         * The password is ignored here, while the library passes it on to open encrypted
         * documents.
         */
        public b(AssetDocumentSource source, Object password) {
            this.source = source;
        }

        /**
         * Renders nothing, unlike the library's PDFium renderer: it counts page objects, shows the
         * Tj strings as text and ignores the settings in the fields.
         */
        public void a() {
            String pdf;
            try {
                pdf = new String(source.read(getContext()), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                throw new IllegalStateException("cannot open " + source.name, e);
            }
            if (!pdf.startsWith("%PDF")) {
                throw new IllegalStateException(source.name + " is no PDF");
            }
            int pages = 0;
            Matcher page = Pattern.compile("/Type\\s*/Page\\b(?!s)").matcher(pdf);
            while (page.find()) {
                pages++;
            }
            StringBuilder text = new StringBuilder();
            Matcher shown = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj").matcher(pdf);
            while (shown.find()) {
                text.append(shown.group(1).replaceAll("\\\\(.)", "$1")).append('\n');
            }
            setText(text.toString().trim());
            if (d != null) {
                d.loadComplete(pages);
            }
        }
    }
}
