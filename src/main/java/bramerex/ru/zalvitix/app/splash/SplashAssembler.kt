/*
 * Wires the splash screen and stores the result in activity.presenter. The presenter gets the
 * activity as its view, a router over the activity, and an interactor over the splash API and a
 * ClubSelectionManager. It also gets the shared NewMoreScreenStorage instance and interactors for
 * the memberships, notifications, deposits and personal manager blocks, each memberships, deposits
 * and personal manager interactor with its own new mapper.
 */
package bramerex.ru.zalvitix.app.splash

import bramerex.ru.zalvitix.app.splash.model.interactor.SplashInteractorImpl
import bramerex.ru.zalvitix.app.splash.presenter.SplashPresenterImpl
import bramerex.ru.zalvitix.app.splash.router.SplashRouterImpl
import bramerex.ru.zalvitix.app.splash.view.SplashActivity
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.interactor.MembershipsBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper.MembershipsMapperImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.interactor.DepositsBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.mapper.DepositsMapperImpl
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.interactor.MorePersonalManagerBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.mapper.MorePersonalManagerBlockMapperImpl
import bramerex.ru.zalvitix.blocks.notifications.model.interactor.NotificationsInteractorImpl
import bramerex.ru.zalvitix.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.new_more.logic.model.storage.NewMoreScreenStorage
import bramerex.ru.zalvitix.app.app_data_parse.model.interactor.ApplicationSettingsInteractor

class SplashAssembler {

    fun assemble(activity: SplashActivity) {
        // This runs before ServiceFactory is asked for the splash API below, so the service is
        // obtained only after any backend URL change has been applied.
        ApplicationSettingsInteractor.applyChangedBackendUrl()
        activity.presenter = SplashPresenterImpl(
            view = activity,
            router = SplashRouterImpl(activity),
            interactor = SplashInteractorImpl(
                ServiceFactory.getSplashActivityApi(),
                ClubSelectionManager(activity.applicationContext)
            ),
            storage = NewMoreScreenStorage.getInstance(),
            membershipsInteractor = MembershipsBlockInteractorImpl(MembershipsMapperImpl()),
            notificationInteractor = NotificationsInteractorImpl(),
            depositsInteractor = DepositsBlockInteractorImpl(DepositsMapperImpl()),
            personalManagerInteractor = MorePersonalManagerBlockInteractorImpl(MorePersonalManagerBlockMapperImpl())
        )
    }
}
