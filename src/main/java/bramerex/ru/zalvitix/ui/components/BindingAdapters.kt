/*
 * Converts dp to pixels for height and margins; each setter edits the view's existing layout
 * params and assigns them back so the change takes effect.
 */
package bramerex.ru.zalvitix.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import bramerex.ru.zalvitix.util.UIUtils

// Size and margins of views in dp, for layouts and data binding

@BindingAdapter("layoutHeight")
fun setLayoutHeight(view: View, height: Float) {
    // Views not yet given layout params are left unchanged.
    val params = view.layoutParams ?: return
    params.height = UIUtils.convertDpToPixel(height).toInt()
    view.layoutParams = params
}

/**
 * Layout attributes pass whole dp, widened to Float for the extension below.
 */
@BindingAdapter("leftMargin")
fun setLeftMargin(view: View, margin: Int) = view.setLeftMargin(margin.toFloat())

@BindingAdapter("rightMargin")
fun setRightMargin(view: View, margin: Int) = view.setRightMargin(margin.toFloat())

@BindingAdapter("topMargin")
fun setTopMargin(view: View, margin: Int) = view.setTopMargin(margin.toFloat())

@BindingAdapter("bottomMargin")
fun setBottomMargin(view: View, margin: Int) = view.setBottomMargin(margin.toFloat())

fun View.setLeftMargin(margin: Float) = updateMargins { it.leftMargin = dp(margin) }

fun View.setRightMargin(margin: Float) = updateMargins { it.rightMargin = dp(margin) }

fun View.setTopMargin(margin: Float) = updateMargins { it.topMargin = dp(margin) }

fun View.setBottomMargin(margin: Float) = updateMargins { it.bottomMargin = dp(margin) }

private fun dp(value: Float): Int = UIUtils.convertDpToPixel(value).toInt()

private fun View.updateMargins(block: (ViewGroup.MarginLayoutParams) -> Unit) {
    // Only margin-capable params are changed; for any others the call does nothing.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    block(params)
    // Reassigning the params is what makes the view lay itself out again.
    layoutParams = params
}
