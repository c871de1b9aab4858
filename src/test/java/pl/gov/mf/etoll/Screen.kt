/*
 * Lets a Robolectric test read and use the shown screen as a user would. roots lists the shown
 * windows, views walks each one parent first, and composeNodes adds the Compose semantics tree of
 * any view that hosts one, so classic TextViews and Compose nodes are read the same way. texts
 * gathers what shows, tap looks for a match from the topmost window down and scrolls when none
 * shows, type fills a field, and back sends a key pair. Each action ends with idle, so the next
 * read sees the settled screen.
 */
package pl.gov.mf.etoll

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Reads what the app shows in every window (view texts and Compose semantics texts) and acts on it as a user does. */
object Screen {
    /** Shown windows, the topmost last. */
    @JvmStatic
    fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    /** Lets the main looper and background work settle. */
    @JvmStatic
    fun idle() {
        // Ten rounds of 200 ms of looper time give main-looper work up to 2 s of fake time. The 25
        // ms real sleep lets background threads post their results between rounds. Work that needs
        // longer is not waited for.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(25)
        }
    }

    /**
     * The order is window order, then depth-first view order. Tests rely on this order when they
     * compare positions with indexOf.
     */
    @JvmStatic
    fun texts(): List<String> = roots().flatMap { root -> views(root).flatMap { textsOf(it) } }

    /**
     * The header line sets the dump apart inside assertion messages.
     */
    @JvmStatic
    fun dump(): String = texts().joinToString("\n", "== screen ==\n")

    /** Taps what shows [text] (as a whole or as one of its lines), scrolling the lists down until it shows; a disabled control is not tapped. */
    @JvmStatic
    fun tap(text: String) {
        // tapShown is tried up to 21 times with 20 scrolls between them. A target more than 20
        // half-heights down fails, and so does any target once no list can scroll any further.
        var scrolls = 20
        while (!tapShown(text)) if (scrolls-- == 0 || !scrollDown()) throw AssertionError("nothing to tap shows '$text':\n${dump()}")
    }

    /** Scrolls every list that can go further down by half its height; false when none could. */
    private fun scrollDown(): Boolean {
        // Every scrollable list moves, not only the one that may hold the target.
        var scrolled = false
        for (v in roots().flatMap { views(it) }) {
            if (v is ViewGroup && v.canScrollVertically(1)) {
                v.scrollBy(0, v.height / 2)
                scrolled = true
            }
            // Compose lists scroll through their ScrollBy action. The call comes before the "||
            // scrolled", so every node is scrolled even after an earlier one has returned true.
            for (node in composeNodes(v).filter { SemanticsActions.ScrollBy in it.config }) {
                scrolled = node.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.size.height / 2f) || scrolled
            }
        }
        // Lets the scrolled items lay out before tapShown searches again.
        idle()
        return scrolled
    }

    private fun tapShown(text: String): Boolean {
        // The topmost window is searched first, so a dialog's button wins over a control with the
        // same text beneath it.
        for (root in roots().reversed()) {
            for (v in views(root)) {
                // The trimmed text must match as a whole or as one of its lines, so a two-line
                // label can be tapped by either line.
                if (v is TextView && v.text.toString().trim().let { it == text || text in it.lines() }) {
                    var target: View? = v
                    // Climbs to the nearest clickable ancestor, such as the row that holds the
                    // label. When there is none, the TextView itself gets the click.
                    while (target != null && !target.isClickable) target = target.parent as? View
                    // A disabled match throws instead of returning false, so tap never scrolls
                    // past it.
                    if (!(target ?: v).isEnabled) throw AssertionError("'$text' is disabled")
                    (target ?: v).performClick()
                    idle()
                    return true
                }
                // The "* " mark of a selected node is dropped, so a selected item still matches
                // its plain text. Only nodes that take OnClick count, and the last match in
                // depth-first order wins.
                val node = composeNodes(v).lastOrNull { text in texts(it).map { t -> t.removePrefix("* ") } && SemanticsActions.OnClick in it.config }
                if (node != null) {
                    // Disabled is a marker property: its presence alone means the node is
                    // disabled.
                    if (SemanticsProperties.Disabled in node.config) throw AssertionError("'$text' is disabled")
                    node.config[SemanticsActions.OnClick].action!!.invoke()
                    idle()
                    return true
                }
            }
        }
        // Returning false makes tap scroll and try again.
        return false
    }

    @JvmStatic
    fun type(text: String) {
        for (root in roots().reversed()) {
            for (v in views(root)) {
                // The focused EditText is chosen. When nothing focused in this window is an
                // EditText, the first shown EditText is taken instead.
                if (v is EditText && (v.hasFocus() || root.findFocus() !is EditText)) {
                    v.setText(text)
                    return idle()
                }
                // Compose fields are picked without regard to focus: the first node that takes
                // SetText gets the text.
                val node = composeNodes(v).firstOrNull { SemanticsActions.SetText in it.config }
                if (node != null) {
                    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                    return idle()
                }
            }
        }
        // The dump lists what was shown, for the failure message.
        throw AssertionError("no field to type in:\n${dump()}")
    }

    /** Whether the control showing [text] takes taps (it is not disabled). */
    @JvmStatic
    fun enabled(text: String): Boolean = roots().flatMap { views(it) }.flatMap { composeNodes(it) }
        .last { text in texts(it) && SemanticsActions.OnClick in it.config }.config.getOrNull(SemanticsProperties.Disabled) == null

    /** Presses the back key in the topmost window. */
    @JvmStatic
    fun back() {
        // roots ends with the topmost window. A full down and up pair is sent, because an activity
        // handles back when the key comes up after a down.
        val root = roots().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /**
     * A hidden view drops its whole subtree; a shown parent comes before its children.
     */
    private fun views(v: View): List<View> =
        if (!v.isShown) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun textsOf(v: View): List<String> = when {
        // An empty TextView reports its hint, so an empty field still shows as its hint; blank
        // results are dropped.
        v is TextView -> listOf(v.text.toString().ifEmpty { v.hint?.toString() ?: "" }).filter { it.isNotBlank() }
        else -> composeNodes(v).flatMap { texts(it) }
    }

    private fun composeNodes(v: View): List<SemanticsNode> {
        // Only a view that implements ViewRootForTest has a semantics owner to walk.
        if (v !is ViewRootForTest) return emptyList()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return walk(v.semanticsOwner.rootSemanticsNode)
    }

    /** A node's texts; a selected node's are marked "* ". */
    private fun texts(n: SemanticsNode): List<String> =
        ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList())
            .map { if (n.config.getOrNull(SemanticsProperties.Selected) == true) "* $it" else it }) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
}
