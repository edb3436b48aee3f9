/*
 * Presenter contract of the online-booking screen: opening the trainers list.
 */
package bramerex.ru.zalvitix.screens.online_booking.presenter

interface OnlineBookingPresenter {
    fun openAvailableTrainersFragment()
}
