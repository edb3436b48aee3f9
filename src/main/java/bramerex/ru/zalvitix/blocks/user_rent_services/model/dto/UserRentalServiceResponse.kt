/*
 * Wraps the list of rental appointments that Gson reads from the client_rental key.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.dto

import com.google.gson.annotations.SerializedName

data class UserRentalServiceResponse(
    @SerializedName("client_rental") val services: List<UserRentalServiceDto>
)
