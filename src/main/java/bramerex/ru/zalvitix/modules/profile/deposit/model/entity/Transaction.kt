/*
 * One deposit transaction as parsed with Gson, with keys matching the property names.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Transaction(
    @SerializedName("name") val name: String,
    @SerializedName("date") val date: Date,
    @SerializedName("cost") val cost: Float
)
