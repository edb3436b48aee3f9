/*
 * Backend stand-in: the home screen's blocks.
 */
package backend

object HomeRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
