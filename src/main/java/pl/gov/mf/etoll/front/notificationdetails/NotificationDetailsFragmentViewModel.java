/*
 * Holds the notification details screen's state. showNotification turns a notification into
 * translated title and body text and a date, stored in separate live data. The state starts as
 * Idle, and navigateTo emits one-time navigation targets. The disposable container is released
 * when the view model is cleared.
 */
package pl.gov.mf.etoll.front.notificationdetails;

import pl.gov.mf.etoll.base.BaseDatabindingViewModel;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.CompositeDisposable;
import pl.gov.mf.etoll.app.BaseApplication;
import pl.gov.mf.etoll.interfaces.NotificationHistoryController;
import pl.gov.mf.etoll.translations.Translator;

import common.GetNotificationUseCase;
import common.JsonSerializable;
import common.MutableStateLiveData;

public final class NotificationDetailsFragmentViewModel extends BaseDatabindingViewModel {

  /**
   * The states serialize themselves through JsonSerializable's default. Idle and Dismissed are
   * shared singletons.
   */
  public abstract static class NotificationState implements JsonSerializable {
    @Override public final String toJSON() {
      return JsonSerializable.Defaults.toJSON(this);
    }

    public static final class Idle extends NotificationState {
      public static final Idle INSTANCE = new Idle();
    }

    public static final class Dismissed extends NotificationState {
      public static final Dismissed INSTANCE = new Dismissed();
    }
  }

  public final MutableStateLiveData<String> titleLiveData = new MutableStateLiveData<>();
  public final MutableStateLiveData<String> bodyLiveData = new MutableStateLiveData<>();
  public final MutableStateLiveData<String> dateLiveData = new MutableStateLiveData<>();
  public final MutableStateLiveData<NotificationState> stateLiveData = new MutableStateLiveData<>(NotificationState.Idle.INSTANCE);
  public final MutableStateLiveData<String> titleView = titleLiveData;
  public final MutableStateLiveData<String> bodyView = bodyLiveData;
  public final MutableStateLiveData<String> dateView = dateLiveData;
  public final MutableStateLiveData<NotificationState> stateView = stateLiveData;

  public long notificationId = -1L;

  public enum Navigation { BACK, GO }

  public GetNotificationUseCase getNotificationUseCase;
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();
  public final MutableLiveData<Navigation> navigation = new MutableLiveData<>();

  public void showNotification(NotificationHistoryController.Notification notification, Context context) {
    // The application context must be a BaseApplication, otherwise this cast throws.
    Translator translator = ((BaseApplication) context.getApplicationContext()).getAppComponent().getTranslator();
    titleLiveData.setValue(notification.titleText(translator));
    bodyLiveData.setValue(notification.contentText(translator));
    // The date is formatted with the context, while title and body use the translator.
    dateLiveData.setValue(notification.dateText(context));
  }

  /** Goes to {@code target} once: the screen is not sent there again when it comes back. */
  public void navigateTo(Navigation target) {
    // setValue dispatches at once to active observers, so they get the target and then null, and
    // must ignore null. An observer that is inactive now only sees null later. setValue must be
    // called on the main thread.
    navigation.setValue(target);
    navigation.setValue(null);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Disposal follows super.onCleared(). Once disposed, the CompositeDisposable also disposes any
    // subscription added to it later.
    compositeDisposable.dispose();
  }
}
