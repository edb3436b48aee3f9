/*
 * Adds showRentServices, the call that renders a rentals list, on top of BaseView.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.UserRentalServiceEntity

interface UserRentServicesView : BaseView {
    fun showRentServices(services: List<UserRentalServiceEntity>)
}
