package bramerex.ru.zalvitix.modules.history.visits.model.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

// Parcelable: the visits widget gets the list in its update broadcast
@Parcelize
data class HistoryVisitDto(
    @SerializedName("date")
    val date: Date?,
    @SerializedName("enter_time")
    val enterTime: String?,
    @SerializedName("exit_time")
    val exitTime: String?,
    @SerializedName("club_name")
    val clubName: String?
) : Parcelable
