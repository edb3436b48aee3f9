/*
 * Drives the gift-a-service screen. It turns the entered recipient phone into order parameters and
 * passes the pre-payment data to the router. It also decides whether the choose-friend option is
 * shown. The init block subscribes to the storage, so a phone number picked elsewhere is pushed
 * into the view.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.presenter

import org.json.JSONObject

import bramerex.ru.zalvitix.app.community.CommunitySettings
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.router.ServiceGiftRouter
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.storage.ServiceGiftStorage
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view.ServiceGiftView

class ServiceGiftPresenterImpl(
    private val view: ServiceGiftView,
    private val router: ServiceGiftRouter,
    private val storage: ServiceGiftStorage
) : ServiceGiftPresenter {

    init {
        // Registered once, at construction. Each phone-number change in storage overwrites the
        // view's field with the friend number held by storage.
        storage.setListener(object : ServiceGiftStorage.ServiceGiftStorageListener {

            override fun phoneNumberChanged() {
                view.setPhoneNumber(storage.userFrienPhonedNumber)
            }

        })
    }

    override fun buyClicked(phoneNumber: String) {
        val jsonGiftFor = JSONObject()
        jsonGiftFor.put("phone", phoneNumber)

        val jsonObject = JSONObject()
        jsonObject.put("gift_for", jsonGiftFor)
        val prePaymentData = view.getPrePaymentData()
        // If the view has no pre-payment data, both steps are skipped and nothing opens, but the
        // stored phone is still cleared below.
        prePaymentData?.orderParameters = jsonObject.toString()
        prePaymentData?.let { router.openPrePayment(it) }

        storage.clearPhoneNumber()
    }

    override fun requestFriends() {
        if (CommunitySettings.FRIENDSHIP_AVAILABLE) {
            // The button is shown only when friendship is enabled and the friend list is
            // non-empty. With friendship disabled, visibility is left as it is.
            view.setAddFriendsVisibility(!storage.getUserFriendsList().isEmpty())
        }
    }

    override fun chooseFriendClicked() {
        router.openChooseFriendPullUp()
    }
}
