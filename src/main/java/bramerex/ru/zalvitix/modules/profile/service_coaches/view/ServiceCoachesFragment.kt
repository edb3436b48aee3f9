/*
 * Shows the coaches for the service passed in its arguments as a scrolling column of tappable text
 * rows. requestData asks the presenter for that service's coaches, and the presenter answers
 * through showCoaches or the not-found toast. A tap builds the booking service from the argument
 * and the coach's id and hands it to the presenter. Create the fragment with newInstance so that
 * the service argument exists.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.service_coaches.ServiceCoachesAssembler
import bramerex.ru.zalvitix.modules.profile.service_coaches.presenter.ServiceCoachesPresenter
import bramerex.ru.zalvitix.modules.profile.service_coaches.presenter.item.ServiceCoachItem
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Coaches who give a purchased personal service; choosing one opens the booking with that coach.
 */
class ServiceCoachesFragment : BaseFragment<ServiceCoachesPresenter>(), ServiceCoachesView {

    /**
     * Set in createView; showCoaches must not run before it.
     */
    private lateinit var coachesLayout: LinearLayout

    /**
     * Read from the arguments on every access; null when the argument is missing or is not this
     * Service type.
     */
    private val service: Service?
        get() = arguments?.getSerializable(SERVICE_ARG) as? Service

    override fun initPresenter() {
        ServiceCoachesAssembler().assemble(this)
    }

    /**
     * The layout is built in code as a vertical column inside a ScrollView, so long lists scroll.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val context = inflater.context
        coachesLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(context).apply { addView(coachesLayout) }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Without a service name the title falls back to the string resource.
        setToolbarTitle(service?.name ?: getString(R.string.service_coaches_title))
        showToolbarBackButton(true)
    }

    override fun requestData() {
        // Without a service argument nothing is requested and no progress bar is shown.
        val serviceId = service?.id ?: return
        showProgressBar()
        presenter.getCoachesForService(serviceId)
    }

    override fun showCoaches(coaches: List<Any>) {
        // Old rows are removed, so a repeated answer replaces the list instead of appending to it.
        coachesLayout.removeAllViews()
        // 16 dp converted to pixels: at a density of 2.0 the padding is 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Items of any other type are skipped.
        coaches.filterIsInstance<ServiceCoachItem>().forEach { coach ->
            coachesLayout.addView(TextView(requireContext()).apply {
                // With a position the row has two lines, the name and then the position; otherwise
                // it shows only the name.
                text = if (coach.position.isEmpty()) coach.name else "${coach.name}\n${coach.position}"
                textSize = 16f
                setPadding(padding, padding, padding, padding)
                setOnClickListenerHaptic { chooseCoach(coach) }
            })
        }
    }

    private fun chooseCoach(coach: ServiceCoachItem) {
        // Does nothing if the service argument is gone.
        val service = service ?: return
        // The screen's Service is copied into the other module's Service type with the coach's
        // employee id added, and that id is also passed on its own.
        presenter.coachChosen(
            bramerex.ru.zalvitix.dataFromKmm.service.Service(
                id = service.id,
                name = service.name,
                duration = service.duration,
                count = service.count,
                employeeId = coach.employeeId
            ),
            coach.employeeId
        )
    }

    override fun showTrainersNotFoundToast() {
        showToast(getString(R.string.service_coaches_not_found))
    }

    companion object {
        private const val SERVICE_ARG = "SERVICE_ARG"

        /**
         * The service goes in as a Serializable argument, which is what the service getter reads
         * back.
         */
        fun newInstance(service: Service) = ServiceCoachesFragment().apply {
            arguments = Bundle().apply { putSerializable(SERVICE_ARG, service) }
        }
    }
}
