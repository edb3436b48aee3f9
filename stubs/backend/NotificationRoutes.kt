/*
 * Backend stand-in: notifications, push tokens, polls and the eNPS survey.
 */
package backend

object NotificationRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
