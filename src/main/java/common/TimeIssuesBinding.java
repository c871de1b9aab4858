/*
 * Fills the time-issues layout's texts at construction, translating each key with the translator
 * from the application's AppComponent, and wires both buttons. The close button goes back through
 * the hosting activity's back dispatcher. The settings button gets its listener only when
 * setViewModel is called.
 */
package common;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.app.BaseApplication;
import pl.gov.mf.etoll.front.errors.timeissues.TimeIssuesViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.translations.Translator;
import databinding.LayoutBinding;

/**
 * The binding of layout fragment_time_issues under the name its screen uses; the mapper builds
 * FragmentTimeIssuesBinding. It shows the time problem and how to mend it; its button to the date settings goes
 * through the view model, and its closing button does what back does.
 */
public abstract class TimeIssuesBinding extends LayoutBinding {
    private final View settingsButton;

    protected TimeIssuesBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The application context must be a BaseApplication; any other application makes this cast
        // throw ClassCastException.
        Translator translator = ((BaseApplication) root.getContext().getApplicationContext()).getAppComponent().getTranslator();
        ((Toolbar) root.findViewById(R.id.timeIssuesToolbar)).setTitle(translator.translate(TranslationKeys.TIME_ERROR_TITLE));
        text(root, R.id.timeIssuesHeader, translator.translate(TranslationKeys.ERRORTIME_HEADER));
        text(root, R.id.timeIssuesHint1, translator.translate(TranslationKeys.ERRORTIME_HINT1));
        text(root, R.id.timeIssuesHint2, translator.translate(TranslationKeys.ERRORTIME_HINT2));
        text(root, R.id.timeIssuesHint3, translator.translate(TranslationKeys.ERRORTIME_HINT3));
        settingsButton = text(root, R.id.timeIssuesSettingsButton, translator.translate(TranslationKeys.ERRORTIME_GOTOSETTINGS));
        // Going through the back dispatcher, rather than popping directly, runs any back callbacks
        // the screen or the navigation host registered, just as a system back press would.
        text(root, R.id.timeIssuesCloseButton, translator.translate(TranslationKeys.ERRORTIME_BUTTON))
                .setOnClickListener(v -> activity(root.getContext()).getOnBackPressedDispatcher().onBackPressed());
    }

    public void setViewModel(TimeIssuesViewModel viewModel) {
        // Replaces any earlier listener, so a second call with another view model rebinds the
        // button to that model.
        settingsButton.setOnClickListener(v -> viewModel.openDateSettings());
    }

    private static TextView text(View root, int id, String text) {
        // findViewById gives null for an id missing from the layout, and setText would then throw
        // NullPointerException.
        TextView view = root.findViewById(id);
        view.setText(text);
        return view;
    }

    private static ComponentActivity activity(Context context) {
        // Unwraps ContextWrappers until an activity is found. A context that is not a wrapper, or
        // a chain holding no ComponentActivity, ends in a ClassCastException.
        while (!(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ComponentActivity) context;
    }
}
