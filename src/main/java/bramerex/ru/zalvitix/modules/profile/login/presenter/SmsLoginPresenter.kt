/*
 * Base of the SMS login presenter. It binds the login view to the login interactor and takes code
 * submission and repeated code requests from the view.
 */
package bramerex.ru.zalvitix.modules.profile.login.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.zalvitix.modules.profile.login.view.SmsLoginView

abstract class SmsLoginPresenter(interactor: SmsLoginInteractor) : BasePresenter<SmsLoginView, SmsLoginInteractor>(interactor) {

    abstract fun submitButtonTapped(phone: String, code: String)

    abstract fun repeatRequestSmsCode(phone: String)
}
