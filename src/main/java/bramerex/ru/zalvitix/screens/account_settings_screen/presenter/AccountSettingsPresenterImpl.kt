/*
 * Asks the interactor for the user's ads agreement state and passes it to the view on the main
 * thread. On failure the error goes to ErrorHandler and the view is told false, so the view gets
 * an answer either way.
 */
package bramerex.ru.zalvitix.screens.account_settings_screen.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.screens.account_settings_screen.model.interactor.AccountSettingsInteractor
import bramerex.ru.zalvitix.screens.account_settings_screen.view.AccountSettingsView

class AccountSettingsPresenterImpl(
    view: AccountSettingsView,
    private val interactor: AccountSettingsInteractor
) : BasePresenter2<AccountSettingsView>(view),
    AccountSettingsPresenter {

    override fun getAdsAgreementStatus() {
        // Results switch to the main thread because they update the view, and the safe calls drop
        // them when no view is attached.
        interactor.getAdsAgreementState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.receviedAds(false)
                },
                onNext = {
                    view?.receviedAds(it)
                }
            )
    }

}
