/*
 * Callbacks from the freeze interactor. They report the outcome of a freeze or defrost, the freeze
 * history both as raw periods and as single frozen calendar days, and a history failure.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor

import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.FreezeDateDto

interface Freeze2InteractorOutput {
    fun successFreeze()
    fun errorFreeze()
    fun receiveFrostDays(frostDays: List<CalendarDay>)
    fun frostHistoryErrorReceive()
    fun frostObjects(days: List<FreezeDateDto>)
    fun defrostSuccessful()
    fun defrostError()
}
