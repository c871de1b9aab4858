/*
 * Holds the help screen's state: a boolean flag that starts as false, and a help configuration
 * that starts unset. Each *View field is the same object as its writable field.
 */
package pl.gov.mf.etoll.front.help;

import androidx.annotation.Keep;

import pl.gov.mf.etoll.base.BaseDatabindingViewModel;

import common.MutableStateLiveData;

public final class HelpViewModel extends BaseDatabindingViewModel {

  public enum HelpConfiguration {
    @Keep TOLLED,
    @Keep SENT,
    @Keep BOTH
  }

  public final MutableStateLiveData<Boolean> booleanState = new MutableStateLiveData<>(Boolean.FALSE);
  public final MutableStateLiveData<Boolean> booleanStateView = booleanState;
  public final MutableStateLiveData<HelpConfiguration> helpConfiguration = new MutableStateLiveData<>();
  public final MutableStateLiveData<HelpConfiguration> helpConfigurationView = helpConfiguration;

  @Override public void onResume() {
    super.onResume();
    if (helpConfigurationView.getValue() == null) {
      // postValue delivers on the main thread later, so the check can see null again until the
      // posted value arrives.
      helpConfiguration.postValue(HelpConfiguration.BOTH);
    }
  }
}
