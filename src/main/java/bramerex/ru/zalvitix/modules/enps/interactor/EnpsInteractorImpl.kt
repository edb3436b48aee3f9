/*
 * Thin layer over EnpsApi that moves each request to the io scheduler and turns DTOs into
 * EnpsEntity.
 */
package bramerex.ru.zalvitix.modules.enps.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.enps.backend.EnpsApi
import bramerex.ru.zalvitix.modules.enps.entity.EnpsEntity
import bramerex.ru.zalvitix.modules.enps.entity.EnpsRateDto

class EnpsInteractorImpl(private val api: EnpsApi) : EnpsInteractor {

    override fun getEnpsTest(audience: String): Observable<List<EnpsEntity>> {
        return api.getEnpsTest(audience)
            .subscribeOn(Schedulers.io())
            .map { list -> list.map { EnpsEntity(it.id ?: 0, it.title ?: "", it.description ?: "") } }
    }

    override fun setEnpsTest(idSurvey: Int, rate: Int): Observable<ResponseBody> {
        return api.setEnpsTest(EnpsRateDto(idSurvey, rate))
            .subscribeOn(Schedulers.io())
    }
}
