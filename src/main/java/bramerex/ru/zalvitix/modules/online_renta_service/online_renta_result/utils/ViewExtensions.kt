package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.utils

import android.widget.TextView
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R

/** gives a day-part switch (morning / day / evening) its not-selected text colour */
fun TextView.setDefColor() {
    setTextColor(ContextCompat.getColor(context, R.color.grey))
}
