/*
 * Loads client metrics over the network and turns the response into entities. subscribeOn starts
 * the request on a new thread, and mapper.map runs on that same thread. No observeOn is applied,
 * so callers choose the thread that receives results.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.mapper.ClientMetricsMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class ClientIndicatorsInteractorImpl(private val mapper: ClientMetricsMapper) : ClientIndicatorsInteractor {
    override fun getClientMetrics(startDate: String, endDate: String): Observable<List<ClientMetricsEntity>> {
        return ServiceFactory.getClientIndicatorsApi()
                .getClientIndicators(startDate, endDate)
                .subscribeOn(Schedulers.newThread())
                .map { list -> mapper.map(list) }
    }
}
