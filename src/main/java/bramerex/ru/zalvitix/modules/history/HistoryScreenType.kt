package bramerex.ru.zalvitix.modules.history

import com.google.gson.annotations.SerializedName

/** Which history the profile's "history" entry opens (config history.screen_type). */
enum class HistoryScreenType {
    @SerializedName("all") ALL,
    @SerializedName("trainings") TRAININGS,
    @SerializedName("visits") VISITS
}
