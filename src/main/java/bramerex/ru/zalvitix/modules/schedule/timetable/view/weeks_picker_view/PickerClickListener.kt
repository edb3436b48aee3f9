/*
 * Single callback through which the week picker reports its back action.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

interface PickerClickListener {
    fun backClicked()
}
