/*
 * Process-wide holder of the current user, club selection and app settings. Assigning
 * selectedClubId clears the banner and news storages, and isClubChanged compares that id with
 * previousClubId. setTokenCookie creates the user on its first call and afterwards sets
 * isUserChanged when a new, non-blank cookie arrives.
 */
package bramerex.ru.zalvitix.fk_club

import bramerex.ru.zalvitix.app.app_data_parse.ApplicationSettingsParser
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData
import bramerex.ru.zalvitix.modules.news_new.model.NewsStorage
import bramerex.ru.zalvitix.modules.team.team.model.BannersStorage
import bramerex.ru.zalvitix.util.getSavedLanguage
import com.zalvitix.kmm.FKSettings

object FkClub {

    var currentUser: User? = null
    var isUserChanged = false
    var previousClubId: Int = 0
    var selectedClubId: Int = 1
        set(value) {
            field = value
            BannersStorage.instance.clear()
            NewsStorage.getInstance().clear()
        }

    // Settings
    var CURRENCY_SYMBOL: String = "\u20BD"
    /**
     * Evaluated once, when the object is first accessed, and falls back to "ru" when no language
     * is saved.
     */
    var appLanguage: String = getSavedLanguage() ?: "ru"
    var clubs: List<ClubData>? = null
    lateinit var settingsParser: ApplicationSettingsParser


    fun initialize(backendUrl: String) {
        // Инициализация бэкенда
        FKSettings.BACKEND_DOMAIN = backendUrl.replace("https://", "").replace("http://", "").trim('/')
    }

    fun setTokenCookie(cookie: String) {
        if (currentUser == null) {
            // On the first call the cookie is stored without the blank check, and isUserChanged is
            // left as it is.
            currentUser = User(cookie)
        } else if (cookie.trim().isNotEmpty() && currentUser?.authTokenCookie != cookie) {
            currentUser?.authTokenCookie = cookie
            isUserChanged = true
        }
    }

    fun isClubChanged(): Boolean {
        return if (previousClubId == selectedClubId) {
            false
        } else {
            // Because the check records the current id, a second call without a new selection
            // returns false.
            previousClubId = selectedClubId
            true
        }
    }
}
