package bramerex.ru.zalvitix.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.RoundingMode
import bramerex.ru.zalvitix.util.UIUtils

// The value rounded to the given number of decimals
fun roundValue(value: Float, decimals: Int): Float =
    BigDecimal(value.toDouble()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

// Sets the drawable as background, tinted with the colour
fun View.setBackgroundColoredDrawable(drawableRes: Int, color: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate() ?: return
    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    background = drawable
}

// Sets the size of the view in dp
fun View.setDimensionsInDP(width: Float, height: Float) {
    val params = layoutParams ?: return
    params.width = UIUtils.convertDpToPixel(width).toInt()
    params.height = UIUtils.convertDpToPixel(height).toInt()
    layoutParams = params
}
