/*
 * Builds the friends block presenter from the given view, an interactor over the friends API
 * service and the service gift storage singleton. Each call yields a new presenter and interactor.
 */
package bramerex.ru.zalvitix.blocks.friends_block

import bramerex.ru.zalvitix.blocks.friends_block.model.interactor.FriendsBlockInteractor
import bramerex.ru.zalvitix.blocks.friends_block.presenter.FriendsBlockPresenter
import bramerex.ru.zalvitix.blocks.friends_block.presenter.FriendsBlockPresenterImpl
import bramerex.ru.zalvitix.blocks.friends_block.view.FriendsBlockView
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.storage.ServiceGiftStorage
import bramerex.ru.zalvitix.network.ServiceFactory

class FriendsBlockAssembler {
    fun assemble(view: FriendsBlockView): FriendsBlockPresenter =
        FriendsBlockPresenterImpl(
            view,
            FriendsBlockInteractor(ServiceFactory.getFriendsApiService()),
            ServiceGiftStorage.instance
        )
}
