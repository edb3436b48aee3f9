/*
 * Gson model of a purchased service record, mapping JSON keys to Kotlin properties, with a
 * constant for the personal service kind.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_services2.model.data

import com.google.gson.annotations.SerializedName

/**
 * Gson does not call a constructor for a class with no no-argument constructor, and isMembership
 * has no default. So Gson builds this class without applying the declared defaults, and missing
 * keys stay null, or false for isMembership.
 */
data class Service(

        @SerializedName("service_id")
        val serviceId: String? = "",

        @SerializedName("id")
        val id: String? = "",

        @SerializedName("name")
        val name: String? = "",

        @SerializedName("count")
        val count: Int? = null,

        @SerializedName("service_type")
        val serviceType: String? = "",

        @SerializedName("duration")
        val duration: Int? = 0,

        @SerializedName("end_date")
        val endDate: String? = null,

        @SerializedName("tin")
        val tin: String? = "",

        @SerializedName("price")
        val price: Float? = 0.0f,

        @SerializedName("cost")
        val cost: Int? = 0,

        @SerializedName("status")
        val status: String? = "",

        @SerializedName("VAT")
        val vat: String? = "",

        @SerializedName("employee_id")
        val employeeId: String? = "",

        @SerializedName("is_membership")
        val isMembership: Boolean,

        @SerializedName("type")
        val type: String? = ""
) {

        companion object {
                const val SERVICE_TYPE_PERSONAL = "personal"
        }
}
