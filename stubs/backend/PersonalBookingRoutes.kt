/*
 * Backend stand-in: booking a personal training and online booking of a service.
 */
package backend

object PersonalBookingRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
