/*
 * Shows the dashboard battery indicator: an icon, a translated label and a coloured status bar,
 * whose drawables follow both the warning level and the app's light or dark mode. The constructor
 * inflates the layout, binds the child views, sets gray light-mode defaults and calls
 * refreshColors. Warning changes come in through onWarningLevelChanged, which stores the level and
 * posts refreshColors. refreshColors sets the mode-based background and text colour, then posts
 * refreshIcons, which picks the status bar and icon drawables from the stored level and the
 * current mode.
 */
package pl.gov.mf.mobile.ui.components.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.appmode.AppMode
import pl.gov.mf.etoll.interfaces.WarningsBasicLevels
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.ui.components.R

import common.Translations
import common.ViewUtils
import common.WarningLevelListener

class DashboardStatusIconBattery(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context, attrs, 0
), WarningLevelListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Bound by setupView from the inflated layout. They are lateinit, so init must call setupView
     * before it touches them, or access throws UninitializedPropertyAccessException.
     */
    lateinit var dashboardIconDrawable: ImageView
    lateinit var dashboardIconStatusBar: ImageView
    lateinit var dashboardIconText: TextView
    lateinit var dashboardIconRoot: ConstraintLayout

    init {
        // Inflated with attachToParent set to false, so setupView can bind the children first and
        // addView below adds the view explicitly.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_dashboard_icon, this, false
        )
        setupView(view)

        val viewConstraints = ConstraintSet()
        addView(view)
        // Cloned only after addView, so the constraint set already contains the inflated child
        // when it is handed to ViewUtils.attachToParent.
        viewConstraints.clone(this)
        ViewUtils.attachToParent(viewConstraints, view, this)

        dashboardIconDrawable.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_battery_level_light,
                null
            )
        )
        dashboardIconText.text = Translations.getTranslation(
            context,
            TranslationKeys.DASHBOARD_INDICATORS_BATTERY.key
        )
        dashboardIconStatusBar.background =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_dashboard_status_gray_light,
                null
            )

        refreshColors()
    }

    private fun getBackgroundInMode(): Drawable? {
        // The application context is cast to BaseApplication, so the cast throws
        // ClassCastException in any app whose Application is not that class.
        val mode = (context.applicationContext as BaseApplication)
            .getApplicationComponent()
            .getAppModeManager()
            .getCurrentAppMode()

        return ContextCompat.getDrawable(
            context,
            when (mode) {
                // There is no else branch, so the when must name every AppMode value to compile,
                // and a new mode needs its own frame here.
                AppMode.DARK_MODE -> android.R.drawable.dialog_holo_dark_frame
                AppMode.LIGHT_MODE -> android.R.drawable.dialog_holo_light_frame
            }
        )
    }

    private fun setupView(view: View) {
        dashboardIconDrawable = view.findViewById(
            R.id.dashboard_icon_drawable
        )
        dashboardIconStatusBar = view.findViewById(
            R.id.dashboard_icon_statusbar
        )
        dashboardIconText = view.findViewById(
            R.id.dashboard_icon_text
        )
        dashboardIconRoot = view.findViewById(
            R.id.dashboard_icon_root
        )
    }

    /**
     * Kotlin runs initializers in declaration order, so this is set after the init block above.
     * init reaches it only through the posted refreshIcons, so by then it already holds UNKNOWN.
     */
    private var warningLevel: WarningsBasicLevels = WarningsBasicLevels.UNKNOWN
    override fun onWarningLevelChanged(newLevel: WarningsBasicLevels) {
        // A repeated level is ignored. Because the field starts as UNKNOWN, a first UNKNOWN report
        // changes nothing and the gray defaults stay.
        if (warningLevel == newLevel) return

        warningLevel = newLevel
        // handler is null while the view is detached, so no refresh is posted then. The stored
        // level is still used by the next refreshColors or refreshIcons call.
        handler?.post {
            refreshColors()
        }
    }

    fun refreshColors() {
        dashboardIconRoot.background = getBackgroundInMode()
        dashboardIconText.setTextColor(
            ViewUtils.getThemeColor(
                context,
                "textPrimary",
            )
        )

        // During init the view is not attached yet; post keeps refreshIcons until it is, so the
        // icons follow the current mode from the start, not the light defaults set in init.
        post {
            refreshIcons()
        }
    }

    fun refreshIcons() {
        val mode = (context.applicationContext as BaseApplication)
            .getApplicationComponent()
            .getAppModeManager()
            .getCurrentAppMode()

        // first: status bar drawable, second: battery icon drawable
        val icons =
            when (warningLevel) {
                // Only LIGHT_MODE picks light drawables, and any other mode falls through to the
                // dark pair. Example: YELLOW in DARK_MODE gives ic_dashboard_status_yellow_dark
                // for the bar and ic_battery_level_yellow_dark for the icon.
                WarningsBasicLevels.GREEN -> if (mode == AppMode.LIGHT_MODE) {
                    Pair(
                        R.drawable.ic_dashboard_status_green_light,
                        R.drawable.ic_battery_level_green_light,
                    )
                } else {
                    Pair(
                        R.drawable.ic_dashboard_status_green_dark,
                        R.drawable.ic_battery_level_green_dark,
                    )
                }
                WarningsBasicLevels.YELLOW -> if (mode == AppMode.LIGHT_MODE) {
                    Pair(
                        R.drawable.ic_dashboard_status_yellow_light,
                        R.drawable.ic_battery_level_yellow_light,
                    )
                } else {
                    Pair(
                        R.drawable.ic_dashboard_status_yellow_dark,
                        R.drawable.ic_battery_level_yellow_dark,
                    )
                }
                WarningsBasicLevels.RED -> if (mode == AppMode.LIGHT_MODE) {
                    Pair(
                        R.drawable.ic_dashboard_status_red_light,
                        R.drawable.ic_battery_level_red_light,
                    )
                } else {
                    Pair(
                        R.drawable.ic_dashboard_status_red_dark,
                        R.drawable.ic_battery_level_red_dark,
                    )
                }
                WarningsBasicLevels.UNKNOWN -> if (mode == AppMode.LIGHT_MODE) {
                    Pair(
                        R.drawable.ic_dashboard_status_gray_light,
                        R.drawable.ic_battery_level_light,
                    )
                } else {
                    Pair(
                        R.drawable.ic_dashboard_status_gray_dark,
                        R.drawable.ic_battery_level_dark,
                    )
                }
            }

        dashboardIconStatusBar.background =
            ResourcesCompat.getDrawable(
                resources,
                icons.first,
                null
            )
        dashboardIconDrawable.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                icons.second,
                null
            )
        )
    }
}
