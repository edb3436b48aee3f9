/*
 * A filter button with a label, a filter icon and an indicator badge, inflated from
 * FilterIndicatorV2Binding into this RelativeLayout. Every constructor applies the same fixed
 * colours: the primary text colour for the label and icon, black for the badge text, and white for
 * the badge background through UIUtils.setColorDrawable. Callers then toggle the badge and the
 * icon and set the label text.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.FilterIndicatorV2Binding
import bramerex.ru.zalvitix.util.UIUtils

class FilterIndicatorView : RelativeLayout {
    val binding: FilterIndicatorV2Binding

    /**
     * Uses this.context, the non-null View context set by super, instead of the nullable
     * parameter, so inflation and colour lookups need no null check.
     */
    constructor(context: Context?) : super(context) {
        binding = FilterIndicatorV2Binding.inflate(LayoutInflater.from(this.context), this, true)
        binding.filterLabel.setTextColor(ContextCompat.getColor(this.context, R.color.primary_text_color))
        binding.indicator.setTextColor(ContextCompat.getColor(this.context, R.color.black))
        binding.filter.setColorFilter(ContextCompat.getColor(this.context, R.color.primary_text_color))

        // Hands the indicator's current background drawable to UIUtils.setColorDrawable together
        // with white, instead of setting a new background.
        UIUtils.setColorDrawable(Color.WHITE, binding.indicator.background)
    }

    /**
     * Same setup as the one-argument constructor; attrs go only to super and are not read here.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        binding = FilterIndicatorV2Binding.inflate(LayoutInflater.from(this.context), this, true)
        binding.filterLabel.setTextColor(ContextCompat.getColor(this.context, R.color.primary_text_color))
        binding.indicator.setTextColor(ContextCompat.getColor(this.context, R.color.black))
        binding.filter.setColorFilter(ContextCompat.getColor(this.context, R.color.primary_text_color))

        UIUtils.setColorDrawable(Color.WHITE, binding.indicator.background)
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = FilterIndicatorV2Binding.inflate(LayoutInflater.from(this.context), this, true)
        binding.filterLabel.setTextColor(ContextCompat.getColor(this.context, R.color.primary_text_color))
        binding.indicator.setTextColor(ContextCompat.getColor(this.context, R.color.black))
        binding.filter.setColorFilter(ContextCompat.getColor(this.context, R.color.primary_text_color))

        UIUtils.setColorDrawable(Color.WHITE, binding.indicator.background)
    }

    /**
     * This form calls the four-argument RelativeLayout constructor, which exists only from API 21.
     */
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding = FilterIndicatorV2Binding.inflate(LayoutInflater.from(this.context), this, true)
        binding.filterLabel.setTextColor(ContextCompat.getColor(this.context, R.color.primary_text_color))
        binding.indicator.setTextColor(ContextCompat.getColor(this.context, R.color.black))
        binding.filter.setColorFilter(ContextCompat.getColor(this.context, R.color.primary_text_color))

        UIUtils.setColorDrawable(Color.WHITE, binding.indicator.background)
    }

    /**
     * The badge switches between VISIBLE and GONE, so a hidden badge frees its space in the
     * layout.
     */
    fun showIndicator() {
        binding.indicator.visibility = View.VISIBLE
    }

    /**
     * GONE takes the icon out of the layout instead of leaving a gap.
     */
    fun hideFilter() {
        binding.filter.visibility = View.GONE
    }

    fun hideIndicator() {
        binding.indicator.visibility = View.GONE
    }

    /**
     * Changes only the label; the badge and icon visibility and all colours stay as they are.
     */
    fun setButtonText(title: String) {
        binding.filterLabel.text = title
    }
}
