/*
 * Holds one text in up to five languages and picks one on each read of value, using the saved
 * language code.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

import bramerex.ru.zalvitix.util.getSavedLanguage

/**
 * Only ru has no default, so an unknown code, or code "kk" while kk is null, makes value return
 * ru.
 */
data class LocalizedString(
    @SerializedName("ru")
    val ru: String?,
    @SerializedName("uk")
    val uk: String? = null,
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("kk")
    val kk: String? = null,
    @SerializedName("kg")
    val kg: String? = null
) {
    // Picks the text for the saved app language, falling back to Russian
    val value: String? get() =
        mapOf(
            "ru" to ru,
            "en" to en,
            "uk" to uk,
            "kk" to kk,
            "kg" to kg
        )[getSavedLanguage()] ?: ru
}
