package pl.gov.mf.etoll.front.security.confirmwithpassword;

import androidx.annotation.Keep;

import pl.gov.mf.etoll.base.BaseDatabindingViewModel;
import pl.gov.mf.etoll.front.security.confirmwithpassword.types.ConfirmWithPasswordOperationType;
import pl.gov.mf.etoll.storage.settings.Settings;
import pl.gov.mf.etoll.storage.settings.SettingsStore;

import common.DialogState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import common.MapFunction;
import androidx.lifecycle.MutableLiveData;
import common.SecuritySources;

public final class SecurityConfirmWithPasswordViewModel extends BaseDatabindingViewModel {
    public SecuritySources.OperationTypeSource operationTypeSource;
    public SecuritySources.SummarySource summarySource;
    /**
     * Holds NONE until the fragment copies the "confirmationType" argument in onViewCreated.
     */
    public final MutableLiveData<ConfirmWithPasswordOperationType> operationType =
            new MutableLiveData<>(ConfirmWithPasswordOperationType.NONE);
    public final MutableLiveData<DialogState> dialogState = new MutableLiveData<>(new DialogState(0));
    /**
     * The fragment switches on these ordinals and resets to NONE after the settings navigation and the
     * invalid-password dialog.
     */
    public final MutableLiveData<NavigationTarget> navigationTarget = new MutableLiveData<>(NavigationTarget.NONE);
    public final LiveData mappedOperationType = Transformations.map(operationType, new MapFunction(20));
    /** Where the password is kept; set by the screen's component. */
    public SettingsStore settings;

    /**
     * A wrong password shows the error. A right one switches security off and goes back, or, for a PIN reset, goes on
     * to the new PIN.
     */
    public void confirm(String password) {
        if (!password.equals(settings.readString(Settings.PASSWORD))) {
            navigationTarget.setValue(NavigationTarget.INVALID_PASSWORD);
        } else if (operationType.getValue() == ConfirmWithPasswordOperationType.SECURITY_SWITCHING_OFF) {
            settings.write(Settings.PIN, "");
            settings.write(Settings.PASSWORD, "");
            settings.write(Settings.IS_BIOMETRIC_AUTH_ON, false);
            navigationTarget.setValue(NavigationTarget.BACK);
        } else {
            navigationTarget.setValue(NavigationTarget.SETTINGS);
        }
    }

    /**
     * The fragment matches ordinals 1 to 3 directly, so reordering changes navigation.
     */
    public enum NavigationTarget {
        @Keep NONE,
        @Keep INVALID_PASSWORD,
        @Keep BACK,
        @Keep SETTINGS
    }
}
