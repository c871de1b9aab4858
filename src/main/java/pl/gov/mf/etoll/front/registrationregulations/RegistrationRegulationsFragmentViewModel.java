/*
 * Holds the regulations screen's observable state and the use cases injected through the
 * fragment's component. The fragment reads those use cases, writes the configuration type and mode
 * flags, and observes state, while the layout binds to the flags.
 */
package pl.gov.mf.etoll.front.registrationregulations;

import pl.gov.mf.etoll.base.BaseViewModel;

import common.DeviceUseCases;
import common.FileUseCases;
import common.LanguageUseCases;
import common.LiveValue;
import common.RegulationsRepository;
import common.RegulationsUseCases;
import common.SettingsUseCases;
import common.ThemeUseCases;

public final class RegistrationRegulationsFragmentViewModel extends BaseViewModel {
    /**
     * Stays NONE until onViewCreated maps the fragment's argument to a type.
     */
    public ConfigurationType configurationType = ConfigurationType.NONE;
    public final LiveValue<RegulationsState> state = new LiveValue<>(RegulationsState.NONE);
    /**
     * Created without an initial value, so both flags stay unset until the fragment assigns them.
     */
    public final LiveValue<Boolean> isRegistrationMode = new LiveValue<>();
    public final LiveValue<Boolean> isAboutAppMode = new LiveValue<>();

    public SettingsUseCases.GetSettingsUseCase settingsUseCase;

    public FileUseCases.LoadFileUseCase fileLoaderUseCase;
    public RegulationsUseCases.LoadRegulationsUseCase loadRegulationsUseCase;

    public DeviceUseCases.CheckInternetConnectionUseCase checkInternetConnectionUseCase;

    public ThemeUseCases.GetThemeUseCase themeUseCase;

    public LanguageUseCases.GetCurrentLanguageUseCase getCurrentLanguageUseCase;

    public RegulationsRepository regulationsRepository;

    /**
     * Returns state to NONE, the value it starts with.
     */
    public final void resetState() {
        state.postValue(RegulationsState.NONE);
    }
}
