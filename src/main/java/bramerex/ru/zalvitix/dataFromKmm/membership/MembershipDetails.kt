/*
 * Carries one membership's status, end date, payment flags, freeze and visit counters and included
 * services in read-only properties.
 */
package bramerex.ru.zalvitix.dataFromKmm.membership

import bramerex.ru.zalvitix.dataFromKmm.service.ServiceDto

/**
 * This is not a data class, so instances compare by reference and get no copy(), and all seventeen
 * constructor arguments are required.
 */
class MembershipDetails(
    val name: String,
    val id: String,
    val status: String,
    val endDate: String,
    val isRecurrent: Boolean,
    val isAutopayment: Boolean,
    val isPerpetual: Boolean,
    val totalFreezeCount: Int,
    val minFreezeCount: Int,
    val totalGuestVisits: Int,
    val guestVisitsBalance: Int,
    val totalVisitsCount: Int,
    val visitsBalance: Int,
    val services: List<ServiceDto>,
    val type: String,
    val freezeBalance: Int,
    val recurrentId: String
)
