/*
 * Navigation for the gift screen: prepayment opens as a new fragment, and the friend picker is an
 * AlertDialog over the ServiceGiftStorage friends that have a phone.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.router

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.storage.ServiceGiftStorage
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment

class ServiceGiftRouterImpl(
    private val fragmentNavigator: FragmentNavigator,
    private val fragment: Fragment,
    private val storage: ServiceGiftStorage
) : ServiceGiftRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }

    /** a list of the user's friends; the chosen friend's phone goes to the storage, which updates the screen */
    override fun openChooseFriendPullUp() {
        // Without an attached fragment there is no context, so nothing opens.
        val context = fragment.context ?: return
        // filter builds a new list, so the row indices stay tied to this snapshot even if the
        // stored list changes while the dialog is up.
        val friends = storage.getUserFriendsList().filter { it.phone.isNotEmpty() }
        if (friends.isEmpty()) return
        // Example: a name of "A" with an empty last name gives "A ", and trim leaves "A".
        val names = friends.map { "${it.name} ${it.lastName}".trim() }.toTypedArray()
        AlertDialog.Builder(context)
            .setItems(names) { dialog, which ->
                storage.userFrienPhonedNumber = friends[which].phone
                dialog.dismiss()
            }
            .show()
    }
}
