package bramerex.ru.zalvitix.modules.profile.debts.model.entity

import com.google.gson.annotations.SerializedName

/** The order the backend makes to pay all debts at once */
data class Order(
    @SerializedName("order_id") val orderId: String = "",
    @SerializedName("amount") val amount: Float = 0f,
    @SerializedName("is_recurrent") val isRecurrent: Boolean = false
)
