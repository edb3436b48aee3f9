package bramerex.ru.zalvitix.blocks.notifications.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Debt
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.network.responses.StatusResponse

interface NotificationsInteractor {

    /** the client's debts and purchased services */
    fun getUserDebtsAndPurchasedServices(): Observable<Pair<List<Debt>, List<Service>>>

    fun getDebts(): Observable<List<Debt>>

    /** the client's purchased services */
    fun getUserPurchasedServices(): Observable<List<Service>>

    /** the client's purchased services that wait for activation */
    fun requestNotActiveServices(): Observable<List<Service>>

    fun activateService(serviceId: String): Observable<StatusResponse>
}
