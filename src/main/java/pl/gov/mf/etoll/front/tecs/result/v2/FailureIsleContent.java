/*
 * Composes the failure card from a Failure state. The title is drawn with HeaderText in the text
 * colour read from the local colours. The content is passed on with the composer. Translations
 * come from the fragment on each composition.
 */
package pl.gov.mf.etoll.front.tecs.result.v2;

import common.AppColors;
import common.ColorLocals;
import common.Headers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import pl.gov.mf.etoll.translations.TranslationKeys;
import wxrvyn.ff;
import wxrvyn.w50;
import wxrvyn.zg1;

/** The failure card's content: the failure's title and content, or the translated ones when it gave none. */
public final class FailureIsleContent extends Lambda implements zg1 {
    private final TecsTransactionResultV2ViewModel.TransactionResultState.Failure failure;
    private final TecsTransactionResultFragmentV2 fragment;

    public FailureIsleContent(TecsTransactionResultV2ViewModel.TransactionResultState.Failure failure,
            TecsTransactionResultFragmentV2 fragment, int changed) {
        super(2);
        this.failure = failure;
        this.fragment = fragment;
    }

    @Override
    public Object n0(Object composerArg, Object changed) {
        w50 composer = (w50) composerArg;
        // Each text falls back on its own, so a failure with a title but no content shows its own
        // title over the translated content.
        String title = failure.title != null ? failure.title : fragment.translations(composer).get(TranslationKeys.PAYMENT_COMPLETED_FAILURE_HEADER);
        String content = failure.content != null ? failure.content : fragment.translations(composer).get(TranslationKeys.PAYMENT_COMPLETED_FAILURE_CONTENT);
        Headers.HeaderText(title, ((AppColors) composer.f(ColorLocals.localColors)).textColor(), composer, 0);
        ff.i(0, composer, content);
        return Unit.INSTANCE;
    }
}
