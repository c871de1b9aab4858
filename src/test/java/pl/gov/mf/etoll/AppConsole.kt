/*
 * A JUnit test used as an interactive session: it blocks on standard input, so it ends only on
 * quit or at end of input.
 */
package pl.gov.mf.etoll

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.gov.mf.etoll.front.MainActivity

/**
 * The README's start command: runs the app in Robolectric from MainActivity, prints the screen, then takes
 * `tap TEXT`, `type TEXT`, `back`, `restart`, `screen` and `quit` from standard input and prints the screen after each.
 * `tap` scrolls the lists down to a row below the fold; `restart` closes the app and starts it again from MainActivity
 * with what it has stored, as a user reopening it.
 */
@RunWith(RobolectricTestRunner::class)
class AppConsole {
    @Test
    fun run() {
        Device.allowAll()
        var app = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            Screen.idle()
            println(Screen.dump())
            // readLine gives null at end of input, which ends the sequence and the loop; finally
            // then closes the app.
            for (line in generateSequence(::readLine)) {
                val command = line.trim()
                try {
                    when {
                        // return still runs finally, so the current controller is closed,
                        // including one replaced by restart.
                        command == "quit" -> return
                        command == "back" -> Screen.back()
                        command == "restart" -> app = Device.restart(app)
                        command.startsWith("tap ") -> Screen.tap(command.removePrefix("tap "))
                        command.startsWith("type ") -> Screen.type(command.removePrefix("type "))
                        // Any other text prints the help; screen matches no branch and falls
                        // through to the dump below.
                        command != "screen" -> println("commands: tap TEXT, type TEXT, back, restart, screen, quit")
                    }
                } catch (e: AssertionError) {
                    println(e.message)
                }
                println(Screen.dump())
            }
        } finally {
            app.close()
        }
    }
}
