/*
 * Backend stand-in: the shop, checkout, payment and identity verification.
 */
package backend

object ShopRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
