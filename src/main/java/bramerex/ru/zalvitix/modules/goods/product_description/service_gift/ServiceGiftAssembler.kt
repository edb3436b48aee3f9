/*
 * Wires the gift purchase screen by building a router and a presenter around the fragment, then
 * setting the fragment's presenter.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift

import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.router.ServiceGiftRouterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.storage.ServiceGiftStorage
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view.ServiceGiftFragment

class ServiceGiftAssembler {

    fun assemble(view: ServiceGiftFragment) {
        // The singleton storage goes to both router and presenter, so a phone written by the
        // router lands in the object the presenter holds.
        val storage = ServiceGiftStorage.instance
        // The fragment supplies the navigator for screen changes and, as a Fragment, the context
        // for the friend dialog.
        val router = ServiceGiftRouterImpl(view.fragmentNavigator, view, storage)
        view.presenter = ServiceGiftPresenterImpl(view, router, storage)
    }
}
