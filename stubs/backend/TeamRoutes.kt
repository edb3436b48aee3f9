/*
 * Backend stand-in: the team, coaches and their services.
 */
package backend

object TeamRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
