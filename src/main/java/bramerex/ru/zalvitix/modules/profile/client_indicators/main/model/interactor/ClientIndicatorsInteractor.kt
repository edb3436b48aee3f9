/*
 * Contract for loading client metrics between two date strings, delivered as an Observable list of
 * parcelable metric entities.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity

interface ClientIndicatorsInteractor {

    fun getClientMetrics(startDate: String, endDate: String): Observable<List<ClientMetricsEntity>>
}
