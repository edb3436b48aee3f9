/*
 * Hosts the client indicators screen: a list of metric cards plus a two-page pager that switches
 * between a measurement list and a chart. Setup wires the tabs and the period selector, then asks
 * the presenter for metrics. The presenter answers through metricsReceived, which fills the cards
 * and only then builds the pager. The pager's pages read their metrics and colors from the
 * presenter when they are created. Period changes come back through updateMetricsPeriodText.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.view

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ClientIndicatorsFragmentBinding
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.ClientMetricsAssembler
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.presenter.ClientIndicatorsPresenter
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.adapters.metrics_card.MetricsCardAdapter

class ClientIndicatorsFragment : BaseFragment<ClientIndicatorsPresenter>(), ClientIndicatorsView {

    private lateinit var binding: ClientIndicatorsFragmentBinding

    private val metricsCardsAdapter: MetricsCardAdapter by lazy { MetricsCardAdapter() }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflated with attachToParent false because the returned root is attached by the caller.
        binding = ClientIndicatorsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Tab 0 is the list page and tab 1 is the chart page, matching the positions in
        // ClientMeasurementsFragmentStateAdapter.
        binding.indicatorsCardRv.adapter = metricsCardsAdapter
        binding.ribbonText.setOnClickListener { changeClicked(binding.ribbonText, binding.scheduleText, 0) }
        binding.scheduleText.setOnClickListener { changeClicked(binding.scheduleText, binding.ribbonText, 1) }
        binding.changePeriodContainer.setOnClickListener { presenter.changePeriodClicked() }

        // The period label and arrow are tinted with the app's primary color, so the period
        // selector reads as tappable.
        binding.currentPeriodText.setTextColor(Settings.COLOR_PRIMARY)
        binding.arrowDown.imageTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)

        // Must run after the views are wired, because the result arrives through metricsReceived
        // and touches the binding.
        presenter.getClientMetrics()

        setToolbarTitle(getString(R.string.client_indicators_title_text))
        showToolbarBackButton(true)

    }

    // Underlines the selected tab and switches the pager to the matching page
    private fun changeClicked(selectedView: TextView, unSelectedView: TextView, viewPagerItem: Int) {
        unSelectedView.isSelected = false
        // The underline is cleared by masking out the flag, which leaves the other paint flags as
        // they were.
        unSelectedView.paintFlags = unSelectedView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        selectedView.isSelected = true
        selectedView.paintFlags = selectedView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.viewPager.setCurrentItem(viewPagerItem)
    }

    override fun initPresenter() {
        ClientMetricsAssembler().assemble(this)
    }

    /**
     * Every delivery resets the screen to the list tab, then rebuilds the pager, so stale pages
     * never show old data.
     */
    override fun metricsReceived(metrics: List<ClientMetricsEntity>, colors: List<Int>) {

        binding.ribbonText.isSelected = true
        binding.scheduleText.isSelected = false
        metricsCardsAdapter.setNewItems(metrics, colors)
        changeClicked(binding.ribbonText, binding.scheduleText, 0)
        // A new adapter is set after the cards are filled so its pages are created from the
        // presenter's current metrics.
        initViewPager()
    }

    override fun updateMetricsPeriodText(period: String, type: ClientMetricsStorage.PeriodType) {
        binding.periodText.text = period

        // Any period type other than week, month or year falls back to the "choose period" prompt.
        binding.currentPeriodText.text = when (type) {
            ClientMetricsStorage.PeriodType.WEEK -> requireContext().resources.getString(R.string.client_mentrics_period_week)
            ClientMetricsStorage.PeriodType.MONTH -> requireContext().resources.getString(R.string.client_mentrics_period_month)
            ClientMetricsStorage.PeriodType.YEAR -> requireContext().resources.getString(R.string.client_mentrics_period_year)
            else -> requireContext().resources.getString(R.string.client_mentrics_choose_period)
        }
    }

    private fun initViewPager() {
        binding.viewPager.adapter = ClientMeasurementsFragmentStateAdapter(this)
        // Swiping is off, so only the two tab labels change pages.
        binding.viewPager.isUserInputEnabled = false
    }

    inner class ClientMeasurementsFragmentStateAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        /**
         * Position 0 builds the list page and any other position builds the chart page; both get
         * the same metrics and colors.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                MeasurementsListFragment.newInstance(presenter.getMetrics(), presenter.getColors())
            } else {
                MeasurementsGraphicsFragment.newInstance(presenter.getMetrics(), presenter.getColors())
            }
        }
    }

    companion object {

        fun newInstance(): ClientIndicatorsFragment {
            return ClientIndicatorsFragment()
        }
    }

}
