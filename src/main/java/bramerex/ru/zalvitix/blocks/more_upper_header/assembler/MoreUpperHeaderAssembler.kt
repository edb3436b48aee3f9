/*
 * Builds the header presenter for a view and gives it an interactor backed by the header API from
 * ServiceFactory; each call creates a new presenter and a new interactor.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header.assembler

import bramerex.ru.zalvitix.blocks.more_upper_header.model.interactor.MoreUpperHeaderInteractor
import bramerex.ru.zalvitix.blocks.more_upper_header.presenter.MoreUpperHeaderPresenter
import bramerex.ru.zalvitix.blocks.more_upper_header.view.MoreUpperHeaderView
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreUpperHeaderAssembler {
    fun assemble(view: MoreUpperHeaderView): MoreUpperHeaderPresenter =
        MoreUpperHeaderPresenter(view, MoreUpperHeaderInteractor(ServiceFactory.getMoreUpperHeaderApi()))
}
