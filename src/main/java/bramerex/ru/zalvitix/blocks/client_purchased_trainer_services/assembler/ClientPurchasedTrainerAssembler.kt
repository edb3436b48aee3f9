/*
 * Wires the trainer-services presenter together from the view, an interactor on the
 * purchased-service API with the service mapper, the row mapper and the personal lesson
 * application storage singleton.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.assembler

import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.model.interactor.ClientPurchasedTrainerInteractor
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter.ClientPurchasedTrainerPresenter
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter.ClientPurchasedTrainerPresenterImpl
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter.mapper.ClientPurchasedTrainerServiceMapper
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerView
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceMapper
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class ClientPurchasedTrainerAssembler {
    /**
     * Each call builds a new presenter, interactor and pair of mappers around the given view.
     */
    fun assemble(view: ClientPurchasedTrainerView): ClientPurchasedTrainerPresenter =
        ClientPurchasedTrainerPresenterImpl(
            view,
            ClientPurchasedTrainerInteractor(ServiceFactory.getClientPurchasedServiceApi(), ServiceMapper()),
            ClientPurchasedTrainerServiceMapper(),
            ApplyForPersonalLessonScreenStorage.getInstance()
        )
}
