package bramerex.ru.zalvitix.base.entity

import java.io.Serializable
import java.util.Date

// A service the client has purchased (as the account screens and the booking flow pass it on)
data class Service(
    val id: String = "",
    val name: String = "",
    val status: String = "",
    val count: Int = 0,
    val duration: Int = 0,
    val endDate: Date? = null,
    val serviceType: String = "",
    val employeeId: String = "",
    val description: String = "",
    val price: Float = 0F
) : Serializable {

    /** the same service in the form the booking blocks keep (see ServiceStorage) */
    fun toKmmService(): bramerex.ru.zalvitix.dataFromKmm.service.Service =
        bramerex.ru.zalvitix.dataFromKmm.service.Service(
            id = id,
            name = name,
            duration = duration,
            count = count,
            price = price,
            description = description,
            employeeId = employeeId.ifEmpty { null }
        )
}
