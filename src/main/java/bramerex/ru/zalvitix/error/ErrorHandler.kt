/*
 * Logs a throwable or a message at error level under one tag and forwards it to Sentry. A null
 * argument is ignored.
 */
package bramerex.ru.zalvitix.error

import android.util.Log
import io.sentry.Sentry

// Logs an error and reports it to Sentry
class ErrorHandler {

    fun handle(error: Throwable?) {
        if (error == null) return
        // A throwable with no message is logged under its class name.
        Log.e(TAG, error.message ?: error.javaClass.name, error)
        // A failure inside Sentry is caught and only logged, so a reporting failure does not reach
        // the caller.
        try {
            Sentry.captureException(error)
        } catch (e: Throwable) {
            Log.e(TAG, "Can not report the error", e)
        }
    }

    fun handle(message: String?) {
        if (message == null) return
        Log.e(TAG, message)
        try {
            Sentry.captureMessage(message)
        } catch (e: Throwable) {
            Log.e(TAG, "Can not report the error", e)
        }
    }

    companion object {
        private const val TAG = "ErrorHandler"
    }
}
