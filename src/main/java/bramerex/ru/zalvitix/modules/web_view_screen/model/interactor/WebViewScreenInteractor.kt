/*
 * Model contract: one call that sends rules acceptance and returns the raw response stream.
 */
package bramerex.ru.zalvitix.modules.web_view_screen.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody

interface WebViewScreenInteractor {

    fun setRulesAcceptance() : Observable<ResponseBody>
}
