/*
 * Checks, under Robolectric, how DataBindingUtil turns layouts into generated binding classes. It
 * covers inflating a listed layout, binding an already inflated view through its root tag, getting
 * null for a layout the app does not list, and the exact messages DataBinderMapperImpl gives for a
 * missing or mismatched tag. Every inflate uses the application context with a null parent and
 * attachToRoot false, so each binding is built on a detached root view.
 */
package pl.gov.mf.etoll

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import databinding.FragmentHelpBinding
import databinding.FragmentRideSummaryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())

    @Test
    fun listedLayoutGivesItsBindingWithItsViews() {
        val help = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_help, null, false)
        // The cast shows the generated help binding also implements common.HelpBinding. The next
        // assertion pins its concrete class, so inflating through the generic ViewDataBinding type
        // still yields the layout's own subclass.
        assertNotNull((help as common.HelpBinding).helpToolbar)
        assertEquals(FragmentHelpBinding::class.java, help.javaClass)
        val summary = DataBindingUtil.inflate<FragmentRideSummaryBinding>(inflater, R.layout.fragment_ride_summary, null, false)
        assertNotNull(summary.rideSummaryList)
        // getBinding on the root must hand back the very instance that inflate created, not a
        // second binding.
        assertSame(summary, DataBindingUtil.getBinding<ViewDataBinding>(summary.root))
        // a bare view is resolved by its root tag
        val view = inflater.inflate(R.layout.fragment_help, null, false)
        assertEquals(FragmentHelpBinding::class.java, DataBindingUtil.bind<ViewDataBinding>(view)!!.javaClass)
    }

    @Test
    fun unknownLayoutGivesNull() {
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, androidx.appcompat.R.layout.abc_action_bar_title_item, null, false))
    }

    @Test
    fun missingOrWrongRootTagFails() {
        val mapper = DataBinderMapperImpl()
        val view = inflater.inflate(R.layout.fragment_help, null, false)
        // A freshly inflated help root has its tag cleared, then replaced with another layout's
        // tag, so the same view reaches both expected messages.
        view.tag = null
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) { mapper.b(null, view, R.layout.fragment_help) }.message)
        view.tag = "layout/fragment_dashboard_0"
        assertEquals("The tag for fragment_help is invalid. Received: layout/fragment_dashboard_0",
            assertThrows(IllegalArgumentException::class.java) { mapper.b(null, view, R.layout.fragment_help) }.message)
        // An empty views array with this layout id is expected to give null, not an exception.
        assertNull(mapper.c(null, arrayOf(), R.layout.fragment_help))
    }
}
