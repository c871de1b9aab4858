package pl.gov.mf.etoll.stubs

/**
 * STAND-IN for the device's biometric sensor and prompt, which do not exist here: whether the device has biometrics
 * enrolled (none until a test enrols them), and a prompt that recognises the user exactly when they are enrolled.
 */
object Biometrics {
    @JvmField
    var enrolled = false

    fun current(): Boolean = enrolled

    fun authenticate(onResult: (Boolean) -> Unit) = onResult(enrolled)
}
