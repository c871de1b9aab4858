package pl.gov.mf.etoll.appmode

import android.content.Context
import common.DisplayMode
import common.ThemeUseCases

/** How the app is drawn: light or dark. */
enum class AppMode { DARK_MODE, LIGHT_MODE }

/** The mode the app is drawn in now (the theme's display mode). */
class AppModeManager(context: Context) {
    private val theme = ThemeUseCases.GetThemeUseCase(context)

    fun getCurrentAppMode(): AppMode = when (theme.execute()) {
        DisplayMode.DARK_MODE -> AppMode.DARK_MODE
        DisplayMode.LIGHT_MODE -> AppMode.LIGHT_MODE
    }
}
