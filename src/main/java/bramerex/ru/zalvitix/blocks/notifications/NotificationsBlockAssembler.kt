/*
 * Builds the notifications block presenter for a view. It gets a new interactor, whose API comes
 * from its default ServiceFactory argument, and a new mapper.
 */
package bramerex.ru.zalvitix.blocks.notifications

import bramerex.ru.zalvitix.blocks.notifications.model.interactor.NotificationsInteractorImpl
import bramerex.ru.zalvitix.blocks.notifications.presenter.NotificationsBlockPresenter
import bramerex.ru.zalvitix.blocks.notifications.presenter.mapper.NotificationsBlockMapperImpl
import bramerex.ru.zalvitix.blocks.notifications.view.NotificationsBlockView

class NotificationsBlockAssembler {
    fun assemble(view: NotificationsBlockView): NotificationsBlockPresenter =
        NotificationsBlockPresenter(view, NotificationsInteractorImpl(), NotificationsBlockMapperImpl())
}
