/*
 * Stores authentication cookies in two private SharedPreferences files: a primary set sent with
 * requests and a reserve copy. SaveCookieInterceptor saves new token cookies and then copies them
 * into the reserve. AddCookiesInterceptor reads them through load(), which falls back to the
 * reserve when an authenticated user has only an empty token. Saving also passes each token cookie
 * to FkClub.
 */
package bramerex.ru.zalvitix.network.interceptors

import android.content.Context

import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.user.User

class CookieManager(private val context: Context) {
    companion object {
        const val PREFERENCES_NAME = "coockie"
        const val COOKIE_ARG = "COOKIE_ARG"

        const val RESERVE_TOKEN_NAME = "reserve_token_name"
        /**
         * This is the same key string as COOKIE_ARG, which loadReserveToken uses; the separate
         * preference file keeps the two sets apart.
         */
        const val RESERVE_COOKIE_ARG = "COOKIE_ARG"
    }

    /**
     * Replaces the whole stored set. apply() updates memory at once and writes to disk later, so a
     * read that follows already sees the new set.
     */
    fun save(cookies: Set<String>) {
        val sharedPref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        with (sharedPref.edit()) {
            putStringSet(COOKIE_ARG, cookies)
            apply()
        }
        cookies.forEach {
            if (it.contains("token=")) {
                FkClub.setTokenCookie(it)
            }
        }
    }

    fun saveToken(token: String)
    {
        // A bare name with no value is ignored. Otherwise the prefix is added only if it is
        // missing, so "abc" is stored as "token=abc".
        if (token == "token=")
            return
        val set = HashSet<String>()
        if (token.contains("token=", true))
            set.add(token)
        else
            set.add("token=$token")
        save(set)
    }

    fun load(): Set<String> {
        val result = getToken()
        if (User.instance.isAuthenticated()) {
            // A stored cookie equal to "token=" means the token was emptied; the reserve set then
            // replaces the primary set and is returned.
            result.forEach {
                if (it == "token=") {
                    val reserve = loadReserveToken()
                    save(reserve)
                    return reserve
                }
            }
        }
        return result
    }

    private fun getToken(): Set<String> {
        val sharedPref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return sharedPref.getStringSet(COOKIE_ARG, HashSet()) ?: setOf()
    }

    fun loadToken(): String {
        return load().firstOrNull {
            it.contains("token=", true)
        } ?: ""
    }

    fun clear() {
        val sharedPref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            remove(COOKIE_ARG)
            apply()
        }

        val reserveSharedPref = context.getSharedPreferences(RESERVE_TOKEN_NAME, Context.MODE_PRIVATE)
        with(reserveSharedPref.edit()) {
            remove(RESERVE_COOKIE_ARG)
            apply()
        }
    }

    private fun getRandomString(length: Int = 8) : String {
        val allowedChars = ('A'..'Z') + ('a'..'z')
        return (1..length)
                .map { allowedChars.random() }
                .joinToString("")
    }

    fun saveReserveToken() {
        val sharedPref = context.getSharedPreferences(RESERVE_TOKEN_NAME, Context.MODE_PRIVATE)
        with (sharedPref.edit()) {
            putStringSet(RESERVE_COOKIE_ARG, getToken())
            apply()
        }
    }

    fun loadReserveToken(): Set<String> {
        val sharedPref = context.getSharedPreferences(RESERVE_TOKEN_NAME, Context.MODE_PRIVATE)
        return sharedPref.getStringSet(COOKIE_ARG, HashSet()) ?: setOf()
    }

    fun isMainUser(): Boolean {
        var compire = loadReserveToken().firstOrNull {
            it.contains("token=", true)
        }
        if (compire.isNullOrEmpty())
            compire = ""
        // If there is no current token, loadToken() returns "" and contains("") is true.
        return compire.contains(loadToken())
    }

    fun isTokenEmpty(): Boolean {
        var token = loadToken()
        // Strips the cookie name and attribute text; for "token=; Path=/" the first two
        // replacements leave "", so the result is true.
        if (token == "token=\"\"; Path=/; SameSite=None; Secure")
            return true
        token = token
                .replace("token=", "", false)
                .replace("; Path=/", "", false)
                .replace("; SameSite=None; Secure", "", false)
                .replace("token=;", "", false)
                .replace("Path=/;", "", false)
                .replace("SameSite=None;", "", false)
                .replace("Secure", "", false)
                .trim()
        return token.trim().isEmpty()
    }
}
