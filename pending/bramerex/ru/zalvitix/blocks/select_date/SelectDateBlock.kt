/*
 * A tappable title and value row that holds a date, shows it formatted and lets the user change it
 * in a system date picker. initialize takes the starting date from a SelectDateItem (null for any
 * other item), builds the presenter and shows the value. Every change goes through setValues,
 * which reports the date to the presenter and refreshes the text. Choosing a day in the dialog
 * calls onDateSet, which stores midnight of that day.
 */
package bramerex.ru.zalvitix.blocks.select_date

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker

import androidx.core.content.ContextCompat

import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.select_date.SelectDateItem
import com.zalvitix.kmm.blocks.select_date.assembler.SelectDateAssembler
import com.zalvitix.kmm.blocks.select_date.presentation.SelectDatePresenter
import com.zalvitix.kmm.util.toDate

import java.util.Calendar

import kotlinx.datetime.LocalDateTime

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowBlockBinding
import bramerex.ru.zalvitix.util.DateFormatter

class SelectDateBlock(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBlock(context, attrs), DatePickerDialog.OnDateSetListener {

    var date: LocalDateTime? = null
    val binding = DsTitleValueArrowBlockBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var presenter: SelectDatePresenter

    /**
     * The block is marked finished as soon as it is created, before initialize runs.
     */
    init {
        setFinishedLoading(true)
    }

    constructor(context: Context) : this(context, null)

    override fun initialize(item: BaseItem) {
        date = (item as? SelectDateItem)?.date
        presenter = SelectDateAssembler().assemble()
        setValues(date)
        setOnClickListener { showDatePicker() }
    }

    private fun setValues(date: LocalDateTime?) {
        presenter.onDateSelected(date)
        binding.titleValueArrowView.binding.apply {
            title.text = resources.getString(R.string.team_personal_appoitment_date)
            // A null date leaves the value text empty.
            value.text = date?.toDate()?.let { DateFormatter.format(systemDate = it) } ?: ""
        }
    }

    /**
     * setValues uses the lateinit presenter, so this callback needs initialize to have run first.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so March arrives as 2 and is stored as 3. The time is
        // fixed at 00:00.
        date = LocalDateTime(year = year, month = month + 1, dayOfMonth = dayOfMonth, hour = 0, minute = 0)
        setValues(date)
    }

    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // With no date set, the picker opens on today's year, month and day.
        val year = date?.year ?: calendar[Calendar.YEAR]
        // DatePickerDialog expects a zero-based month
        val month = date?.monthNumber?.let { it - 1 } ?: calendar[Calendar.MONTH]
        val day = date?.dayOfMonth ?: calendar[Calendar.DAY_OF_MONTH]
        context?.let { context ->
            DatePickerDialog(context, this, year, month, day)
                .apply {
                    // The dialog buttons exist only after show(), so the colors are applied after
                    // it.
                    show()
                    getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
                    getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
            }
        }
    }
}
