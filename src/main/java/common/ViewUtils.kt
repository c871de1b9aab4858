/*
 * View and text helpers: pin a view to every edge of its ConstraintLayout parent, read a theme
 * colour attribute looked up by name, and translate keys. The static lookups fetch the translator
 * from the application's component through any Context. That context's application must therefore
 * be a BaseApplication, or the cast throws.
 */
package common

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.translations.TranslationKeys

object ViewUtils {
    /** Constrains [view] to all four sides of [parent] ([set] is a clone of the parent's constraints). */
    @JvmStatic
    fun attachToParent(set: ConstraintSet, view: View, parent: ConstraintLayout) {
        // Each of the four sides is tied to the matching side of the parent, and these connections
        // take effect only once the set is applied below.
        for (side in intArrayOf(ConstraintSet.START, ConstraintSet.END, ConstraintSet.TOP, ConstraintSet.BOTTOM)) {
            set.connect(view.id, side, ConstraintSet.PARENT_ID, side)
        }
        set.applyTo(parent)
    }

    /** The colour of the theme attribute [name] (an attribute of the app's theme, such as "textPrimary"). */
    @JvmStatic
    fun getThemeColor(context: Context, name: String): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(context.resources.getIdentifier(name, "attr", context.packageName), value, true)
        // A nonzero resourceId means the attribute points at a colour resource, which is read as
        // its state list's default colour; otherwise the attribute held a literal colour in data.
        return if (value.resourceId != 0) ContextCompat.getColorStateList(context, value.resourceId)!!.defaultColor else value.data
    }
}

/** The texts of the current language: [get] by key; [getTranslation] by key string. */
class Translations(private val translator: pl.gov.mf.etoll.translations.Translator) {
    fun get(key: TranslationKeys): String = translator.translate(key)

    fun text(key: TranslationKeys): String = get(key)

    companion object {
        // first scans every key and throws NoSuchElementException when none has a matching key
        // string.
        @JvmStatic
        fun getTranslation(context: Context, key: String): String =
            (context.applicationContext as BaseApplication).appComponent.translator
                .translate(TranslationKeys.values().first { it.key == key })
    }
}

/** The same texts under the name the older top-up result screen reads them by. */
object RealmController {
    @JvmStatic
    fun getTranslation(context: Context, key: String): String = Translations.getTranslation(context, key)
}
