/*
 * Mutable feature switches of the profile module; until the settings are parsed, membership
 * details is the only one on and the other five are off.
 */
package bramerex.ru.zalvitix.modules.profile


/** Config values of this module, filled by ApplicationSettingsParser. */
object ProfileSettings {
    @JvmField var IS_PERSONAL_MANAGER_AVAILABLE: Boolean = false
    @JvmField var IS_MEMBERSHIP_DETAIL_AVAILABLE: Boolean = true
    @JvmField var IS_MY_FAMILY_AVAILABLE: Boolean = false
    @JvmField var IS_PERSONAL_BOOKING_IN_PROFILE_AVAILABLE: Boolean = false
    @JvmField var IS_RECURRENT_CANCEL_AVAILABLE: Boolean = false
    @JvmField var IS_ACTIVATION_AVAILABLE: Boolean = false
}
