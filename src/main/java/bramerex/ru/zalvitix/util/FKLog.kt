/*
 * Writes debug log text in pieces of at most 4000 characters, recursing on the remainder.
 */
package bramerex.ru.zalvitix.util

import android.util.Log

object FKLog {
    fun d(tag: String, str: String) {
        if (str.length > 4000) {
            Log.d(tag, str.substring(0, 4000))
            d(tag, str.substring(4000))
        } else {
            Log.d(tag, str)
        }
    }
}
