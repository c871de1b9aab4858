/*
 * Names the kinds NotificationBuilder can build; its when needs a branch for each.
 */
package shared

/** The kinds of notification the app posts. */
enum class NotificationType {
    FOREGROUND,
}
