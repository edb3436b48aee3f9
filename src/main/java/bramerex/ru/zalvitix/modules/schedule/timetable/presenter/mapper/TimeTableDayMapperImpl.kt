/*
 * Turns a day's lessons into list rows: each lesson becomes a lesson item, followed by a divider,
 * and its finished flag is set from the current clock. Settings.DESIGN picks both the item class
 * and the divider class, so items and dividers always follow the same design.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter.mapper

import java.util.Date

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.OldTimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTableLessonItem
import bramerex.ru.zalvitix.ui.components.items.EmptyDividerItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates
import bramerex.ru.zalvitix.util.TimeFormatter

class TimeTableDayMapperImpl : TimeTableDayMapper {

    private fun createTimeTableLessonItem(from: TimeTableLessonData): TimeTableLessonItem {
        // Times become integers by dropping the colon, so "14:30" gives 1430; the comparison below
        // is right only if endTime and the TimeFormatter output share one zero-padded layout.
        val endTime = from.endTime.replace(":", "").toInt()
        val currentTime = Date()
        val currentTimeNumber = TimeFormatter.format(currentTime)
            .replace(":", "").toInt()
        // A positive day difference marks the lesson finished whatever its times are. If neither
        // branch matches, the flag already on the passed-in data is left unchanged.
        if (getDiffDaysBetweenTwoDates(from.date, currentTime) > 0) {
            from.isLessonFinished = true
        } else if ((currentTime.month == from.date.month) &&
                (currentTime.date == from.date.date)
        ) {
            from.isLessonFinished = endTime < currentTimeNumber
        }
        return if (Settings.DESIGN == TypeDesign.SURGUT) {
            SurgutTimeTableLessonItem(from)
        } else OldTimeTableLessonItem(from)
    }

    private fun createDivider(): Any {
        return if (Settings.DESIGN == TypeDesign.SURGUT) {
            EmptyDividerItem()
        } else FullDividerItem()
    }

    override fun map(from: List<TimeTableLessonData>): List<Any> {
        val result = mutableListOf<Any>()
        from.forEach {
            result.add(createTimeTableLessonItem(it))
            result.add(createDivider())
        }
        return result
    }
}
