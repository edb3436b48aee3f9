/*
 * Wires the trainer services list. The interactor receives the optional service storage, and the
 * presenter gets the view, a mapper and that interactor. No context is needed, so the wiring
 * always completes.
 */
package bramerex.ru.zalvitix.modules.trainer_services

import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.storage.ServiceStorage
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.trainer_services.model.interactor.TrainerServicesInteractorImpl
import bramerex.ru.zalvitix.modules.trainer_services.presenter.TrainerServicesMapperImpl
import bramerex.ru.zalvitix.modules.trainer_services.presenter.TrainerServicesPresenterImpl
import bramerex.ru.zalvitix.modules.trainer_services.view.TrainerServicesFragment

class TrainerServicesAssembler {

    /**
     * @param serviceStorage куда сохраняется выбранная услуга (для записи к тренеру)
     */
    fun assemble(view: TrainerServicesFragment, serviceStorage: ServiceStorage? = null) {
        // When assemble is called with one argument, the interactor receives null here.
        val interactor = TrainerServicesInteractorImpl(DB.instance, serviceStorage)
        view.presenter = TrainerServicesPresenterImpl(view, TrainerServicesMapperImpl(), interactor)
    }
}
