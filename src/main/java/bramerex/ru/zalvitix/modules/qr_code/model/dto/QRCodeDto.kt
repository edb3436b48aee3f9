/*
 * Holds an optional QR image string, which defaults to null.
 */
package bramerex.ru.zalvitix.modules.qr_code.model.dto

data class QRCodeDto(
        val image: String?=null
)
