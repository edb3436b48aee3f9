/*
 * Drives a call-based phone verification screen: it asks the backend to place a call for the
 * entered number, then checks the auth status ten seconds later and keeps rescheduling that check
 * while the server answers 204. A successful status saves the user, posts the ads-consent flag and
 * routes either to a welcome screen or to a data-entry module, depending on whether a full name is
 * known. The checks run through a main-thread Handler and the latest request is kept in a field,
 * so viewDetached must be called to cancel pending posts and dispose that request.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call.presenter

import android.os.Handler
import android.os.Looper
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.net.HttpURLConnection
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.router.SmsInputRouter
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.interactor.CallVerifyInteractor
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.view.CallVerifyFragmentView
import bramerex.ru.zalvitix.network.calladapter.ApiHttpException
import bramerex.ru.zalvitix.user.User

class CallVerifyPresenterImpl(
    view: CallVerifyFragmentView,
    private val interactor: CallVerifyInteractor,
    private val router: SmsInputRouter,
) : BasePresenter2<CallVerifyFragmentView>(view), CallVerifyPresenter {

    companion object {
        /**
         * Delay in milliseconds before each status check, so repeated 204 replies give one check
         * roughly every ten seconds.
         */
        private const val WAITING_TIME = 10_000L
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds only the most recent status subscription; each retry overwrites it, so viewDetached
     * disposes just the latest one.
     */
    private var request: Disposable? = null

    override fun initiateCall() {
        view?.showProgressBar()
        val phoneNumber = view?.phoneNumber ?: ""
        // Brackets, hyphens and whitespace are stripped before sending, e.g. "+7 (900) 123-45-67"
        // becomes "+79001234567"; a detached view yields an empty string, which is still sent.
        interactor
            .initiateCall(
                phoneNumber.replace("[()\\-\\s]".toRegex(), ""),
            )
            .doFinally {
                // Runs on both success and error, so the progress bar never stays visible after
                // the request ends.
                view?.hideProgressBar()
            }
            .subscribeBy(
                onNext = {
                    view?.initCallToPhoneNumber(it.callNumber ?: "")
                },
                onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                    view?.disableCallBtn()
                },
            )
    }

    /**
     * Does not check immediately: it only schedules one check after WAITING_TIME, and every call
     * adds its own delayed post.
     */
    override fun checkAuthStatus() {
        handler.postDelayed(
            {
                request = interactor
                    .checkAuthStatus()
                    .subscribeBy(
                        onNext = { response ->
                            handleCheckAuthStatusSuccess(response)
                        },
                        onError = { throwable ->
                            handleCheckAuthStatusError(throwable)
                        },
                    )
            },
            WAITING_TIME,
        )
    }

    private fun handleCheckAuthStatusSuccess(response: SmsLoginResponse) {
        // A response without a user counts as a failure even though the request itself succeeded.
        if (response.user == null) {
            showCommonError()
            return
        }
        response.user?.also {
            interactor.saveUser(it)
        }
        // When the view is gone, the club's default consent status is sent instead; this request's
        // outcome is only logged on error.
        sendAdsAgreementStatus(
            view?.adsAgreementStatus
            ?: ClubSettings.get().adsAgreement.defaultStatus,
        )
        if (User.getInstance().getFullName().isNotEmpty()) { // имя и фамилию заполнили ранее
            router.openWelcomeFragment(
                User.getInstance().getFullName(),
                User.getInstance().imageURL,
            )
        } else {
            // Server-provided field lists win when present; otherwise name and last_name are
            // required and nothing is editable.
            router.openUserInputDataModule(
                response.requiredFields ?: listOf("name", "last_name"),
                response.editableFields ?: listOf(),
            )
        }
    }

    private fun handleCheckAuthStatusError(throwable: Throwable) {
        if (throwable is ApiHttpException) {
            when (throwable.code) {
                // 204 means the call is not confirmed yet, so another delayed check is scheduled;
                // this loop ends only on a different response or detachment.
                HttpURLConnection.HTTP_NO_CONTENT -> checkAuthStatus()
                // Not found shows a dialog but, unlike the other failures, does not call
                // authError.
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    view?.showDialog(
                        "",
                        ZalviTixApp.appContext.getString(R.string.profile_smsinput_user_not_found),
                    )
                }

                else -> {
                    ErrorHandler().handle(throwable)
                    showCommonError()
                }
            }
        } else {
            ErrorHandler().handle(throwable)
            showCommonError()
        }
    }

    override fun viewDetached() {
        // A null token removes every pending callback on this handler, so no scheduled check fires
        // after detachment.
        handler.removeCallbacksAndMessages(null)
        request?.dispose()
    }

    fun showCommonError() {
        // Used both for a missing user and for unexpected errors, pairing the message with the
        // view's auth-failure handling.
        view?.showCommonErrorMessage()
        view?.authError()
    }

    private fun sendAdsAgreementStatus(status: Boolean) {
        interactor
            .postAdsAgreementStatus(status)
            .subscribeBy(
                onNext = { },
                onError = {
                    ErrorHandler().handle(it)
                },
            )
    }
}
