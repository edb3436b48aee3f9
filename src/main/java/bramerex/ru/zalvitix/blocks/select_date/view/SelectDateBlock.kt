/*
 * Lets the user pick a date, shown as a title and formatted value. `initialize` takes the starting
 * date from a `SelectDateItem`, or the current time, builds the presenter and renders. A tap opens
 * a `DatePickerDialog` that starts at today. `onDateSet` stores midnight of the chosen day and
 * renders again. Each render also reports the date and departure screen name to the presenter.
 * `initialize` must run before a tap or `onDateSet`, since `date`, `departureFragmentName` and
 * `presenter` are set late.
 */
package bramerex.ru.zalvitix.blocks.select_date.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker

import androidx.core.content.ContextCompat

import java.util.Calendar

import kotlinx.datetime.LocalDateTime

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.select_date.assembler.SelectDateAssembler
import bramerex.ru.zalvitix.blocks.select_date.presenter.SelectDatePresenter
import bramerex.ru.zalvitix.databinding.ApplyPersonalLessonChooseDateItemBinding
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.convertToDate
import bramerex.ru.zalvitix.util.getCurrentLocalDateTime
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class SelectDateBlock : BaseBlock, DatePickerDialog.OnDateSetListener, SelectDateView {

    private lateinit var date: LocalDateTime
    private lateinit var departureFragmentName: String

    val binding = ApplyPersonalLessonChooseDateItemBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var presenter: SelectDatePresenter


    /**
     * Marked finished at construction, as the block loads nothing remotely.
     */
    init {
        setFinishedLoading(true)
    }


    override fun initialize(item: BaseItem) {
        // The current-time fallback covers a null date on the item. A different item type still
        // fails on the hard cast below.
        date = (item as? SelectDateItem)?.date ?: getCurrentLocalDateTime()
        departureFragmentName = (item as SelectDateItem).departureScreenName
        // The presenter is assembled before `setValues`, which calls it.
        presenter = SelectDateAssembler().assemble(this)
        setValues(date)

        setOnClickListenerHaptic {
            showDatePicker()
        }
    }

    private fun setValues(date: LocalDateTime) {
        presenter.onDateSelected(date, departureFragmentName)

        binding.title.text = resources.getString(R.string.team_personal_appoitment_date)
        // A null result from the formatter shows an empty value.
        binding.value.text = (DateFormatter.format(date.convertToDate())) ?: ""
        binding.value.setTextColor(resources.getColor(R.color.apply_personal_lesson_date_color))
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so March arrives as 2 and is stored as 3. The time of
        // day is reset to 00:00.
        date = LocalDateTime(year, month + 1, dayOfMonth, 0, 0)
        setValues(date)
    }

    fun showDatePicker() {
        val year = date.year
        // Converted back to the picker's zero-based month, so a stored 3 opens on March.
        val month = date.monthNumber - 1
        val dayOfMonth = date.dayOfMonth

        context?.let {
            val dpg = DatePickerDialog(it, this, year, month, dayOfMonth).apply {
                // Days before the present moment cannot be chosen.
                datePicker.minDate = Calendar.getInstance().timeInMillis
            }

            dpg.show()

            // The dialog buttons exist only after `show()`, so they are recoloured after it.
            dpg.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(it, R.color.textDayBlack400NightWhite500))
            dpg.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(it, R.color.textDayBlack400NightWhite500))
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

}
