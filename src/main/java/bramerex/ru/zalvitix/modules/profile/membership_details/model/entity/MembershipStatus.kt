/*
 * String constants for membership status values, held in a companion object so they can be used
 * without an instance.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.entity

class MembershipStatus {
    companion object {
        const val ACTIVE = "Active"
        const val NOT_ACTIVE = "NotActive"
        const val CLOSED = "Closed"
        const val FROZEN = "Frozen"
        const val LOCKED = "Locked"
    }
}
