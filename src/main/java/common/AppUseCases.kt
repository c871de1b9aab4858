/*
 * Gathers small use cases and helpers that read device and app state: the current theme and
 * language, the regulations, and internet connectivity. The Rx helpers deliver a Single's result
 * on the main thread and log its failures under a description. They then collect the returned
 * handles in a container that a view model clears.
 */
package common

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import pl.gov.mf.etoll.networking.ServerApi
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore
import pl.gov.mf.etoll.translations.SupportedLanguages
import pl.gov.mf.etoll.translations.Translator

/** How the app is drawn. */
enum class DisplayMode { LIGHT_MODE, DARK_MODE }

class ThemeUseCases {
    /** The display mode the screens are drawn in now. */
    class GetThemeUseCase(private val context: Context) {
        fun execute(): DisplayMode =
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
                DisplayMode.DARK_MODE else DisplayMode.LIGHT_MODE
    }
}

class LanguageUseCases {
    class GetCurrentLanguageUseCase(private val translator: Translator) {
        fun execute(): SupportedLanguages = translator.current()
    }
}


class FileUseCases {
    /** Reads the app's own files. */
    class LoadFileUseCase(@JvmField val context: Context)
}

class RegulationsUseCases {
    class LoadRegulationsUseCase(@JvmField val repository: RegulationsRepository)
}

/** The regulations: the server's, and whether the user accepted them. */
class RegulationsRepository(private val server: ServerApi, private val settings: SettingsStore) {
    fun load() = server.regulations()

    /**
     * Writes only true; this class has no way to withdraw acceptance.
     */
    fun accept() = settings.write(Settings.REGULATIONS_ACCEPTED, true)
}

/** What the device can tell about itself. */
class DeviceInfoProvider(private val context: Context) {
    /**
     * fromCallable defers the check until subscription and repeats it for each subscriber; having
     * no active network counts as false.
     */
    fun isInternetAvailable(): Single<Boolean> = Single.fromCallable {
        @Suppress("DEPRECATION")
        context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo?.isConnected == true
    }
}

class DeviceUseCases {
    class CheckInternetConnectionUseCase(@JvmField val deviceInfoProvider: DeviceInfoProvider)
}

/** The app's schedulers. */
object RxSchedulers {
    @JvmField
    val background = Schedulers.io()
}

object RxSchedulersUtil {
    /** [single] delivering on the main thread; [description] names it in failures. */
    @JvmStatic
    fun <T : Any> observeOnMainThread(single: Single<T>, description: String) =
        ObservedSingle(single.observeOn(AndroidSchedulers.mainThread()), description)
}

class ObservedSingle<T : Any>(private val single: Single<T>, private val description: String) {
    fun subscribe(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>) =
        SubscriptionHandle(single.doOnError { android.util.Log.w("Rx", description, it) }.subscribe(onSuccess, onError))
}

/** A subscription that can be cancelled. */
class SubscriptionHandle(disposable: Disposable) : Disposable by disposable

/** The subscriptions a view model holds until it is cleared. */
class SubscriptionContainer {
    private val all = CompositeDisposable()

    fun add(subscription: SubscriptionHandle) = all.add(subscription)

    /**
     * clear disposes every held subscription but leaves the container usable for later adds.
     */
    fun clear() = all.clear()
}

object SubscriptionExtensions {
    @JvmStatic
    fun plusAssign(container: SubscriptionContainer, subscription: SubscriptionHandle) {
        container.add(subscription)
    }
}
