package bramerex.ru.zalvitix.modules.team.personal_appointment

/** Config values of this module, filled by ApplicationSettingsParser. */
object PersonalAppointmentSettings {
    @JvmField var SCHEDULED_LESSONS_SCREEN_TITLE: String = ""
    @JvmField var TITLE: String = "Personal training"
    /** minutes between the start times offered */
    @JvmField var TIMESTEP: String = "30"
    @JvmField var START_WORKING_HOURS: String = "07:00"
    @JvmField var END_WORKING_HOURS: String = "23:00"
    @JvmField var HOUR_INTERVAL: Int = 1
    @JvmField var MINUTE_INTERVAL: Int = 30
    @JvmField var SECONDS_INTERVAL: Int = 60
}
