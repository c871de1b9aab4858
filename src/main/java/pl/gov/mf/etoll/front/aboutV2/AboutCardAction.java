/*
 * A single click action for the About screen's cards, with the selector choosing what the click
 * does. It opens the store page or the translated accessibility link, shares the view model's
 * business number through a chooser, or navigates to the regulations screen with an argument that
 * marks the about mode. equals and hashCode use the fragment and the selector, so a new instance
 * built on each redraw compares equal to the last one.
 */
package pl.gov.mf.etoll.front.aboutV2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.navigation.fragment.NavHostFragment;
import common.ClickAction;
import common.LinkAction;
import kotlin.Unit;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.registrationregulations.ConfigurationType;
import pl.gov.mf.etoll.translations.TranslationKeys;

/**
 * The About cards' buttons: 0 the version's update (the app's store page), 1 the accessibility declaration (its
 * link), 2 sharing the business number, 3 the regulations document in about mode.
 */
final class AboutCardAction implements ClickAction, LinkAction {
    /**
     * Selectors given by AboutContent.Cards; any other value throws when clicked.
     */
    static final int UPDATE = 0;
    static final int ACCESSIBILITY = 1;
    static final int SHARE = 2;
    static final int REGULATIONS = 3;

    private final AboutFragmentV2 fragment;
    private final int selector;

    AboutCardAction(AboutFragmentV2 fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public Unit invoke() {
        switch (selector) {
            case UPDATE:
                // A market: URI built from this app's own package name.
                view("market://details?id=" + fragment.requireContext().getPackageName());
                break;
            case ACCESSIBILITY:
                // The link is the translated string, so it follows the current language.
                view(fragment.getParentComponent().getAppComponent().getTranslator()
                        .translate(TranslationKeys.ABOUT_APP_ACCESSIBILITY_DECLARATION_LINK_ANDROID));
                break;
            case SHARE:
                // Shares whatever number the view model holds at click time; before it has loaded,
                // getValue is null.
                String number = ((AboutViewModelV2) fragment.createViewModel()).getBusinessNumber().getValue();
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, number);
                // A null title gives the chooser no heading.
                fragment.startActivity(Intent.createChooser(send, null));
                break;
            case REGULATIONS:
                Bundle arguments = new Bundle();
                // Sent as the enum's ordinal, so the destination reads it back by position;
                // reordering ConfigurationType changes which mode opens.
                arguments.putInt("configurationType", ConfigurationType.ABOUT_APP.ordinal());
                NavHostFragment.findNavController(fragment).navigate(R.id.registrationRegulations, arguments);
                break;
            default:
                // Raised at click time, not when the action is built.
                throw new IllegalArgumentException("selector " + selector);
        }
        // The Kotlin function interface needs a Unit result.
        return Unit.INSTANCE;
    }

    private void view(String address) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    /** The same button of the same screen is the same action, so its card may skip. */
    @Override
    public boolean equals(Object other) {
        // The fragment is compared by identity, so the same button on another instance of the
        // screen is a different action.
        return other instanceof AboutCardAction && ((AboutCardAction) other).fragment == fragment
                && ((AboutCardAction) other).selector == selector;
    }

    @Override
    public int hashCode() {
        // Agrees with equals. Example: selector 2 gives 31 × the fragment's hash + 2.
        return 31 * fragment.hashCode() + selector;
    }
}
