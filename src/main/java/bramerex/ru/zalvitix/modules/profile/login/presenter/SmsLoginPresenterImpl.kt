/*
 * Presenter for the SMS login screen. It checks the phone, strips formatting and, depending on
 * whether the view's code block is still hidden, either asks the interactor to send an SMS code or
 * asks it to check the entered code. Results come back through the SmsLoginInteractorOutput
 * callbacks, which hide the progress bar and then show a dialog, stop the resend countdown or
 * navigate. The router is lateinit, so it must be assigned before a successful login is reported.
 */
package bramerex.ru.zalvitix.modules.profile.login.presenter

import android.util.Log

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorOutput
import bramerex.ru.zalvitix.modules.profile.login.router.SmsLoginRouter

class SmsLoginPresenterImpl(interactor: SmsLoginInteractor, val resourcesProvider: ResourcesProviderImpl) : SmsLoginPresenter(interactor), SmsLoginInteractorOutput {

    companion object {
        val TAG = "SmsLoginPresenterImpl"
    }

    lateinit var router: SmsLoginRouter

    /**
     * Обработчик нажатия на кнопку подтверждения ввода номера телефона и кода из смс
     */
    override fun submitButtonTapped(phone: String, code: String) {
        Log.d(TAG, "submitButtonTapped")
        Log.d(TAG, "code entered: ${code.isNotEmpty()}")

        // The length check runs on the raw masked text, so formatting characters count toward it;
        // for example "+7 (9" has length 5 and is rejected.
        if (phone.length < 6) {
            view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_phone_number))
            return
        }
        // Removes mask characters, so "+7 (912) 345-67-89" becomes "79123456789" before reaching
        // the interactor.
        val userPhone = phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")

        // Visibility of the code block marks the step. On the first submit the block is shown,
        // which also starts the view's resend countdown, and a code is requested. On later submits
        // the entered code is checked.
        if (view.isSecretCodeTextFieldHidden()) {
            view.showConfitmationCodeBlock()
            interactor.requestSmsCode(userPhone)
        } else {
            if (code.isEmpty()) {
                view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_code_fron_sms))
                return
            }

            interactor.checkSmsCodeForClub(userPhone, code)
            // The progress bar is shown only on the code-check path. Each check callback below
            // hides it again.
            view.showProgressBar()
        }
    }

    override fun repeatRequestSmsCode(phone: String) {
        Log.d(TAG, "repeatRequestSmsCode")

        if (phone.length < 6) {
            view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_phone_number))
            return
        }
        // Uses the same stripping as submitButtonTapped, so both requests send identical phone
        // formats.
        val userPhone = phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")

        interactor.requestSmsCode(userPhone)
    }

    override fun successRequestSmsCode() {
    }

    /**
     * stopTimer zeroes the countdown, so the next pending tick re-enables the resend button right
     * away.
     */
    override fun errorRequestSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        view?.stopTimer()
    }

    /**
     * Both field lists are ignored. Accessing the lateinit router here throws if it was never
     * assigned.
     */
    override fun successLogin(requiredFields: List<String>, editableFields: List<String>) {
        view?.hideProgressBar()
        router.openUserInputDataModule()
    }

    override fun userNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_users_already_exist))
    }

    override fun loginError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun wrongSmsCode() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_invalid_sms_code))
    }
}
