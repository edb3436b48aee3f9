/*
 * Holds one membership's details as read from JSON with Gson: each property takes the value of the
 * key named in its SerializedName annotation, and services nest as a list of ServiceDto objects.
 */
package bramerex.ru.zalvitix.dataFromKmm.membership

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceDto

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use; a key missing from the JSON then keeps its default, false for the three flags and null
 * elsewhere, while an explicit JSON null still sets null.
 */
data class MembershipDetailsDto(
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("end_date")
    var endDate: String? = null,
    @field:SerializedName("is_recurrent")
    var isRecurrent: Boolean? = false,
    @field:SerializedName("is_autopayment")
    var isAutopayment: Boolean? = false,
    @field:SerializedName("is_perpetual")
    var isPerpetual: Boolean? = false,
    @field:SerializedName("total_freeze_count")
    var totalFreezeCount: Int? = null,
    @field:SerializedName("min_freeze_count")
    var minFreezeCount: Int? = null,
    @field:SerializedName("total_guest_visits")
    var totalGuestVisits: Int? = null,
    @field:SerializedName("guest_visits_balance")
    var guestVisitsBalance: Int? = null,
    @field:SerializedName("total_visits_count")
    var totalVisitsCount: Int? = null,
    @field:SerializedName("visits_balance")
    var visitsBalance: Int? = null,
    @field:SerializedName("services")
    var services: List<ServiceDto>? = null,
    @field:SerializedName("freeze_balance")
    var freezeBalance: Int? = null,
    @field:SerializedName("recurrent_id")
    var recurrentId: String? = null
)
