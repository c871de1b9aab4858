/*
 * Groups a list of translation keys with a version into one request handled by TranslationRequest.
 */
package wxrvyn;

import common.TranslationRequest;
import java.util.List;
import pl.gov.mf.etoll.translations.TranslationKeys;

/** The texts a screen shows, asked for together ({@link TranslationRequest}). */
public final class nb5 extends TranslationRequest {
    public nb5(List<TranslationKeys> keys, int version) {
        super(keys, version);
    }
}
