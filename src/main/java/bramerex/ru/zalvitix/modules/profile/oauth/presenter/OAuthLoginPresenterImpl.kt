/*
 * Drives the OAuth login screen. requestData asks the interactor for the authorization page link
 * and passes it to the view's showForm. login exchanges the authorization code and, on success,
 * routes to the account data input screen. Both calls show the progress bar first and hide it on
 * success or on error, after moving results onto the Android main thread so the view is only
 * touched there. Errors go to ErrorHandler and to a generic error message, and safe calls on view
 * skip the UI work when no view is attached.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.oauth.model.interactor.OAuthLoginInteractor
import bramerex.ru.zalvitix.modules.profile.oauth.router.OAuthRouter
import bramerex.ru.zalvitix.modules.profile.oauth.view.OAuthLoginView

class OAuthLoginPresenterImpl(view: OAuthLoginView,
                              private val router: OAuthRouter,
                              private val interactor: OAuthLoginInteractor):
        BasePresenter2<OAuthLoginView>(view), OAuthLoginPresenter{


    /**
     * Запрос на получение формы для авторизации
     */
    override fun requestData() {
        // показываем индикатор загрузки
        view?.showProgressBar()
        // получение ссылки на OAuth2
        val observable = interactor.getOAuthLink()
                .observeOn(AndroidSchedulers.mainThread())
        // Each emitted link hides the progress bar and is passed to the view as the URL of the
        // form to load.
        observable.subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    // выключаем индикатор загрузки
                    view?.hideProgressBar()
                    // Показываем форму авторизации
                    view?.showForm(it)
                }
        )
    }

    /**
     * Авторизация по коду
     * 
     * @param authCode String
     */
    override fun login(authCode: String) {
        view?.showProgressBar()
        // authCode is the authorization_code query parameter that OAuthLoginFragment extracts from
        // the web view redirect.
        val observable = interactor.login(authCode)
                .observeOn(AndroidSchedulers.mainThread())
        // On success, the view's own progress bar is hidden before the router leaves this screen.
        observable.subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    // выключаем индикатор загрузки
                    view?.hideProgressBar()
                    // Открываем экран для ввода данных аккаунта
                    router.openUserInputData()
                }
        )
    }
}
