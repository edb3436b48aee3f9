package bramerex.ru.zalvitix.dataFromKmm.service

import java.io.Serializable

// A service that can be bought or booked
data class Service(
    val id: String = "",
    val name: String = "",
    val duration: Int = 0,
    val count: Int = 1,
    val price: Float = 0f,
    val description: String? = null,
    val tin: String? = null,
    val employeeId: String? = null
) : Serializable {
    val serviceId: String
        get() = id
}
