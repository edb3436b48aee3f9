/*
 * Builds the family block presenter over an interactor that uses the main user's family API from
 * ServiceFactory.
 */
package bramerex.ru.zalvitix.blocks.more_my_family

import bramerex.ru.zalvitix.blocks.more_my_family.model.interactor.MyFamilyBlockInteractor
import bramerex.ru.zalvitix.blocks.more_my_family.presenter.MyFamilyBlockPresenter
import bramerex.ru.zalvitix.blocks.more_my_family.view.MyFamilyBlockView
import bramerex.ru.zalvitix.network.ServiceFactory

class MyFamilyBlockAssembler {
    fun assemble(view: MyFamilyBlockView): MyFamilyBlockPresenter =
        MyFamilyBlockPresenter(view, MyFamilyBlockInteractor(ServiceFactory.getMyFamilyApiServiceForMainUser()))
}
