/*
 * Screen listing the employees who can give a service passed in the arguments, letting the user
 * pick one and a time and then submit. It builds its presenter through the assembler and starts
 * the load while views initialise. Search text and submit clicks are forwarded to the presenter,
 * and the presenter's getters are answered from the Service and date that newInstance stores in
 * the arguments. The presenter reports back through showEmployees or showEmployeeNotFoundScreen,
 * which switch between the list, the submit button and the error views.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.databinding.ApplyForPersonalLessonTrainersFragmentBinding
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.assembler.ApplyForPersonalLessonTrainersAssembler
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.ServiceAvailableEmployeeEntity
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.presenter.ApplyForPersonalLessonTrainersPresenter
import bramerex.ru.zalvitix.ui.TextChangeListener
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class ApplyForPersonalLessonTrainersFragment: BaseFragment<ApplyForPersonalLessonTrainersPresenter>(),
    ApplyForPersonalLessonTrainersView {

    /**
     * This is assigned in createView, which must run before any other member reads it.
     */
    private lateinit var binding: ApplyForPersonalLessonTrainersFragmentBinding

    /**
     * The adapter is created lazily because requireContext needs an attached fragment. It holds
     * the selected employee and the clicked time that are read on submit.
     */
    private val adapter: ServiceAvailableTrainersAdapter by lazy {
        ServiceAvailableTrainersAdapter(requireContext())
    }

    override fun initPresenter() =
        ApplyForPersonalLessonTrainersAssembler().assemble(this)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        binding.availableTrainersRv.adapter = adapter
        presenter.requestEmployees()
        // The results are posted to the main thread, so they arrive after this method returns and
        // after the loading screen is added.
        addLoadingScreen()

        binding.employeesSearchView.addTextChangeListener(
            object : TextChangeListener {
                override fun onTextChanged(text: String) {
                    presenter.searchEmployee(text)
                }
            })

        binding.submitButton.setOnClickListenerHaptic {
            // A blank clicked time makes the presenter show the time-not-selected alert instead of
            // submitting.
            presenter.submitClicked(adapter.selectedEmployeeId, adapter.clickedTime)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ApplyForPersonalLessonTrainersFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun showEmployees(employees: List<ServiceAvailableEmployeeEntity>) {
        // The count is the size of the list passed in, so during a search it shows the filtered
        // count.
        setToolbarTitle(getString(R.string.found_text) + " " + employees.size)
        removeErrorScreen()
        adapter.setEmployees(employees)
        checkScreen(employees)
    }

    private fun checkScreen(employees: List<ServiceAvailableEmployeeEntity>) {
        // An empty list, such as a search with no match, shows the error label and hides both the
        // list and the submit button.
        binding.errorLabelConstraint.visibility = if (employees.isEmpty()) View.VISIBLE else View.GONE
        binding.submitButton.visibility = if (employees.isEmpty()) View.GONE else View.VISIBLE
        binding.availableTrainersRv.visibility = if (employees.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showEmployeeNotFoundScreen() = addErrorScreen(
        label = getString(R.string.service_employee_not_found_text),
        image = R.drawable.ic_avatar_placeholder,
        view = binding.availableTrainersRv
    )

    /**
     * These getters fall back to "" or 0 when no Service is stored.
     */
    override fun getEmployeeId(): String = service?.employeeId ?: ""

    override fun getServiceId(): String = service?.serviceId ?: ""

    override fun getDuration(): Int = service?.duration ?: 0

    override fun getDate(): String = arguments?.getString(DATE_ARG) ?: ""

    override fun showTimeNotSelectedAlert() {
        showDialog(title = "", message = getString(R.string.personal_training_alert_message_fill_time))
    }

    /**
     * The Service is read from the arguments on every access rather than cached.
     */
    private val service: Service? get() = arguments?.getSerializable(SERVICE_ARG) as Service

    companion object {
        private const val SERVICE_ARG = "SERVICE_ARG"
        private const val DATE_ARG = "DATE_ARG"

        /**
         * The service and date go into the arguments Bundle.
         */
        fun newInstance(service: Service, date: String) =
            ApplyForPersonalLessonTrainersFragment().apply {
                arguments = bundleOf(
                    SERVICE_ARG to service,
                    DATE_ARG to date
                )
            }
    }
}
