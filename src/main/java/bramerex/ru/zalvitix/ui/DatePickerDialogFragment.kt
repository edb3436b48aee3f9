/*
 * Shows a date picker preset to today and reports the chosen date as a DD.MM.YYYY string under
 * DATE_ARG. The result goes to the target fragment's onActivityResult with
 * DATE_PICKER_REQUEST_CODE and RESULT_OK.
 */
package bramerex.ru.zalvitix.ui

import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthRaw: Int, dayOfMonth: Int) {
        Log.d("DatePickerDialog", "onDateSet")
        // Pads the day to two digits: day 7 becomes 07, while day 12 stays 12.
        val correctDay: String = if (dayOfMonth > 9) {
            dayOfMonth.toString()
        } else {
            "0$dayOfMonth"
        }
        val correctMonth: String
        // DatePicker months are zero-based, so raw 0 becomes 1 and is then padded to 01.
        val adjustedMonthIndex = monthRaw + 1
        correctMonth = if (adjustedMonthIndex > 9) {
            adjustedMonthIndex.toString()
        } else {
            "0$adjustedMonthIndex"
        }

        Intent("DATE_PICKED").also {
            it.putExtra(DATE_ARG, "$correctDay.$correctMonth.$year")
            // With no target fragment set, the picked date is not delivered anywhere.
            targetFragment?.onActivityResult(DATE_PICKER_REQUEST_CODE, RESULT_OK, it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The initial selection is the current date in the device's default time zone.
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(requireContext(), this, year, month, day)
    }

    companion object {
        const val DATE_PICKER_REQUEST_CODE = 73
        const val DATE_ARG = "DATE_ARG"
    }
}
