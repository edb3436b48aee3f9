/*
 * Drives the verify-by-code screen. It reads the phone number, auth type and entered code from the
 * view, and sends requests through two interactors. A secret-number request goes through
 * VerifyByCodeInteractor as an Rx stream. Code submission goes through SmsLoginInteractor, whose
 * outcomes are handled by the SmsLoginInteractorOutput callbacks implemented here. Every view
 * access is null-safe, so a detached view gives empty strings or defaults.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.presenter

import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorOutput
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.router.SmsInputRouter
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.model.interactor.VerifyByCodeInteractor
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.view.VerifyByCodeView
import bramerex.ru.zalvitix.user.User

class VerifyByCodePresenterImpl(
    view: VerifyByCodeView,
    interactor: SmsLoginInteractor,
    private val secretCodeInteractor: VerifyByCodeInteractor,
    private val router: SmsInputRouter
): BasePresenter<VerifyByCodeView, SmsLoginInteractor>(view, interactor),
    VerifyByCodePresenter,
    SmsLoginInteractorOutput{

    /**
     * Only errors get handling here; emitted values are ignored. An empty auth type is sent when
     * the view is gone.
     */
    override fun getSecretNumber() {
        val phoneNumber = getCleanPhoneNumber()
        val smsLogin = view?.getAuthType() ?: ""

        secretCodeInteractor.getSecretNumber(phoneNumber, smsLogin)
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage() },
                onNext = {
                }
            )
    }

    /**
     * The progress bar shown here is hidden again by each outcome callback below.
     */
    override fun submitClicked() {
        view?.showProgressBar()
        val phoneNumber = getCleanPhoneNumber()
        val smsCode = view?.getCode() ?: ""
        interactor.checkSmsCodeForClub(phoneNumber, smsCode)
    }

    private fun getCleanPhoneNumber(): String {
        val phoneNumber = view?.getPhoneNumber() ?: ""
        // Strips parentheses, hyphens and whitespace but keeps other characters, so "+1 (555)
        // 010-20" becomes "+155501020".
        return phoneNumber.replace("[()\\-\\s]".toRegex(), "")
    }

    override fun successRequestSmsCode() {}

    override fun errorRequestSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        view?.enableSubmitBtn()
    }

    override fun successLogin(requiredFields: MutableList<String>, editableFields: MutableList<String>) {
        view?.hideProgressBar()
        // Uses the club's default ads-agreement status when there is no view, and posts it before
        // navigating.
        val adsAgreementStatus = view?.getAdsAgreementStatus() ?: ClubSettings.get().adsAgreement.defaultStatus
        sendAdsAgreementStatus(adsAgreementStatus)
        // With a non-empty full name the welcome screen opens; otherwise the data-input module
        // receives the required and editable field lists.
        if (User.getInstance().fullName.isNotEmpty())
            router.openWelcomeFragment(User.getInstance().fullName,User.getInstance().imageURL)
        else
            router.openUserInputDataModule(requiredFields, editableFields)
    }

    /**
     * Re-enables submit so the user can retry, unlike userNotFound and loginError, which leave the
     * button alone.
     */
    override fun wrongSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        view?.enableSubmitBtn()
    }

    override fun userNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", ZalviTixApp.appContext.getString(R.string.profile_smsinput_user_not_found))
    }

    override fun loginError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }


    /**
     * Failures only reach ErrorHandler and do not stop the navigation in successLogin.
     */
    private fun sendAdsAgreementStatus(adsAgreementStatus: Boolean) {
        interactor.postAdsAgreementStatus(adsAgreementStatus)
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {  }
            )
    }


}
