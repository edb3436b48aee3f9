/*
 * Loads the client's debts and purchased services and the services waiting for activation, and
 * activates a service, all through NotificationBlockApiService on the IO scheduler. Responses pass
 * through mapDebt and mapService, which replace each nullable DTO field with an empty string or
 * zero, so callers get entities without nulls.
 */
package bramerex.ru.zalvitix.blocks.notifications.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.notifications.model.backend.NotificationBlockApiService
import bramerex.ru.zalvitix.blocks.notifications.model.dto.ActivateServiceBody
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Debt
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.DebtDto
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.DebtService
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.ServiceDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.responses.StatusResponse

/**
 * The API defaults to the ServiceFactory instance; a different one can be passed in.
 */
class NotificationsInteractorImpl(
    private val api: NotificationBlockApiService = ServiceFactory.getNotificationsBlockApiService()
) : NotificationsInteractor {

    /**
     * One profile request feeds both halves of the pair; a null debts or services list becomes an
     * empty list.
     */
    override fun getUserDebtsAndPurchasedServices(): Observable<Pair<List<Debt>, List<Service>>> =
        api.getFullClientProfile()
            .subscribeOn(Schedulers.io())
            .map { account ->
                Pair(
                    account.debts.orEmpty().map(::mapDebt),
                    account.services.orEmpty().map(::mapService)
                )
            }

    /**
     * This method and getUserPurchasedServices each make their own full profile request and keep
     * only one part of it. Calling both costs two requests, where getUserDebtsAndPurchasedServices
     * costs one.
     */
    override fun getDebts(): Observable<List<Debt>> =
        api.getFullClientProfile()
            .subscribeOn(Schedulers.io())
            .map { account -> account.debts.orEmpty().map(::mapDebt) }

    override fun getUserPurchasedServices(): Observable<List<Service>> =
        api.getFullClientProfile()
            .subscribeOn(Schedulers.io())
            .map { account -> account.services.orEmpty().map(::mapService) }

    override fun requestNotActiveServices(): Observable<List<Service>> =
        api.getNotActiveServices()
            .subscribeOn(Schedulers.io())
            .map { services -> services.map(::mapService) }

    /**
     * Passes the backend StatusResponse through unchanged; the subscriber interprets it.
     */
    override fun activateService(serviceId: String): Observable<StatusResponse> =
        api.activateService(ActivateServiceBody(serviceId))
            .subscribeOn(Schedulers.io())

    private fun mapDebt(dto: DebtDto) = Debt(
        documentId = dto.documentId ?: "",
        date = dto.date ?: "",
        name = dto.name ?: "",
        cost = dto.cost ?: 0f,
        services = dto.services.orEmpty().map {
            // Each line of a debt gets the same defaults as the debt itself: empty id and name,
            // and cost 0.
            DebtService(id = it.id ?: "", name = it.name ?: "", cost = it.cost ?: 0f)
        }
    )

    private fun mapService(dto: ServiceDto) = Service(
        id = dto.id ?: "",
        name = dto.name ?: "",
        status = dto.status ?: "",
        count = dto.count ?: 0,
        endDate = dto.endDate ?: "",
        duration = dto.duration ?: 0,
        employeeId = dto.employeeId ?: "",
        serviceType = dto.serviceType ?: ""
    )
}
