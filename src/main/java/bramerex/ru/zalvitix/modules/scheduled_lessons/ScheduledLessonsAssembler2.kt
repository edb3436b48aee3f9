/*
 * Wires the scheduled-lessons screen. It builds both interactors on the shared database, the
 * router on the fragment, and the presenter from all of them. It then links the chat-room
 * interactor to the presenter, and the presenter and fragment to each other. When the fragment has
 * no context yet, nothing is built and its presenter stays unset.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonsMapperImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonsPresenterImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.router.ScheduledLessonsRouterImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsFragment2

class ScheduledLessonsAssembler2 {
    fun assemble(view: ScheduledLessonsFragment2) {
        view.context?.also {
            val db = DB.instance
            val interactor = ScheduledLessonsInteractorImpl(db)
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val router = ScheduledLessonsRouterImpl(view)
            val presenter = ScheduledLessonsPresenterImpl(
                interactor,
                chatRoomIdInteractor,
                router,
                ScheduledLessonsMapperImpl(),
                ResourcesProviderImpl(it)
            )

            // The chat-room interactor reports its results to the presenter, so this output has to
            // be set before any chat-room request runs.
            chatRoomIdInteractor.setOutput(presenter)
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
