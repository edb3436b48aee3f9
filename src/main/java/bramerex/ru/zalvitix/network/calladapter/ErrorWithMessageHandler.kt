/*
 * Handles the outcomes the call-adapter observables pass to it. For a non-successful response it
 * reads the JSON error body and, if there is a message, hands it to BaseFragment as the error
 * text. Error responses and thrown errors both end with the hide-progress broadcast; successful
 * responses return before it.
 */
package bramerex.ru.zalvitix.network.calladapter

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import retrofit2.Response
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.network.dto.ErrorWithMessageDto
import bramerex.ru.zalvitix.error.ErrorHandler

// Takes the message out of an error answer of the backend for the screens' error dialog
class ErrorWithMessageHandler {

    fun handle(response: Response<*>) {
        if (response.isSuccessful) return
        val body = try {
            // peek reads ahead without consuming the buffered body, so the errorBody stays
            // readable afterwards; any read failure gives null.
            response.errorBody()?.source()?.peek()?.readUtf8()
        } catch (e: Exception) {
            null
        }
        val error = try {
            // A null body becomes "", for which Gson returns null; unparsable JSON also gives
            // null.
            Gson().fromJson(body ?: "", ErrorWithMessageDto::class.java)
        } catch (e: Exception) {
            null
        }
        // fullMessage wins unless it is blank, so fullMessage " " with message "Bad" yields "Bad".
        val message = error?.fullMessage?.takeIf { it.isNotBlank() } ?: error?.message
        if (!message.isNullOrBlank()) {
            // The title is passed as an empty string; only the text comes from the backend.
            BaseFragment.setErrorMessageAndTitleFromBack("", message)
        }
        hideProgress()
    }

    fun handle(error: Throwable) {
        ErrorHandler().handle(error)
        hideProgress()
    }

    private fun hideProgress() {
        try {
            LocalBroadcastManager.getInstance(ZalviTixApp.appContext)
                .sendBroadcast(Intent(BaseFragment.HIDE_PROGRESS_BAR_FILTER))
        } catch (e: Exception) {
            // no application context yet
        }
    }
}
