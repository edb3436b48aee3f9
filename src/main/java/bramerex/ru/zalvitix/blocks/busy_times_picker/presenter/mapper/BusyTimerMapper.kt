/*
 * Turns backend slots into BusyTime entries, dropping any without a start time and giving a
 * missing end time an empty value.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.presenter.mapper

import bramerex.ru.zalvitix.blocks.busy_times_picker.model.dto.BusyTimeDto
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime

class BusyTimerMapper {

    fun map(from: List<BusyTimeDto>): List<BusyTime> =
        from.filter { !it.startTime.isNullOrEmpty() }
            .map { BusyTime(startTime = it.startTime ?: "", endTime = it.endTime ?: "") }
}
