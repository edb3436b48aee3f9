package bramerex.ru.zalvitix.screens.new_more.select_club_screen

/** Told when the user has chosen a club on the club choice pull-up. */
interface SelectClubDismissCallback {
    fun onClubChecked()
}
