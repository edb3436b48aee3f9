/*
 * Draws client metrics as line charts on a chart that does not respond to touch. Metrics and their
 * colors arrive through the arguments bundle built by newInstance. A title list lets the user
 * toggle metrics: onItemClick adds or replaces that metric's line and removeSelection drops it.
 * Each toggle rebuilds the whole chart from the map of current lines. The chart is styled before
 * any data is loaded, and the first metric is drawn by default.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ClientMetricsMeasurementsGraphicsBinding
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.adapters.metrics_title.MetricsTitleAdapter

class MeasurementsGraphicsFragment : BaseFragment<Any>(), MetricsTitleAdapter.MetricsTitleClickListener {

    private lateinit var binding: ClientMetricsMeasurementsGraphicsBinding
    private val metricsTitleAdapter: MetricsTitleAdapter by lazy { MetricsTitleAdapter(this, true) }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {

        // Inflated without a parent, so the root's layout params come only from the binding's own
        // layout.
        binding = ClientMetricsMeasurementsGraphicsBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setupChart()

        binding.metricsTitlesRv.adapter = metricsTitleAdapter
        initItemsData()

    }

    private fun setupChart() {
        with(binding.lineChart) {
            // The chart is display-only: touch and scaling are off, and there is no description or
            // right axis.
            description.isEnabled = false
            axisRight.isEnabled = false
            setTouchEnabled(false)
            setScaleEnabled(false)

            legend.isEnabled = true
            with(axisLeft) {
                // The left axis starts at zero, so lines are not stretched to fill the height.
                axisMinimum = 0f
                textColor = requireContext().getColor(R.color.dayBlackNightWhite)
                gridColor = requireContext().getColor(R.color.gray)
            }

            with(xAxis) {
                position = XAxis.XAxisPosition.BOTTOM
                // A granularity of 1 keeps x labels on whole measurement positions.
                granularity = 1f
                textColor = requireContext().getColor(R.color.dayBlackNightWhite)
                setDrawGridLines(false)
            }

            with(binding.lineChart.legend) {
                form = Legend.LegendForm.CIRCLE
                textColor = requireContext().getColor(R.color.dayBlackNightWhite)
                textSize = 12f
                isWordWrapEnabled = true
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
            }
        }
    }

    // Data sets currently drawn on the chart, keyed by metric name
    private val chartData = linkedMapOf<String, LineDataSet>()
    private fun initItemsData() {
        val metrics = getMetrics()
        val colors = getColors()
        // Empty metrics leave the chart blank. Otherwise colors must hold an entry for the first
        // metric.
        if (metrics.isNotEmpty()) {
            metricsTitleAdapter.setNewItems(metrics, colors)
            onItemClick(metrics[0], colors[0])
        }
    }

    private fun getMetrics(): List<ClientMetricsEntity> {
        // Missing arguments yield an empty list rather than null.
        return arguments?.getParcelableArrayList<ClientMetricsEntity>(METRICS_ARG)
            ?: emptyList()
    }

    private fun getColors(): List<Int> {
        return arguments?.getIntArray(COLORS_ARG)?.toList() ?: emptyList()
    }

    override fun onItemClick(item: ClientMetricsEntity, color: Int) {
        // Because the key is the metric name, two metrics with the same name share one line.
        val dataSet = createDataSet(createChartEntry(item), item.name, color)
        chartData[item.name] = dataSet
        // The chart gets a new LineData built from every current set, not just the new one.
        val lineData = LineData(chartData.values.toList())
        binding.lineChart.data = lineData
        binding.lineChart.invalidate()
    }

    private fun createChartEntry(item: ClientMetricsEntity): List<Entry> {
        val chartData = mutableListOf<Entry>()
        // x is the measurement's position in the list and y is its value, so values 70 and 71.5
        // become points (0, 70) and (1, 71.5).
        item.measurements.forEachIndexed { index, clientMetricsItemEntity ->
            chartData.add(Entry(index.toFloat(), clientMetricsItemEntity.value.toFloat()))
        }
        return chartData

    }

    private fun createDataSet(entries: List<Entry>, label: String, color: Int): LineDataSet {
        // Point values and highlight lines are hidden, and points are joined by straight segments
        // in the metric's color.
        return LineDataSet(entries, label).apply {
            this.color = color
            valueTextColor = requireContext().getColor(R.color.dayBlackNightWhite)
            circleRadius = 5f
            setCircleColor(color)
            lineWidth = 2f
            setDrawValues(false)
            setDrawHighlightIndicators(false)
            mode = LineDataSet.Mode.LINEAR
        }
    }

    override fun removeSelection(item: ClientMetricsEntity) {
        // Removing a name that is not shown leaves the map unchanged, but the chart is still
        // rebuilt.
        chartData.remove(item.name)
        val lineData = LineData(chartData.values.toList())
        binding.lineChart.data = lineData
        binding.lineChart.invalidate()
    }

    companion object {
        const val COLORS_ARG = "COLORS_ARG"
        const val METRICS_ARG = "METRICS_ARG"

        fun newInstance(
            metrics: List<ClientMetricsEntity>,
            colors: List<Int>
        ): MeasurementsGraphicsFragment {
            val bundle = Bundle()
            // Colors are stored as an IntArray and metrics as a parcelable ArrayList, the types
            // that getColors and getMetrics read back.
            bundle.putIntArray(COLORS_ARG, colors.toIntArray())
            bundle.putParcelableArrayList(METRICS_ARG, ArrayList(metrics))
            return MeasurementsGraphicsFragment().apply {
                arguments = bundle
            }
        }
    }
}
