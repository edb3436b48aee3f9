/*
 * Wires the account presenter for one of two fragments by hand. Each overload builds an
 * AccountInteractorImpl from the DB and FcmTokenManager singletons and a new CookieManager, then
 * adds a mapper, a router around the same fragment and three block interactors. The presenter is
 * stored on the fragment, and the fragment is set back on the presenter, so the two hold
 * references to each other.
 */
package bramerex.ru.zalvitix.modules.profile.account2

import android.content.Context
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.interactor.MembershipsBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper.MembershipsMapperImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.interactor.DepositsBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.mapper.DepositsMapperImpl
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.interactor.MorePersonalManagerBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.mapper.MorePersonalManagerBlockMapperImpl
import bramerex.ru.zalvitix.blocks.notifications.model.interactor.NotificationsInteractorImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.zalvitix.modules.profile.account.router.AccountRouterImpl
import bramerex.ru.zalvitix.modules.profile.account2.presenter.AccountMapperImpl
import bramerex.ru.zalvitix.modules.profile.account2.presenter.AccountPresenterImpl2
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager

class AccountAssembler2 {

    /**
     * If the fragment has no context, this returns without doing anything and view.presenter is
     * not set, so it must be called once the fragment is attached.
     */
    fun assemble(view: AccountFragment2) {
        val appContext = view.context ?: return

        val db = DB.getInstance()
        val fcmTokenManager = FcmTokenManager.getInstance()
        val cookieManager = CookieManager(appContext)
        val interactor = AccountInteractorImpl(db, cookieManager, fcmTokenManager)
        view.presenter = AccountPresenterImpl2(
            interactor,
            AccountMapperImpl(appContext),
            AccountRouterImpl(view),
            NotificationsInteractorImpl(),
            DepositsBlockInteractorImpl(DepositsMapperImpl()),
            MembershipsBlockInteractorImpl(MembershipsMapperImpl()),
            MorePersonalManagerBlockInteractorImpl(MorePersonalManagerBlockMapperImpl())
        ).apply {
            // Sets the back-reference before the presenter reaches the fragment, so the presenter
            // can call into the view.
            this.view = view
        }
    }

    /**
     * This builds the same graph as the overload for AccountFragment2. Kotlin picks the overload
     * by the argument's static type, and here the router is built around the purchased services
     * fragment.
     */
    fun assemble(view: PurchasedServicesFragment) {
        val appContext = view.context ?: return

        val db = DB.getInstance()
        val fcmTokenManager = FcmTokenManager.getInstance()
        val cookieManager = CookieManager(appContext)
        val interactor = AccountInteractorImpl(db, cookieManager, fcmTokenManager)
        view.presenter = AccountPresenterImpl2(
            interactor,
            AccountMapperImpl(appContext),
            AccountRouterImpl(view),
            NotificationsInteractorImpl(),
            DepositsBlockInteractorImpl(DepositsMapperImpl()),
            MembershipsBlockInteractorImpl(MembershipsMapperImpl()),
            MorePersonalManagerBlockInteractorImpl(MorePersonalManagerBlockMapperImpl())
        ).apply {
            this.view = view
        }
    }
}
