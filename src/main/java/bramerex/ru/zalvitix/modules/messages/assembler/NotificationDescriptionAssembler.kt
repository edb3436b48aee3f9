/*
 * Wires the notification description screen. It builds an interactor over the database singleton,
 * the FCM token manager and a mapper, and a router on the fragment's navigator. It then sets the
 * presenter on the fragment, so the fragment's navigator must already be available when this runs.
 */
package bramerex.ru.zalvitix.modules.messages.assembler

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.messages.model.interactor.NotificationsInteractorImpl
import bramerex.ru.zalvitix.modules.messages.model.mapper.NotificationMapperImpl
import bramerex.ru.zalvitix.modules.messages.presenter.NotificationDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.messages.router.NotificationRouterImpl
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionFragment

class NotificationDescriptionAssembler {

    fun assemble(view: NotificationDescriptionFragment) {
        val interactor = NotificationsInteractorImpl(DB.getInstance(), FcmTokenManager.getInstance(), NotificationMapperImpl())
        val router = NotificationRouterImpl(view.fragmentNavigator)
        view.presenter = NotificationDescriptionPresenterImpl(view, interactor, router)
    }
}
