/*
 * Drives the SMS code entry screen and also serves as the login interactor's output. Submitting a
 * code shows progress and asks the interactor to check it for the club. Each outcome callback then
 * hides progress and either shows an error or, on success, posts the advertising agreement and
 * routes onward. Code requests read the name, birth date and gender from the User singleton, and
 * every request sends the phone with its formatting stripped.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorOutput
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.router.SmsInputRouter
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputView
import bramerex.ru.zalvitix.user.User

class SmsInputPresenterImpl(
    view: SmsInputView,
    interactor: SmsLoginInteractor,
    private val router: SmsInputRouter,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<SmsInputView, SmsLoginInteractor>(view, interactor),
    SmsInputPresenter,
    SmsLoginInteractorOutput {

    override fun getCurrentClubName() {
        val clubName = interactor.getCurrentClubName()
        // A null name and an empty name both count as no club.
        if (clubName.isNullOrEmpty()) view?.clubNameNotFound() else view?.setCurrentClubName(clubName)
    }

    override fun submitButtonClicked(code: String) {
        // An empty code never reaches the interactor; the user sees a prompt instead.
        if (code.isEmpty()) {
            view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_code_fron_sms))
            return
        }
        // The progress bar stays visible until one of the login callbacks below hides it.
        view?.showProgressBar()
        interactor.checkSmsCodeForClub(getCleanPhoneNumber(), code)
    }

    override fun requestSmsCode() {
        val user = User.getInstance()
        // Nothing is returned here, so the result depends on the interactor calling the output
        // callbacks.
        interactor.requestSmsCode(getCleanPhoneNumber(), user.name, user.lastName, user.birthDate, user.gender)
    }

    override fun requestVoiceSmsCode() {
        val user = User.getInstance()
        // This request returns an Observable, so the presenter subscribes itself and maps the
        // outcome onto the same callbacks as the text request. Observing on the main thread lets
        // those callbacks touch the view; errors go to ErrorHandler first.
        interactor.requestVoiceSmsCode(getCleanPhoneNumber(), user.name, user.lastName, user.birthDate, user.gender)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { successRequestSmsCode() },
                onError = {
                    ErrorHandler().handle(it)
                    errorRequestSmsCode()
                }
            )
    }

    /**
     * Removes plus signs, parentheses, hyphens and whitespace and keeps everything else, so "+7
     * (912) 345-67-89" becomes "79123456789". Without a view the phone is an empty string.
     */
    private fun getCleanPhoneNumber(): String {
        val phoneNumber = view?.getPhoneNumber() ?: ""
        return phoneNumber.replace("[+()\\-\\s]".toRegex(), "")
    }

    /**
     * This is also the onNext target of the voice request, so a sent voice code leaves the screen
     * unchanged.
     */
    override fun successRequestSmsCode() {}

    /**
     * The voice request's errors arrive here as well, after ErrorHandler has run.
     */
    override fun errorRequestSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        view?.stopTimer()
    }

    override fun successLogin(requiredFields: List<String>, editableFields: List<String>) {
        view?.hideProgressBar()
        // A missing view counts as no agreement.
        val adsAgreementStatus = view?.getAdsAgreementStatus() ?: false
        // The agreement is posted without waiting for a reply. Navigation below runs at once, and
        // a failure only goes to ErrorHandler.
        interactor.postAdsAgreementStatus(adsAgreementStatus)
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { }
            )
        // A non-empty full name leads to the welcome screen. Otherwise the user data form receives
        // the required and editable field lists from the login reply.
        if (User.getInstance().getFullName().isNotEmpty())
            router.openWelcomeFragment(User.getInstance().getFullName(), User.getInstance().imageURL)
        else
            router.openUserInputDataModule(requiredFields, editableFields)
    }

    override fun userNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_smsinput_user_not_found))
    }

    override fun loginError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun wrongSmsCode() {
        view?.hideProgressBar()
        view?.wrongSmsCode()
    }
}
