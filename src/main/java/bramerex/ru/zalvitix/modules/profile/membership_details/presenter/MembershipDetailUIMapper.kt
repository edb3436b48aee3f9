/*
 * Turns the details of one membership into a list of display items of any type.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailUIMapper {
    fun map(from: MembershipDetail): List<Any>
}
