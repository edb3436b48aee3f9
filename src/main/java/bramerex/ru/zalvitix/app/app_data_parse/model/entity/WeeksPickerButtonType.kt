/*
 * Turns a string code into a button type, returning null when the code is null or unknown.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

enum class WeeksPickerButtonType(val value: String) {
    SELECT_CLUB("select_club"),
    TODAY("today");

    companion object {
        fun getValue(value: String?): WeeksPickerButtonType? {
            values().forEach { if (it.value == value) return it }
            return null
        }
    }
}
