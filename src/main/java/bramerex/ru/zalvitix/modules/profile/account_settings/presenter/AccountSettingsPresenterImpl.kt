/*
 * Presenter of the account settings screen: it loads the three consent flags through the
 * interactor, turns them into list items with the mapper and hands them to the view, and it sends
 * each toggled flag back. Navigation goes through the router, and logout runs through the account
 * interactor. Interactor results already arrive on the main thread, so the callbacks here update
 * the view without switching threads.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.zalvitix.modules.profile.account_settings.model.interactor.AccountSettingsInteractor
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.mapper.AccountSettingsMapper
import bramerex.ru.zalvitix.modules.profile.account_settings.router.AccountSettingsRouter
import bramerex.ru.zalvitix.modules.profile.account_settings.view.AccountSettingsView
import bramerex.ru.zalvitix.user.userFamily.UserFamily

class AccountSettingsPresenterImpl(
    view: AccountSettingsView,
    private val interactor: AccountSettingsInteractor,
    private val accountInteractor: AccountInteractor,
    private val mapper: AccountSettingsMapper,
    private val router: AccountSettingsRouter,
    private val fcmTokenManager: FcmTokenManager
) : BasePresenter2<AccountSettingsView>(view), AccountSettingsPresenter {

    override fun requestSettings() {
        view?.showProgressBar()
        interactor.getSettings()
            .doFinally { view?.hideProgressBar() }
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showSettings(mapper.mapSettings(emptyMap()))
                },
                onNext = { view?.showSettings(mapper.mapSettings(it)) }
            )
    }

    override fun changeAdvAgreementStatus(status: Boolean) =
        sendStatus(interactor.changeAdsAgreementStatus(status))

    override fun changeCommunitySettingStatus(status: Boolean) =
        sendStatus(interactor.changeCommunityStatus(status))

    override fun changeChatAgreementStatus(status: Boolean) =
        sendStatus(interactor.changeChatAgreementStatus(status))

    /** On a failure the list is reloaded so that the switch shows the stored value again */
    private fun sendStatus(request: Observable<ResponseBody>) {
        // Only errors matter here: a successful response body is ignored, and the switch keeps the
        // state the fragment already set locally.
        request.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                view?.showCommonErrorMessage()
                requestSettings()
            },
            onNext = { }
        )
    }

    override fun exitClicked() {
        accountInteractor.exit { router.openMoreFragment() }
        // The user family is cleared as soon as exit returns, not inside the navigation callback.
        UserFamily.getInstance().clear()
    }

    override fun changeAppLanguageClicked() {
        router.openAppLanguage()
    }

    override fun showFcmHmsTokens() {
        view?.showDialog("FCM/HMS token", fcmTokenManager.getDeviceId())
    }

    override fun changeBackendUrlClicked() {
        router.openEditBackendUrl()
    }
}
