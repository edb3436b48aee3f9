/*
 * Builds the group lesson participants presenter. It gives the presenter the screen, the
 * participants API from ServiceFactory and the storage held in RecordedClientsStorage.instance,
 * which keeps the last loaded list.
 */
package bramerex.ru.zalvitix.screens.group_lesson_clients_screen.assembler

import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.model.RecordedClientsStorage
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.presenter.ClientsListScreenPresenter
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.view.GroupLessonClientsScreen

class ClientsListScreenAssembler {

    fun assemble(view: GroupLessonClientsScreen): ClientsListScreenPresenter =
        ClientsListScreenPresenter(view, ServiceFactory.getClientsListScreenApi(), RecordedClientsStorage.instance)
}
