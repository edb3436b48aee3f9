/*
 * A single day cell for the weeks picker. It inflates one of two layouts depending on the
 * configured design and binds its background and two text views. Setters then update the text and
 * its color.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.ui.ChangeFontTextView

class WeeksPickerViewItem @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    lateinit var weekPickerBack: LinearLayout
    var weekDay: ChangeFontTextView? = null
    var day: ChangeFontTextView? = null
    var date: String = ""

    init {
        // Both layouts must contain all three ids. If weekPickerBack is missing, construction
        // fails on the non-null assignment. If a text view is missing, its field stays null and
        // its setters do nothing.
        if (Settings.DESIGN == TypeDesign.SURGUT) inflate(
            context,
            R.layout.weeks_picker_view_item_v2,
            this
        )
        else inflate(context, R.layout.weeks_picker_view_item, this)
        weekPickerBack = findViewById(R.id.weekPickerBack)
        weekDay = findViewById(R.id.weekDay)
        day = findViewById(R.id.day)
        applyAttributes(attr)
    }

    fun setTextColor(color: Int) {
        weekDay?.setTextColor(color)
        day?.setTextColor(color)
    }

    fun setTopText(top: String?) {
        // A null value becomes an empty string, so any earlier label is cleared.
        weekDay?.setText(top.orEmpty())
    }

    fun setBottomText(bottom: String?) {
        day?.setText(bottom.orEmpty())
    }

    private fun applyAttributes(attr: AttributeSet?) {
    }
}
