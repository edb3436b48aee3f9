/*
 * Shows a client's metrics as a row of titles, with the measurements of one metric at a time
 * listed beneath them. newInstance packs the metrics and their colors into the fragment arguments.
 * When the views are set up, both lists are read back: the title adapter gets every metric and
 * color, and the measurements adapter starts with the first metric. A title click, reported by
 * MetricsTitleAdapter, then switches the measurements list to the clicked metric.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ClientMetricsMeasurementsListBinding
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.adapters.measurements.MeasurementsAdapter
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.adapters.metrics_title.MetricsTitleAdapter

class MeasurementsListFragment : BaseFragment<Any>(), MetricsTitleAdapter.MetricsTitleClickListener {

    /**
     * Assigned in createView and read in initViewsKotlin, so createView must run first.
     */
    private lateinit var binding: ClientMetricsMeasurementsListBinding

    /**
     * Passes this fragment as the click listener, so title clicks arrive in onItemClick.
     */
    private val metricsTitleAdapter: MetricsTitleAdapter by lazy { MetricsTitleAdapter(this) }
    private val measurementsAdapter: MeasurementsAdapter by lazy { MeasurementsAdapter() }

    companion object {

        const val METRICS_ARG = "METRICS_ARG"
        const val COLORS_ARG = "COLORS_ARG"

        fun newInstance(
                metrics: List<ClientMetricsEntity>,
                colors: List<Int>
        ) = MeasurementsListFragment().also {
            // Colors go in as an int array and metrics as a parcelable list; getColors and
            // getMetrics read them back under the same keys.
            it.arguments = Bundle().apply {
                putIntArray(COLORS_ARG, colors.toIntArray())
                // The copy into an ArrayList is needed because the Bundle stores only an ArrayList
                // of Parcelable elements.
                putParcelableArrayList(METRICS_ARG, ArrayList(metrics))
            }
        }
    }

    //*************************************************************************
    //                                  Init
    //*************************************************************************

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ClientMetricsMeasurementsListBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        binding.metricsTitlesRv.adapter = metricsTitleAdapter
        binding.measurementsRv.adapter = measurementsAdapter
        initItemsData()
    }

    private fun initItemsData() {
        val metricsList = getMetrics()
        // With no metrics, both adapters keep their empty lists, and element 0 is never indexed.
        if (metricsList.isNotEmpty()) {
            metricsTitleAdapter.setNewItems(metricsList, getColors())
            measurementsAdapter.setNewItems(metricsList[0].measurements, metricsList[0].name)
        }
    }

    private fun getMetrics(): List<ClientMetricsEntity> =
            arguments?.getParcelableArrayList<ClientMetricsEntity>(METRICS_ARG) ?: listOf()

    private fun getColors(): List<Int> = arguments?.getIntArray(COLORS_ARG)?.toList() ?: listOf()


    /**
     * The color argument is ignored here; only the clicked metric's measurements and name are
     * passed to the list.
     */
    override fun onItemClick(item: ClientMetricsEntity, color: Int) {
        measurementsAdapter.setNewItems(item.measurements, item.name)
    }

    override fun removeSelection(item: ClientMetricsEntity) {
    }

}
