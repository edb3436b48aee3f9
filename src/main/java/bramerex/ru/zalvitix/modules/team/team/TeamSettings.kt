/*
 * Feature flags for the team module, exposed as static fields for Java callers. Of the ten, only
 * CLIENT_CAN_ENROLL_TO_COACH starts true, and every other flag stays false until the settings set
 * it.
 */
package bramerex.ru.zalvitix.modules.team.team

/** Config values of this module, filled by ApplicationSettingsParser. */
object TeamSettings {
    @JvmField var CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE: Boolean = false
    @JvmField var CLIENT_CAN_ENROLL_TO_COACH: Boolean = true
    @JvmField var SHOW_TRAINER_CHAT_BUTTON: Boolean = false
    @JvmField var SHOW_TRAINER_PHONE_BUTTON: Boolean = false
    @JvmField var COACH_APPOINTMENT_THROUGH_CHAT: Boolean = false
    @JvmField var SHOW_RATE_BUTTON: Boolean = false
    @JvmField var SHOW_RATING: Boolean = false
    @JvmField var SHOW_SERVICES_BUTTON: Boolean = false
    @JvmField var CLIENT_CAN_OPEN_SCHEDULE: Boolean = false
    @JvmField var IS_PERSONAL_MANAGER_CHAT_AVAILABLE: Boolean = false
}
