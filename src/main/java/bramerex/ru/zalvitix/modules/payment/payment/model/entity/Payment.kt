/*
 * Carries the data for one payment request through a Parcel, using code generated by @Parcelize.
 * The optional identifiers default to empty strings but may be null, and tin can be reassigned.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import bramerex.ru.zalvitix.modules.payment.OperationType

@Parcelize
data class Payment(
    val operationType: OperationType,
    val serviceId: String? = "",
    val depositId: String? = "",
    val price: Float,
    val sellerId: String? = "",
    val isRecurrent: Boolean,
    val orderId: String? = "",
    val orderParameters: String? = "",
    var tin: String? = ""
) : Parcelable
