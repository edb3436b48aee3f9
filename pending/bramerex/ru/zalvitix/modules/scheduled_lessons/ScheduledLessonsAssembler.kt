/*
 * Builds the scheduled-lessons screen for a fragment. One database instance feeds both
 * interactors, and the presenter receives the interactors, router, mapper and a resources provider
 * backed by the fragment's context. After construction, the chat-room interactor reports to the
 * presenter, and the presenter and fragment hold references to each other.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonsMapperImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonsPresenterImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.router.ScheduledLessonsRouterImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsFragment

class ScheduledLessonsAssembler {
    fun assemble(view: ScheduledLessonsFragment) {
        // Nothing is wired when the fragment has no context, for example before it is attached, so
        // view.presenter keeps whatever value it already had.
        view.context?.also {
            val db = DB.getInstance()
            val interactor = ScheduledLessonsInteractorImpl(db)
            val mapper = ScheduledLessonsMapperImpl()
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val router = ScheduledLessonsRouterImpl(view)
            val resourcesProvider = ResourcesProviderImpl(it)

            val presenter =
                ScheduledLessonsPresenterImpl(
                    interactor,
                    chatRoomIdInteractor,
                    router,
                    mapper,
                    resourcesProvider
                )

            // Chat-room lookups report their results to this presenter, which is why the presenter
            // has to be created before the output is set.
            chatRoomIdInteractor.setOutput(presenter)
            presenter.view = view
            view.presenter = presenter
        }
    }
}
