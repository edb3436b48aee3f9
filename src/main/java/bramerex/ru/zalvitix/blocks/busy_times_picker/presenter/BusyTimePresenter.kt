/*
 * Presenter of the busy-times block: it handles a chosen time and reloads the slots.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.presenter

interface BusyTimePresenter {
    fun onItemSelected(time: String)
    fun updateBusyTimes()
}
