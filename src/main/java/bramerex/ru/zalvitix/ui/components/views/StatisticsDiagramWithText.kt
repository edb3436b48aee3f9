/*
 * Wraps a StatisticsDiagram together with a text label inflated from a layout, and forwards color
 * and statistics calls to the inner diagram.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.StatisticsDiagramWithTextBinding
import bramerex.ru.zalvitix.ui.components.items.StatisticDiagramItem

class StatisticsDiagramWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: StatisticsDiagramWithTextBinding

    init {
        // Inflation must come before applyAttributes, which writes to views in binding.
        binding = StatisticsDiagramWithTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.statistics_diagram_with_text, this))
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.StatisticsDiagramWithText, 0, 0)
        try {
            setText(array.getString(R.styleable.StatisticsDiagramWithText_text))
            // This replaces the inner diagram's default grey ring with white each time the view is
            // built.
            binding.statisticsDiagram.setBackgroundArcColor(Color.parseColor("#FFFFFF"))
        } finally {
            array.recycle()
        }
    }

    fun setText(text: String?) {
        binding.textView.text = text
    }

    fun setBackgroundArcColor(color: String?) {
        try {
            binding.statisticsDiagram.setBackgroundArcColor(Color.parseColor(color))
        } catch (exception: IllegalArgumentException) {
            Log.w("StatisticsDiagramText", "Error parsing color $color")
        }
    }

    /**
     * An all-zero list makes the diagram switch its ring to the primary color, replacing any color
     * set here.
     */
    fun setStatistics(statistics: MutableList<StatisticDiagramItem>) {
        binding.statisticsDiagram.setValues(statistics)
    }

}
