/*
 * Share-sheet and email-check helpers exposed to Java as static methods.
 */
package bramerex.ru.zalvitix.util

import android.app.Activity
import android.content.Intent
import android.util.Patterns

object CommonUtils {

    // Opens the system share sheet with the text
    @JvmStatic
    fun share(text: String, activity: Activity?) {
        // With no activity, nothing is started.
        activity ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Surrounding spaces are trimmed before matching; null or blank input gives false.
     */
    @JvmStatic
    fun isEmailValid(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
