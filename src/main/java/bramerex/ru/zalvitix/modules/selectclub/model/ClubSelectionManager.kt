package bramerex.ru.zalvitix.modules.selectclub.model

import android.content.Context

/** Remembers that the user has chosen a club (the splash opens the club choice until then). */
class ClubSelectionManager(context: Context) {

    companion object {
        private const val PREFERENCES = "club_selection"
        private const val CLUB_SELECTED = "club_selected"
    }

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun setClubSelection() {
        preferences.edit().putBoolean(CLUB_SELECTED, true).apply()
    }

    fun isClubSelected(): Boolean = preferences.getBoolean(CLUB_SELECTED, false)
}
