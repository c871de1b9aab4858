/*
 * Backs the about screen: it declares which translation keys the screen needs and, on each resume,
 * fills two LiveData fields from injected use cases. Both use cases are lateinit, so they must be
 * assigned before the first onResume, or reading them throws. Each value is fetched only while it
 * still looks unloaded, so repeat resumes reuse what was already stored.
 */
package pl.gov.mf.etoll.front.aboutV2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import common.BusinessNumberUseCases.GetBusinessNumberUseCase
import common.SystemInfo
import common.SystemInfoUseCases.GetSystemInfoUseCase
import common.TranslationKeysState
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.translations.TranslationKeys

class AboutViewModelV2(savedStateHandle: SavedStateHandle) : BaseComposeViewModel(savedStateHandle) {

    lateinit var getBusinessNumberUseCase: GetBusinessNumberUseCase

    lateinit var getSystemInfoUseCase: GetSystemInfoUseCase

    /**
     * Starts as an empty string, which the onResume check treats as not loaded yet. If the use
     * case returns an empty string, the check sees it as unloaded and calls the use case again on
     * every resume.
     */
    val businessNumber = MutableLiveData("")
    /**
     * Starts as null, and null is what marks system info as not loaded.
     */
    val systemInfo = MutableLiveData<SystemInfo>()

    override fun translationKeys(): TranslationKeysState {
        return TranslationKeysState(
            listOf(
                TranslationKeys.ABOUT_APP_TITLE,
                TranslationKeys.ABOUT_APP_VERSION_HEADER,
                TranslationKeys.ABOUT_APP_VERSION,
                TranslationKeys.ABOUT_APP_VERSION_UPDATE,
                TranslationKeys.ABOUT_APP_ACCESSIBILITY_DECLARATION_HEADER,
                TranslationKeys.ABOUT_APP_ACCESSIBILITY_DECLARATION_BUTTON,
                TranslationKeys.ABOUT_APP_BUSINESS_IDENTIFIER_HEADER,
                TranslationKeys.BUSINESS_IDENTIFIER_COMPACT_VIEW_SHARE,
                TranslationKeys.ABOUT_APP_REGULATIONS_AND_CONSENTS_HEADER,
                TranslationKeys.ABOUT_APP_REGULATIONS_AND_CONSENTS_CONTENT,
                TranslationKeys.ABOUT_APP_REGULATIONS_AND_CONSENTS_SHOW,
                TranslationKeys.ABOUT_APP_SYSTEM_INFO_ANDROID_VERSION_NUMBER_ANDROID,
                TranslationKeys.ABOUT_APP_SYSTEM_INFO_API_LEVEL_ANDROID,
                TranslationKeys.ABOUT_APP_SYSTEM_INFO_CODE_NAME_ANDROID,
                TranslationKeys.ABOUT_APP_SYSTEM_INFO_GOOGLE_PLAY_SERVICE_ANDROID,
                TranslationKeys.ABOUT_APP_SYSTEM_INFO_HEADER,
                TranslationKeys.ABOUT_APP_ACCESSIBILITY_DECLARATION_LINK_ANDROID
            ),
            1
        )
    }

    override fun onResume() {
        super.onResume()
        // Both loads run in one launch block, so the system info call follows the business number
        // call in order.
        launch {
            if (businessNumber.value.isNullOrEmpty()) {
                businessNumber.value = getBusinessNumberUseCase()
            }

            if (systemInfo.value == null) {
                // Reads through the provider held by the use case rather than invoking the use
                // case itself; once a non-null value is stored, this call is not repeated.
                systemInfo.value = getSystemInfoUseCase.systemInfoProvider.getSystemInfo()
            }
        }
    }
}
