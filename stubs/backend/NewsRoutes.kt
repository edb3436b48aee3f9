/*
 * Backend stand-in: news, promotions, stories, banners, contacts, online materials.
 */
package backend

object NewsRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
