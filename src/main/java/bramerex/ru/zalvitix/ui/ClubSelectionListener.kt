package bramerex.ru.zalvitix.ui

// Notified when the club selector of the toolbar is tapped
interface ClubSelectionListener {
    /**
     * Carries no data. It only reports that the selector was tapped.
     */
    fun onClick()
}
