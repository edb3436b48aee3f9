/*
 * Lets the presenter report a missing service or a missing date.
 */
package bramerex.ru.zalvitix.screens.online_booking.view

import bramerex.ru.zalvitix.base.BaseView

interface OnlineBookingScreenView : BaseView {
    fun showServiceNotSelectedError()
    fun showDateNotSelectedError()
}
