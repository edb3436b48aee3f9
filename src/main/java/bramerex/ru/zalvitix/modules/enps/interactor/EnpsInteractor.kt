/*
 * Fetches the open surveys for an audience and posts a rating, both as Observables.
 */
package bramerex.ru.zalvitix.modules.enps.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.enps.entity.EnpsEntity

interface EnpsInteractor {

    fun getEnpsTest(audience: String): Observable<List<EnpsEntity>>

    fun setEnpsTest(idSurvey: Int, rate: Int): Observable<ResponseBody>
}
