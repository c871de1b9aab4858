package pl.gov.mf.etoll.front.security.confirmwithpassword;

import androidx.annotation.Keep;

import pl.gov.mf.etoll.base.BaseDatabindingViewModel;
import pl.gov.mf.etoll.front.security.confirmwithpassword.types.ConfirmWithPasswordOperationType;

import common.DialogState;
import common.LiveData;
import common.LiveDataTransforms;
import common.MapFunction;
import common.MutableLiveData;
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
     * The fragment switches on these ordinals and resets to NONE after the settings navigation.
     */
    public final MutableLiveData<NavigationTarget> navigationTarget = new MutableLiveData<>(NavigationTarget.NONE);
    public final LiveData mappedOperationType = LiveDataTransforms.transform(operationType, new MapFunction(20));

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
