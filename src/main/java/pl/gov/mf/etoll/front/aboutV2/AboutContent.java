/*
 * Composable content for the About screen. Each time it runs, it reads the language, the business
 * number and the system info as state, then hands the screen layout two slot lambdas: Toolbar and
 * Cards. Cards receives the values already read, translates every label through the translator,
 * and builds one AboutCardAction per button. Values that have not loaded yet, and missing system
 * details, are replaced with empty text or a translated "unknown".
 */
package pl.gov.mf.etoll.front.aboutV2;

import androidx.compose.foundation.layout.ColumnScope;
import common.Composer;
import common.Function2;
import common.LambdaBase;
import common.Pair;
import common.SystemInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.translations.Translator;

/**
 * The About screen: its top bar, then its cards (the version, the business number, the regulations, the
 * accessibility declaration, the system). It follows the view model's data and the current language.
 */
final class AboutContent extends LambdaBase implements Function2 {
    private final AboutFragmentV2 fragment;

    AboutContent(AboutFragmentV2 fragment) {
        // 2 matches the two arguments invoke takes.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: changed 2 gives 2 & 11 = 2, so a skipping composer jumps to the group end and
        // keeps the last output. Changed 3 gives 3, so the body runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Looked up again on every run; the value is cast to the About view model.
            AboutViewModelV2 viewModel = (AboutViewModelV2) fragment.createViewModel();
            Translator translator = fragment.getParentComponent().getAppComponent().getTranslator();
            // The value is read but not kept. Reading it ties this content to the language, so the
            // texts that Cards translates are rebuilt when it changes.
            wxrvyn.ScreenHelpers.observeAsState(translator.getLanguage(), composer).getValue();
            // Either value may be null before the view model fills it; Cards handles both cases.
            String businessNumber = wxrvyn.ScreenHelpers.observeAsState(viewModel.getBusinessNumber(), composer).getValue();
            SystemInfo systemInfo = wxrvyn.ScreenHelpers.observeAsState(viewModel.getSystemInfo(), composer).getValue();
            // Passes 0 as the change flags, so the layout does not skip on their account.
            fragment.screenLayout(new Toolbar(fragment), new Cards(fragment, translator, businessNumber, systemInfo),
                    composer, 0);
        }
        return Unit.INSTANCE;
    }

    /** The screen's top bar (its toolbar host). */
    private static final class Toolbar implements Function3<ColumnScope, Composer, Integer, Unit> {
        private final AboutFragmentV2 fragment;

        Toolbar(AboutFragmentV2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
            // Draws the toolbar host's toolbar with change flags 0.
            fragment.getToolbarHost().Toolbar(composer.composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** The cards, in the current language; what is not loaded yet shows empty. */
    private static final class Cards implements Function3<ColumnScope, Composer, Integer, Unit> {
        private final AboutFragmentV2 fragment;
        private final Translator translator;
        private final String businessNumber;
        private final SystemInfo systemInfo;

        Cards(AboutFragmentV2 fragment, Translator translator, String businessNumber, SystemInfo systemInfo) {
            this.fragment = fragment;
            this.translator = translator;
            // A number that has not loaded yet becomes "", so the card shows an empty value
            // instead of "null".
            this.businessNumber = businessNumber == null ? "" : businessNumber;
            // Kept as is, possibly null; each use below checks for null.
            this.systemInfo = systemInfo;
        }

        @Override
        public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
            // The version line is the label, a space, and the version. Example: with no system
            // info yet, it is the label followed by a space.
            AboutFragmentV2.titledActionCard(fragment, text(TranslationKeys.ABOUT_APP_VERSION_HEADER),
                    text(TranslationKeys.ABOUT_APP_VERSION) + " " + (systemInfo == null ? "" : systemInfo.getAppVersion()),
                    text(TranslationKeys.ABOUT_APP_VERSION_UPDATE), action(AboutCardAction.UPDATE), composer, 0, 0);
            // The pair is shown as label and value; the share button shares the number held by the
            // view model, not this copy.
            AboutFragmentV2.labeledLinkCard(fragment, text(TranslationKeys.ABOUT_APP_BUSINESS_IDENTIFIER_HEADER),
                    new Pair(text(TranslationKeys.TOOLBAR_BUSINESS_IDENTIFIER_KEY), businessNumber),
                    text(TranslationKeys.BUSINESS_IDENTIFIER_COMPACT_VIEW_SHARE), action(AboutCardAction.SHARE), composer, 0, 0);
            AboutFragmentV2.titledLinkCard(fragment, text(TranslationKeys.ABOUT_APP_REGULATIONS_AND_CONSENTS_HEADER),
                    text(TranslationKeys.ABOUT_APP_REGULATIONS_AND_CONSENTS_CONTENT),
                    text(TranslationKeys.ABOUT_APP_REGULATIONS_AND_CONSENTS_SHOW), action(AboutCardAction.REGULATIONS),
                    composer, 0, 0);
            // The translated link text is also the card's description; the ACCESSIBILITY action
            // opens the same translated key.
            AboutFragmentV2.describedActionCard(fragment, text(TranslationKeys.ABOUT_APP_ACCESSIBILITY_DECLARATION_HEADER),
                    text(TranslationKeys.ABOUT_APP_ACCESSIBILITY_DECLARATION_LINK_ANDROID),
                    text(TranslationKeys.ABOUT_APP_ACCESSIBILITY_DECLARATION_BUTTON), action(AboutCardAction.ACCESSIBILITY),
                    composer, 0, 0);
            // Copied into a local, which the null checks below use.
            SystemInfo info = systemInfo;
            // Without system info, every value is "". A null code name shows
            // CODE_NAME_UNKNOWN_ANDROID, and null Play services shows MISC_UNKNOWN. The API level
            // is turned to text, so 33 becomes "33".
            AboutFragmentV2.detailsCard(fragment, text(TranslationKeys.ABOUT_APP_SYSTEM_INFO_HEADER),
                    entry(TranslationKeys.ABOUT_APP_SYSTEM_INFO_ANDROID_VERSION_NUMBER_ANDROID,
                            info == null ? "" : info.getAndroidVersion()),
                    entry(TranslationKeys.ABOUT_APP_SYSTEM_INFO_API_LEVEL_ANDROID,
                            info == null ? "" : String.valueOf(info.getApiLevel())),
                    entry(TranslationKeys.ABOUT_APP_SYSTEM_INFO_CODE_NAME_ANDROID, info == null ? ""
                            : info.getCodeName() == null ? text(TranslationKeys.CODE_NAME_UNKNOWN_ANDROID) : info.getCodeName()),
                    entry(TranslationKeys.ABOUT_APP_SYSTEM_INFO_GOOGLE_PLAY_SERVICE_ANDROID, info == null ? ""
                            : info.getPlayServicesVersion() == null ? text(TranslationKeys.MISC_UNKNOWN)
                            : info.getPlayServicesVersion()),
                    composer, 0);
            return Unit.INSTANCE;
        }

        /**
         * Translates on every call, in the language current at that moment.
         */
        private String text(TranslationKeys key) {
            return translator.translate(key);
        }

        private Pair entry(TranslationKeys label, String value) {
            return new Pair(text(label), value);
        }

        /**
         * A new action is made on every run, but it equals the last one for the same selector.
         */
        private AboutCardAction action(int selector) {
            return new AboutCardAction(fragment, selector);
        }
    }
}
