/* STAND-IN, part of the PDF viewer stand-in (see com.github.barteksc.pdfviewer.PDFView): a document in the app's assets. */
package common;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

public class AssetDocumentSource {
    public final String name;

    public AssetDocumentSource(String name, int flags) {
        this.name = name;
    }

    public byte[] read(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return in.readAllBytes();
        }
    }
}
