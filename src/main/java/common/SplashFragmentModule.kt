package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/** The splash screen and its lifecycle, handed to the activity component. */
class SplashFragmentModule(val fragment: Fragment, val lifecycle: Lifecycle)
