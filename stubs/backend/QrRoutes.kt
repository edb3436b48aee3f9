/*
 * Backend stand-in: the entry QR code, self check-in and room rent.
 */
package backend

object QrRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
