/*
 * Records the last action id signed and hands out one fixed signing string under four method
 * names.
 */
package common

/**
 * Signs navigation: a screen signs the action it is about to take, and the directions it builds carry the current
 * signing, which the destination reads back from its arguments.
 */
class NavigationSigner {
    /**
     * Stays 0 until sign is first called; only sign changes it.
     */
    var lastSignedAction = 0
        private set

    fun sign(actionId: Int) {
        lastSignedAction = actionId
    }

    fun currentSigning(): String = SIGNING

    fun getSigning(): String = currentSigning()

    /** The same signing, as the session the security screens sign with. */
    fun getSessionId(): String = currentSigning()
    fun current(): String = currentSigning()

    companion object {
        const val SIGNING = "002021040100"
    }
}
