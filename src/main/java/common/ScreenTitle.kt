/*
 * Holds one value, the splash screen, as the only title a fragment can announce.
 */
package common

/** The screen a fragment shows, announced as the activity's title. */
enum class ScreenTitle {
    SPLASH,
}
