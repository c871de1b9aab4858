/*
 * Every SummaryIsleCallbacks method here has an empty body, so accounts, menu, finish and retry on
 * a result built with it have no effect.
 */
package pl.gov.mf.etoll.front.tecs.result.v2;

/** The result's callbacks when its caller passes none: nothing to act on. */
public final class DefaultSummaryCallbacks implements TecsTransactionResultFragmentV2.SummaryIsleCallbacks {
    @Override
    public void onAccountsClick() {
    }

    @Override
    public void onBackToMenu() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onRetry() {
    }
}
