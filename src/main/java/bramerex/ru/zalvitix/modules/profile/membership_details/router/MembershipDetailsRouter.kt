/*
 * Navigation from membership details: the freeze screen by id and limits or by full details, the
 * shop, and the QR code.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.router

import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsRouter {
    fun openFreezeModule(id: String, freezeBalance: Int, minFreezeCount: Int)
    fun openFreezeModule(membershipDetail: MembershipDetail)
    fun openShop()
    fun openQrCode()
}
