/*
 * Holds the theme choice for the dark mode settings screen. onCreate reads the stored mode into
 * initialMode and currentMode and publishes it through themeData. updateMode turns the two switch
 * states into currentMode, and save writes currentMode to the repository and emits
 * CHANGE_LAYOUT_BACK. A null mode stands for following the device theme.
 */
package pl.gov.mf.etoll.front.settings.darkmode;

import androidx.annotation.Keep;

import pl.gov.mf.etoll.appmode.AppMode;
import pl.gov.mf.etoll.base.BaseDatabindingViewModel;

import common.ObservableData;
import common.PendingJob;

public final class DarkModeSettingsViewModel extends BaseDatabindingViewModel {

    public final ObservableData<DarkModeSettingsFragment.ThemeSettingsViewData> themeData = new ObservableData<>();
    public final ObservableData<DarkModeSettingsNavigation> navigation = new ObservableData<>();

    public enum DarkModeSettingsNavigation {
        @Keep IDLE,
        @Keep CHANGE_LAYOUT_BACK
    }

    public PendingJob pendingJob;
    public AppMode initialMode;
    public AppMode currentMode;

    @Override
    public void onCreate() {
        final AppMode mode = appComponent().repository.getMode();
        initialMode = mode;
        currentMode = mode;
        themeData.setValue(new DarkModeSettingsFragment.ThemeSettingsViewData(mode));
    }

    public void updateMode(boolean isNightThemeSelected, boolean useDeviceTheme) {
        final AppMode appMode;
        if (useDeviceTheme) {
            // No explicit mode: the device theme is followed
            appMode = null;
        } else {
            // With useDeviceTheme false, night true gives DARK_MODE and false gives LIGHT_MODE.
            // useDeviceTheme true yields null whatever night is.
            appMode = isNightThemeSelected ? AppMode.DARK_MODE : AppMode.LIGHT_MODE;
        }
        currentMode = appMode;
        final DarkModeSettingsFragment.ThemeSettingsViewData current = themeData.getValue();

        // themeData is republished only once onCreate has given it a value. currentMode changes
        // either way, so save still uses the new choice.
        if(current != null) {
            themeData.setValue(new DarkModeSettingsFragment.ThemeSettingsViewData(appMode));
        }
    }

    /** Stores the chosen mode; the screen then draws the app in it and goes back. */
    public void save() {
        // currentMode is written as is, so a null device-theme choice is stored as null.
        appComponent().repository.setMode(currentMode);
        navigation.setValue(DarkModeSettingsNavigation.CHANGE_LAYOUT_BACK);
    }
}
