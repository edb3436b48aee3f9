/*
 * Wraps the services list Gson reads from a response into RentaRoom nodes.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity

import com.google.gson.annotations.SerializedName

data class RentalServices(@SerializedName("services") val rentalServices: List<RentaRoom>)
