/*
 * Renders the period pull-up, marks the stored period and forwards every tap to the presenter.
 * Each option has two clickable views, its label and its mark or arrow, and both send the same
 * period type. initPresenter has the assembler assign the presenter. That presenter must exist
 * before initViewsKotlin asks it for the current mark and registers the click handlers.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ClientMetricsChangePeriodFragmentBinding
import bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.ClientMetricsChangePeriodAssembler
import bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.presenter.ClientMetricsChangePeriodPresenter
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage

class ClientMetricsChangePeriodFragment :
        BaseFragment<ClientMetricsChangePeriodPresenter>(),
        ClientMetricsChangePeriodView {

    /**
     * Assigned in createView. Reading it earlier throws, so showCheckMarks and every click handler
     * depend on the view having been created first.
     */
    private lateinit var binding: ClientMetricsChangePeriodFragmentBinding

    /**
     * Inflates without attaching the layout to the container, and the binding's root becomes the
     * fragment's view.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ClientMetricsChangePeriodFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // The presenter answers at once by calling showCheckMarks with the stored period.
        presenter.getClickedPeriod()

        setClickers()
    }

    /**
     * Each period has two views mapped to the same type. For example, a tap on either weekTv or
     * weekPeriodCheck calls periodClicked(WEEK).
     */
    private fun setClickers() {
        binding.weekTv.setOnClickListener {
            presenter.periodClicked(ClientMetricsStorage.PeriodType.WEEK)
        }

        binding.weekPeriodCheck.setOnClickListener {
            presenter.periodClicked(ClientMetricsStorage.PeriodType.WEEK)
        }

        binding.monthPeriodTv.setOnClickListener {
            presenter.periodClicked(ClientMetricsStorage.PeriodType.MONTH)
        }

        binding.monthPeriodCheck.setOnClickListener {
            presenter.periodClicked(ClientMetricsStorage.PeriodType.MONTH)
        }

        binding.periodYearTv.setOnClickListener {
            presenter.periodClicked(ClientMetricsStorage.PeriodType.YEAR)
        }

        binding.yearPeriodCheck.setOnClickListener {
            presenter.periodClicked(ClientMetricsStorage.PeriodType.YEAR)
        }

        binding.choosePeriodTv.setOnClickListener {
            presenter.periodClicked(ClientMetricsStorage.PeriodType.CHOOSE_PERIOD)
        }

        binding.choosePeriodArrow.setOnClickListener {
            presenter.periodClicked(ClientMetricsStorage.PeriodType.CHOOSE_PERIOD)
        }
    }

    /**
     * Only makes one indicator visible and never hides the others, so the layout's own visibility
     * settings decide what the rest show. For example, a stored YEAR sets only yearPeriodCheck to
     * VISIBLE.
     */
    override fun showCheckMarks(periodType: ClientMetricsStorage.PeriodType) {
        when (periodType) {
            ClientMetricsStorage.PeriodType.WEEK -> {
                binding.weekPeriodCheck.visibility = View.VISIBLE
            }
            ClientMetricsStorage.PeriodType.MONTH -> {
                binding.monthPeriodCheck.visibility = View.VISIBLE
            }
            ClientMetricsStorage.PeriodType.YEAR -> {
                binding.yearPeriodCheck.visibility = View.VISIBLE
            }
            else -> {
                // Any type other than WEEK, MONTH or YEAR, such as CHOOSE_PERIOD, shows the arrow
                // instead of a check mark.
                binding.choosePeriodArrow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hands this fragment to the assembler, which assigns its presenter property.
     */
    override fun initPresenter() {
        ClientMetricsChangePeriodAssembler().assemble(this)
    }
}
