/*
 * Wires up the coach service picker for personal lesson sign-up. It passes in the view, the coach
 * and client ids, the personal lesson storage singleton, an interactor over the ServiceFactory
 * API, and a mapper.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.assembler

import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.interactor.SelectTrainerServiceForAppointmentInteractor
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.presenter.SelectTrainerServiceForAppointmentPresenter
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.presenter.SelectTrainerServiceForAppointmentPresenterImpl
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.presenter.mapper.SelectTrainerServiceForAppointmentMapper
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceView
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class SelectTrainerServiceForAppointmentAssembler {
    /**
     * clientId may be empty, because the interactor sends an empty id as null. Each call builds a
     * new presenter, interactor and mapper, while the storage is shared.
     */
    fun assemble(view: SelectTrainerServiceView, trainerId: String, clientId: String): SelectTrainerServiceForAppointmentPresenter =
        SelectTrainerServiceForAppointmentPresenterImpl(
            view,
            trainerId,
            clientId,
            ApplyForPersonalLessonScreenStorage.getInstance(),
            SelectTrainerServiceForAppointmentInteractor(ServiceFactory.getSelectTrainerServiceForAppointmentApi()),
            SelectTrainerServiceForAppointmentMapper()
        )
}
