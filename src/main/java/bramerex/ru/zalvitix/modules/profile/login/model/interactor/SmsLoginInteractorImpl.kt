/*
 * Drives SMS login: it requests a code by SMS or by phone call, checks the entered code, and posts
 * the advertising agreement flag, all through the SMS login API service. Most requests first get
 * the selected club id from the database asynchronously and flatMap it into the API call, but the
 * club-specific check reads it synchronously. Methods that return nothing subscribe themselves,
 * run the call off the main thread and report to interactorOutput on the main thread. Methods that
 * return an Observable leave subscribing to the caller. A successful login goes through saveUser,
 * which fills the shared User singleton, persists it and refreshes the push token.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.interactor

import android.content.Context
import android.util.Log

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.login.model.entity.PostAdsStatusDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginWithClubDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson

import retrofit2.Response

/**
 * db is handed to the SmsLoginInteractor base and is used here as the inherited db property; the
 * other collaborators are used only after a successful login.
 */
class SmsLoginInteractorImpl(db: DB, private val fcmTokenManager: FcmTokenManager, private val userManager: UserManager,
                             private val analyticsManager: AnalyticsManager): SmsLoginInteractor(db){

    companion object { const val TAG = "SmsLoginInteractorImpl" }
    override fun requestSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String) {
        // Converts the entered birth date from DateFormatter's pattern to DateFormatterJson's
        // pattern for the request body; this happens on the calling thread, before anything
        // subscribes.
        val birthDate = DateFormatterJson.format(DateFormatter.parse(dateOfBirth))
        // Each club id emitted by selectedClubIdAsync is put into the request, so the code is
        // requested for the currently selected club; cause stays empty because no code exists yet.
        db.selectedClubIdAsync.flatMap {
            ServiceFactory
                    .getSmsLoginApiService()
                    .getSecretCode(SmsLoginDto(phone, cause = "", firstName = firstName, lastName = lastName, birthDate = birthDate,
                            gender = gender, clubId = it))
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if(it.isSuccessful) {
                        interactorOutput.successRequestSmsCode()
                        Log.d(TAG, it.toString())
                        Log.d(TAG, "successRequestSmsCode")
                    } else {
                        // A non-2xx status is logged in three forms and then reported as the same
                        // error that a network failure in onError produces.
                        Log.e(TAG, it.body().toString())
                        Log.e(TAG, it.code().toString())
                        Log.e(TAG, it.toString())
                        interactorOutput.errorRequestSmsCode()
                    }
                }, onError = {
                    interactorOutput.errorRequestSmsCode()
                    ErrorHandler().handle(error = it)
                })
    }

    /**
     * Same request as requestSmsCode, but the code is delivered by a phone call. Nothing
     * subscribes here, and only subscribeOn(io) is set, so the caller gets emissions on the io
     * thread unless it adds its own observeOn.
     */
    override fun requestVoiceSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String): Observable<ResponseBody> {
        val birthDate = DateFormatterJson.format(DateFormatter.parse(dateOfBirth))
        return db.selectedClubIdAsync.flatMap {
            ServiceFactory
                    .getSmsLoginApiService()
                    .getSecretCodeByCalling(SmsLoginDto(phone, cause = "", firstName = firstName, lastName = lastName, birthDate = birthDate,
                            gender = gender, clubId = it))
        }.subscribeOn(Schedulers.io()).map { it }
    }

    /**
     * Shortcut for when only the phone is known: every profile field, the birth date included,
     * goes through the full overload as an empty string.
     */
    override fun requestSmsCode(phone: String) {
        requestSmsCode(phone, "", "", "", "")
    }

    override fun checkSmsCode(phone: String, code: String, context: Context) {
        // The entered code travels in the cause field of SmsLoginDto, together with the phone and
        // the selected club id; no profile fields are sent.
        db.selectedClubIdAsync.flatMap {
            ServiceFactory
                    .getSmsLoginApiService()
                    .loginBySms(SmsLoginDto(phone = phone, cause = code, clubId = it))
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it.isSuccessful) {
                        // The user is stored before successLogin is called, so the presenter
                        // already sees an authenticated User when it reacts.
                        saveUser(it.body() as? SmsLoginResponse)

                        // If the body is missing or is not an SmsLoginResponse, the required
                        // fields fall back to name and last name and the editable fields to none,
                        // so the presenter always gets both lists.
                        interactorOutput.successLogin(it.body().let { it as? SmsLoginResponse }?.requiredFields ?: listOf("name", "last_name"),
                                (it.body() as? SmsLoginResponse)?.editableFields ?: emptyList())

                        analyticsManager.sendYandexMetricaDeviceId()
                    } else {
                        // Any non-2xx answer counts as a wrong code; transport failures go to
                        // onError as a general login error instead.
                        interactorOutput.wrongSmsCode()
                    }
                }, onError = {
                    interactorOutput.loginError()
                    ErrorHandler().handle(error = it)
                })
    }

    override fun checkSmsCodeForClub(phone: String, code: String) {
        // Unlike the other calls, the club id is read synchronously from the selected club on the
        // calling thread, before the request is built.
        val clubId = db.selectedClub.club.id
        ServiceFactory
                .getSmsLoginApiService()
                .loginBySmsToClub(SmsLoginWithClubDto(phone, code, clubId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    when (it.code()) {
                        // Status codes are matched exactly: only 200 saves the user and logs in,
                        // so another 2xx code such as 201 falls through to the generic login
                        // error.
                        200 -> {
                            saveUser(it.body() as? SmsLoginResponse)
                            interactorOutput.successLogin(it.body().let { it as? SmsLoginResponse }?.requiredFields ?: listOf("name", "last_name"),
                                    (it.body() as? SmsLoginResponse)?.editableFields ?: emptyList())
                        }
                        // 403 means the code was rejected; 404 means no user exists for this phone
                        // in the club.
                        403 -> {
                            interactorOutput.wrongSmsCode()
                        }
                        404 -> {
                            interactorOutput.userNotFound()
                        }
                        else -> {
                            interactorOutput.loginError()
                        }
                    }
                }, onError = {
                    interactorOutput.loginError()
                    ErrorHandler().handle(error = it)
                })
    }

    /**
     * Sends the flag in an agreement field. The returned Observable is already set to run on a new
     * thread and deliver on the main thread, but nothing is sent until the caller subscribes.
     */
    override fun postAdsAgreementStatus(status: Boolean): Observable<Response<ResponseBody>> {
        return ServiceFactory
                .getSmsLoginApiService()
                .postProfileAdvertisementStatus(PostAdsStatusDto(status))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Copies the login response into the User singleton, persists it and refreshes push and
     * analytics registration. A response without a user is reported and turned into a login error,
     * and User is left untouched.
     */
    private fun saveUser(loginResponse: SmsLoginResponse?) {
        if(loginResponse?.user == null) {
            ErrorHandler().handle("User is null, but it must exist")
            interactorOutput.loginError()
            return
        }

        User.getInstance().authenticated = true
        // Every missing field becomes an empty string, so User never receives a null from this
        // response.
        User.getInstance().name = loginResponse?.user?.name ?: ""
        User.getInstance().lastName = loginResponse?.user?.lastName ?: ""
        User.getInstance().gender = loginResponse?.user?.gender ?: ""
        User.getInstance().email = loginResponse?.user?.email ?: ""
        User.getInstance().imageURL = loginResponse?.user?.imageURL ?: ""
        val storedBirthDate = loginResponse?.user?.birthDate ?: ""
        User.getInstance().phone = loginResponse?.user?.phone ?: ""
        User.getInstance().tin = loginResponse?.user?.tin ?: ""
        User.getInstance().role = loginResponse?.user?.role ?: ""
        User.getInstance().secondName = loginResponse?.user?.secondName ?: ""
        User.getInstance().crmId = loginResponse?.user?.crmId ?: ""

        // Stored as yyyy-MM-dd, shown as dd.MM.yyyy
        if(storedBirthDate.isNotEmpty()) {
            // For example, 1990-05-17 splits into 1990, 05 and 17 and becomes 17.05.1990; the
            // value needs three dash-separated parts so that indices 0 to 2 exist.
            val date = storedBirthDate.split("-")
            User.getInstance().birthDate = "${date[2]}.${date[1]}.${date[0]}"
        } else {
            User.getInstance().birthDate = ""
        }

        // The user is persisted only after every field is set, so the stored copy is complete;
        // then the push token is invalidated on the backend before it is sent again, and the
        // analytics device id is reported.
        userManager.persistUser()
        fcmTokenManager.invalidateTokenOnBackend()
        fcmTokenManager.send()
        analyticsManager.sendYandexMetricaDeviceId()
    }
}
