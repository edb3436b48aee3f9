package bramerex.ru.zalvitix.modules.payment.payment.presenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The bank's payment form: an HTML [form] posted to [baseUrl], or a [link] opened in the browser. */
@Parcelize
data class PaymentFormData(
    val form: String,
    val baseUrl: String,
    val link: String
) : Parcelable
