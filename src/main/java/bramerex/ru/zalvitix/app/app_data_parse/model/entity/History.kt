/*
 * Wraps the single screen_type JSON value, which Gson parses into a nullable HistoryScreenType.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

import bramerex.ru.zalvitix.modules.history.HistoryScreenType

data class History(
    @SerializedName("screen_type")
    val screenType: HistoryScreenType?
)
