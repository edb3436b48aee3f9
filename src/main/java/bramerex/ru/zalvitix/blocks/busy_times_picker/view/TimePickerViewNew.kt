/*
 * A custom block shows the available time slots, or a message when there are none, and forwards
 * the user's choice to a presenter. The presenter is built only in initialize. If a selection
 * arrives before then, reading the lateinit field throws. Binding is inflated lazily on first
 * access, which the init block triggers, and the layout is attached to this view.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.busy_times_picker.assembler.BusyTimesBlockAssembler
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.blocks.busy_times_picker.presenter.BusyTimePresenter
import bramerex.ru.zalvitix.databinding.TimePickerScreenNewBinding
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentSettings

class TimePickerViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        BaseBlock(context, attrs), BusyTimesView, TimePickerViewAdapter.OnTimeItemSelectedListener {
    private lateinit var presenter: BusyTimePresenter

    val binding: TimePickerScreenNewBinding by lazy {
        TimePickerScreenNewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val adapter = TimePickerViewAdapter(this)

    override fun onItemSelected(timeText: String) {
        presenter.onItemSelected(timeText)
    }

    init {
        binding.timePickerScreenRv.adapter = adapter
        adapter.setNewAvailableSlots(emptyList())
    }

    /**
     * Exactly one of the list and the no-slots text is visible. A list of three slots shows the
     * list and hides the text. An empty list shows the text and hides the list.
     */
    override fun setAvailableSlots(busyTimes: List<BusyTime>) {
        binding.apply {
            noSlotsText.setText(ZalviTixApp.appContext.getText(R.string.no_available_slots_text))
            timePickerScreenRv.visibility = if (busyTimes.isNotEmpty()) View.VISIBLE else View.GONE
            noSlotsText.visibility = if (busyTimes.isNotEmpty()) View.GONE else View.VISIBLE
        }
        adapter.setNewAvailableSlots(busyTimes)
    }

    override fun initialize(item: BaseItem) {
        val assembler = BusyTimesBlockAssembler()
        presenter = assembler.assemble(this, PersonalAppointmentSettings.TIMESTEP.toInt())
        // The block is marked as loaded once the presenter exists. Slots reach the view later
        // through setAvailableSlots.
        setFinishedLoading(true)
    }
}
