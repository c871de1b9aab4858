/*
 * Wraps the summary callbacks' onRetry as a no-argument function that returns Unit, so Kotlin code
 * can take it as a () -> Unit click handler.
 */
package pl.gov.mf.etoll.front.tecs.result.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Try again: back to the amount. */
public final class TryAgainClick extends Lambda implements Function0 {
    private final TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks;

    public TryAgainClick(TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke() {
        callbacks.onRetry();
        return Unit.INSTANCE;
    }
}
