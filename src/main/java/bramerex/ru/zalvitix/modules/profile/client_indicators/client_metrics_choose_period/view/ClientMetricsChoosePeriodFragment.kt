/*
 * Pull-up fragment that keeps the start and end dates being edited in its own fields, shows them
 * as text, and opens a DatePickerDialog for either side. Nothing is stored until Ready, which
 * hands both dates to the presenter for checking and saving. Cancel closes the pull-up without
 * changes.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ClientMetricsChoosePeriodFragmentBinding
import bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.ClientMetricsChoosePeriodAssembler
import bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.presenter.ClientMetricsChoosePeriodPresenter
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Pull-up to choose the start and the end day of the period of the body metrics.
 */
class ClientMetricsChoosePeriodFragment :
    BaseFragment<ClientMetricsChoosePeriodPresenter>(),
    ClientMetricsChoosePeriodView {

    private lateinit var binding: ClientMetricsChoosePeriodFragmentBinding

    /**
     * Both fields are overwritten in initViewsKotlin, either from the stored period or from the
     * defaults.
     */
    private var startDate: Date = Date()
    private var endDate: Date = Date()

    override fun initPresenter() {
        ClientMetricsChoosePeriodAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ClientMetricsChoosePeriodFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        val (start, end) = presenter.getCurrentPeriod()
        // With nothing stored, the default covers the last seven days counting both ends: the end
        // is now and the start is six days back, so an end on day 15 gives a start on day 9.
        endDate = end ?: Date()
        startDate = start ?: Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -6) }.time
        showDate(binding.chooseStartTv, startDate)
        showDate(binding.chooseEndTv, endDate)

        // The container and its text view both open the same picker, which starts at the current
        // value; the result updates the field and the text together.
        binding.startDateContainer.setOnClickListenerHaptic { pickDate(startDate) { startDate = it; showDate(binding.chooseStartTv, it) } }
        binding.chooseStartTv.setOnClickListenerHaptic { pickDate(startDate) { startDate = it; showDate(binding.chooseStartTv, it) } }
        binding.endDateContainer.setOnClickListenerHaptic { pickDate(endDate) { endDate = it; showDate(binding.chooseEndTv, it) } }
        binding.chooseEndTv.setOnClickListenerHaptic { pickDate(endDate) { endDate = it; showDate(binding.chooseEndTv, it) } }
        binding.cancelTv.setOnClickListenerHaptic { dismissPullUp() }
        binding.readyTv.setOnClickListenerHaptic { presenter.periodChosen(startDate, endDate) }
    }

    private fun showDate(textView: TextView, date: Date) {
        textView.text = DateFormatter.format(date)
    }

    private fun pickDate(current: Date, onPicked: (Date) -> Unit) {
        val calendar = Calendar.getInstance().apply { time = current }
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                onPicked(Calendar.getInstance().apply { set(year, month, day, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
    }
}
