package common

import androidx.lifecycle.ViewModel

/** The root of the app's view models. */
abstract class BaseViewModel : ViewModel()
