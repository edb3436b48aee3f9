/*
 * Sends membership actions through the fragment navigator to the freeze screen, the goods
 * categories or the QR code. Both freeze entry points end in the same navigation call.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.profile.freeze3.view.Freeze3Fragment
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

class MembershipDetailsRouterImpl(private val fragmentNavigator: FragmentNavigator) : MembershipDetailsRouter {

    /** The freeze screen needs only the id and the freeze limits of the membership */
    override fun openFreezeModule(id: String, freezeBalance: Int, minFreezeCount: Int) {
        // Sets only the id and the freeze numbers. Text fields are empty, optional fields null,
        // guest counts zero and services empty. The total freeze count takes the balance value, so
        // a freezeBalance of 10 gives a total of 10 and a balance of 10.
        openFreezeModule(
            MembershipDetail(
                name = "",
                id = id,
                type = "",
                status = "",
                isPerpetual = null,
                isRecurrent = null,
                endDate = null,
                totalFreezeCount = freezeBalance,
                freezeBalance = freezeBalance,
                minFreezeCount = minFreezeCount,
                totalGuestsVisits = 0,
                guestVisitsBalance = 0,
                totalVisits = null,
                visitsBalance = null,
                services = emptyList()
            )
        )
    }

    override fun openFreezeModule(membershipDetail: MembershipDetail) {
        fragmentNavigator.changeFragment(Freeze3Fragment.newInstance(membershipDetail))
    }

    override fun openShop() {
        fragmentNavigator.navigateToGoodsCategories("")
    }

    override fun openQrCode() {
        fragmentNavigator.navigateToQRCode()
    }
}
