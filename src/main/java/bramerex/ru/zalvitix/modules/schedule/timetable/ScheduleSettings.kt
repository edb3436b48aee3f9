package bramerex.ru.zalvitix.modules.schedule.timetable

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.WeeksPickerButtonType

/** Config values of this module, filled by ApplicationSettingsParser. */
object ScheduleSettings {
    @JvmField var SCHEDULE_TODAY_TEXT_COLOR: Int = 0xFFFFB300.toInt()
    @JvmField var SCHEDULE_SELECTED_ITEM_TEXT_COLOR: Int = 0xFFFFFFFF.toInt()
    @JvmField var SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR: Int = 0xFFFFB300.toInt()
    @JvmField var WEEKS_PICKER_BUTTON_TYPE: WeeksPickerButtonType = WeeksPickerButtonType.TODAY
    @JvmField var WEEKS_PICKER_BUTTON_TEXT: String = "Today"
    @JvmField var MY_TRAININGS_BUTTON: Boolean = false
    @JvmField var IS_HAS_TAB_FILTER_IN_SCHEDULE: Boolean = false
    @JvmField var PAYMENT_SIGN_AVAILABLE: Boolean = false
    /** a lesson's availability when its places are not limited */
    @JvmField var AVAILABILITY_UNLIMITED: Int = -1
}
