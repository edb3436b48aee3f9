package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Статус записи на занятие
 *
 * @property entry признак записи
 */

data class LessonStatus(@SerializedName("Entry") val entry: Boolean)
