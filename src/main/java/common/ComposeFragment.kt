package common

import android.os.Bundle
import android.view.View
import pl.gov.mf.etoll.base.BaseComposeViewModel

/**
 * A screen drawn with Compose: its component injects it once created, and it observes its view model once its view
 * exists. In registration mode the screen is the root of the flow, so back is disabled there.
 */
abstract class ComposeFragment : shared.BaseFragment() {
    private var registrationMode = false

    open fun inject() {}

    abstract override fun createComponent(): Any

    open fun getComposeViewModel(): BaseComposeViewModel? = null

    open fun observeViewModel() {}

    fun setupRegistrationMode() {
        registrationMode = true
    }

    override fun isBackEnabled(): Boolean = !registrationMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }
}
