/*
 * Backend stand-in: chat, community profiles, friends, now in club, groups.
 */
package backend

object ChatRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
