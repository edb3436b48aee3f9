/*
 * Mutable time-picker settings for personal training, exposed to Java as static fields.
 */
package bramerex.ru.zalvitix.modules.personal_training

/**
 * Параметры выбора времени персональной тренировки
 */
object PersonalTrainingSettings {
    /** шаг сетки времени, минут */
    @JvmField var MINUTES_INTERVAL: Int = 30
    /**
     * Times are "HH:mm" strings. By default each part of the day starts where the previous one
     * ends, at 12:00 and 18:00.
     */
    @JvmField var MORNING_START_TIME: String = "07:00"
    @JvmField var MORNING_END_TIME: String = "12:00"
    @JvmField var DAY_START_TIME: String = "12:00"
    @JvmField var DAY_END_TIME: String = "18:00"
    @JvmField var EVENING_START_TIME: String = "18:00"
    @JvmField var EVENING_END_TIME: String = "23:00"
}
