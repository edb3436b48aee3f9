/*
 * Navigation from online booking to the trainers for a service and date.
 */
package bramerex.ru.zalvitix.screens.online_booking.router

import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface OnlineBookingRouter {
    fun openServiceTrainersFragment(service: Service, selectedDate: String)
}
