/*
 * Backend stand-in: the client's profile and account settings.
 */
package backend

object ProfileRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
