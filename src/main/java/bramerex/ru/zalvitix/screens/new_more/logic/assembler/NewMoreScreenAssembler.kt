/*
 * Builds the home screen presenter from four parts: the view, a rules-acceptance interactor over a
 * NewMoreScreenApi created through ServiceFactory.buildRetrofit(), the NewMoreScreenStorage
 * singleton holding the prebuilt block lists, and an Enps interactor over its own API service.
 */
package bramerex.ru.zalvitix.screens.new_more.logic.assembler

import bramerex.ru.zalvitix.modules.enps.interactor.EnpsInteractorImpl
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.new_more.logic.model.backend.NewMoreScreenApi
import bramerex.ru.zalvitix.screens.new_more.logic.model.interactor.NewMoreScreenInteractorImpl
import bramerex.ru.zalvitix.screens.new_more.logic.model.storage.NewMoreScreenStorage
import bramerex.ru.zalvitix.screens.new_more.logic.presenter.NewMoreScreenPresenter
import bramerex.ru.zalvitix.screens.new_more.logic.presenter.NewMoreScreenPresenterImpl
import bramerex.ru.zalvitix.screens.new_more.logic.view.NewMoreScreenView

class NewMoreScreenAssembler {

    fun assemble(view: NewMoreScreenView): NewMoreScreenPresenter =
        NewMoreScreenPresenterImpl(
            view,
            NewMoreScreenInteractorImpl(ServiceFactory.buildRetrofit().create(NewMoreScreenApi::class.java)),
            NewMoreScreenStorage.getInstance(),
            EnpsInteractorImpl(ServiceFactory.getEnpsApi())
        )
}
