/*
 * Moves profile data between the edit screen, the shared User singleton and the server. submitUser
 * turns a UserData into multipart parts and sends them. On success it copies the form into User,
 * persists it and reports back through interactorOutput; a 401 instead marks the user
 * unauthenticated. requestUserData fills a UserData from User without any network call.
 * getProfileMetaData returns the editable and required field lists as a pair.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor

import android.util.Log

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager

class UserInputDataInteractorImpl(
        db: DB,
        val userManager: UserManager
) : UserInputDataInteractor(db) {

    companion object {
        val TAG = "InputDataInteractor"
    }

    override fun submitUser(user: UserData) {
        // The image part is sent only when imageChanged is set. Its file name joins name, last
        // name and the current time in milliseconds, for example Anna_Li_<millis>.jpg.
        val imagePart = if (user.imageChanged) {
            val imageBody = user.image.toRequestBody(
                    "image/*; charset=UTF-8".toMediaTypeOrNull()
            )
            MultipartBody.Part.createFormData(
                    "image", user.name + "_" + user.lastName + "_" +
                    System.currentTimeMillis() + ".jpg", imageBody
            )
        } else null
        // Name, last name, second name and gender are always sent, even when empty. Email, birth
        // date and TIN below are passed as null when blank.
        val name = user.name.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        val lastName = user.lastName.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        val secondName =
                user.secondName.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        val gender = user.gender.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        val email = if (user.email.isNotEmpty()) {
            user.email.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        } else {
            null
        }
        // The text is split on either dot or dash and must yield at least three parts, so a value
        // A.B.C or A-B-C is sent as C-B-A.
        val birthDate = if (user.birthDate.isNotEmpty()) {
            // Reorder day/month/year into year-month-day
            val tempDate = user.birthDate.split(".", "-")
            (tempDate[2] + "-" + tempDate[1] + "-" + tempDate[0]).toRequestBody(
                "text; charset=UTF-8".toMediaTypeOrNull()
            )
        } else {
            null
        }
        val tin = if (user.tin.isNotEmpty()) {
            user.tin.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        } else {
            null
        }
        // The request is subscribed on a new thread and its results are observed on the main
        // thread, so every interactorOutput callback below runs on the UI thread.
        val changeDataObservable = ServiceFactory.getUserDataApiService().changeUserData(
                image = imagePart,
                name = name,
                lastName = lastName,
                gender = gender,
                email = email,
                birthDate = birthDate,
                tin = tin,
                secondName = secondName
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        // onError receives transport failures. HTTP error codes arrive in onNext as unsuccessful
        // responses and are handled there.
        changeDataObservable.subscribeBy(
                onError = {
                    interactorOutput.errorChangeUserData()
                    val errorHandler = ErrorHandler()
                    errorHandler.handle(it)
                },
                onNext = {
                    if (it.isSuccessful) {
                        // The local User is updated only after the server accepts the change. The
                        // response body may be null, in which case saveUser keeps the form's image
                        // URL.
                        saveUser(
                                user,
                                it.body()
                        )
                        interactorOutput.successChangeUserData()
                    } else {
                        // A 401 flags the user as unauthenticated and persists that flag before
                        // authFailed is reported. Any other code counts as a plain change error.
                        if (it.code() == 401) {
                            User.instance.authenticated = false
                            userManager.persistUser()
                            interactorOutput.authFailed()
                            Log.e(TAG, "authentication failed")
                        } else {
                            interactorOutput.errorChangeUserData()
                            Log.e(TAG, it.toString())
                            ErrorHandler().handle(it.errorBody()?.string())
                        }
                    }
                }
        )
    }

    /**
     * Reads only the in-memory User singleton and hands the copy to interactorOutput
     * synchronously.
     */
    override fun requestUserData() {
        val userData = UserData()
        userData.name = User.instance.name
        userData.lastName = User.instance.lastName
        userData.gender = User.instance.gender
        userData.email = User.instance.email
        userData.birthDate = User.instance.birthDate
        userData.imageUrl = User.instance.imageURL
        userData.secondName = User.instance.secondName
        userData.phone = User.instance.phone
        userData.tin = User.instance.tin
        interactorOutput.receivedUserData(userData)
    }

    /**
     * Subscription is left to the caller. Errors reach the caller unchanged, because only map is
     * applied.
     */
    override fun getProfileMetaData(): Observable<Pair<List<String>, List<String>>> {
        val profileDataObservable = ServiceFactory.getUserDataApiService().getProfileMetaData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Missing lists become empty lists, so the pair never holds null: first is the editable
        // fields and second the required ones.
        return profileDataObservable.map {
            Pair(
                    first = it.editableFields ?: emptyList(),
                    second = it.requiredFields ?: emptyList()
            )
        }
    }

    /**
     * Copies every form field into the User singleton, then calls persistUser and constructUser in
     * that order. Phone is copied here even though submitUser does not send it.
     */
    private fun saveUser(
            user: UserData,
            responseUser: UserDto?
    ) {
        User.instance.let {
            it.name = user.name
            it.lastName = user.lastName
            it.gender = user.gender
            it.email = user.email
            it.birthDate = user.birthDate
            // Uses the image URL from the server response when present, and otherwise falls back
            // to the URL held in the form.
            it.imageURL = responseUser?.imageURL ?: user.imageUrl
            it.secondName = user.secondName
            it.phone = user.phone
            it.tin = user.tin
            userManager.persistUser()
            userManager.constructUser()
        }
    }
}
