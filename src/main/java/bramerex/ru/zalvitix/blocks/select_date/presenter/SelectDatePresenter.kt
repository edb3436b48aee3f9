/*
 * Routes a picked date into one of two screen storages, chosen by the name of the screen the
 * picker was opened from.
 */
package bramerex.ru.zalvitix.blocks.select_date.presenter

import kotlinx.datetime.LocalDateTime
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.select_date.view.SelectDateView
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage

/** Keeps the chosen date in the storage of the screen the block is on. */
class SelectDatePresenter(
    view: SelectDateView,
    private val onlineBookingStorage: OnlineBookingScreenStorage,
    private val personalLessonStorage: ApplyForPersonalLessonScreenStorage
) : BasePresenter2<SelectDateView>(view) {

    companion object {
        private const val ONLINE_BOOKING_SCREEN = "ONLINE_BOOKING_SCREEN"
    }

    fun onDateSelected(date: LocalDateTime, departureScreenName: String) {
        // Only the exact string ONLINE_BOOKING_SCREEN goes to online booking; any other name,
        // including an empty one, writes to the personal lesson storage.
        if (departureScreenName == ONLINE_BOOKING_SCREEN) {
            onlineBookingStorage.setDate(date)
        } else {
            personalLessonStorage.date = date
        }
    }
}
