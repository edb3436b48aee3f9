/*
 * Builds the personal training appointment screen. It creates two interactors over the same DB and
 * a presenter that takes the view in its constructor, then points both interactors at that
 * presenter as their output.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractorImpl
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentPresenterImpl
import bramerex.ru.zalvitix.modules.team.personal_appointment.router.PersonalAppointmentRouterImpl
import bramerex.ru.zalvitix.modules.team.personal_appointment.view.PersonalAppointmentFragment

class PersonalAppointmentAssembler {

    fun assemble(view: PersonalAppointmentFragment) {
        // Nothing is wired when the fragment has no context.
        view.context?.let { context ->
            val db = DB.instance
            val interactor = PersonalTrainingInteractorImpl(db)
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val presenter = PersonalAppointmentPresenterImpl(
                view,
                chatRoomIdInteractor,
                interactor,
                PersonalAppointmentRouterImpl(view.fragmentNavigator),
                ResourcesProviderImpl(context)
            )

            // Both output links need the finished presenter, so they can only be set after it is
            // constructed.
            interactor.setOutput(presenter)
            chatRoomIdInteractor.setOutput(presenter)
            view.presenter = presenter
        }
    }
}
