/*
 * Screen of the busy-times block, which receives the free slots to display.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime

interface BusyTimesView : BaseView {
    fun setAvailableSlots(busyTimes: List<BusyTime>)
}
