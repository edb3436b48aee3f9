/*
 * The single entry point the rentals block calls to start loading; the block calls it only when
 * the user is authenticated.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.presenter

interface UserRentServicesPresenter {
    fun requestUserRentServices()
}
