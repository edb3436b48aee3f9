/*
 * Backend stand-in: logging in (phone and code, call, OAuth) and completing the profile.
 */
package backend

object AuthRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
