/*
 * Sends the rules-acceptance request through the API from ServiceFactory, runs the network call on
 * a new thread and delivers results on the Android main thread.
 */
package bramerex.ru.zalvitix.modules.web_view_screen.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.network.ServiceFactory

class WebViewScreenInteractorImpl : WebViewScreenInteractor {

    override fun setRulesAcceptance(): Observable<ResponseBody> {

        return ServiceFactory.getWebViewScreenApi().setRulesAcceptance()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
