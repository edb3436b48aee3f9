/*
 * Shows a personal-appointment screen as two lists. One is a fixed parameters list of service,
 * date and time rows with dividers between them; the other is a trainers list that the presenter
 * fills. Taps on parameter rows go to the presenter, which answers through the view's picker
 * methods. Picker callbacks write the formatted value into the matching row, refresh the adapter,
 * then pass the raw value to the presenter. Trainer selection is kept as an index into
 * trainersList; it is reset whenever new trainers arrive, and it controls whether the services
 * button is enabled.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.LastAdapter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.databinding.PersonalAppointmentFragmentBinding
import bramerex.ru.zalvitix.databinding.PersonalAppointmentTrainerItemBinding
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentAssembler
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentDateTitleValueItem
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentPresenter
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.ServiceTitleValueItem
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.TimeTitleValueItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.TimeFormatter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class PersonalAppointmentFragment : BaseFragment<PersonalAppointmentPresenter>(), PersonalAppointmentView {

    /**
     * Assigned in createView; reading it before that throws UninitializedPropertyAccessException,
     * so every click handler and picker callback depends on the view already existing.
     */
    private lateinit var binding: PersonalAppointmentFragmentBinding

    /**
     * Filled by the init block below, which must stay above parametersAdapter because property
     * initializers and init blocks run in declaration order.
     */
    private val parametersList: MutableList<Any>
    private val trainersList: MutableList<Any> = mutableListOf()
    /**
     * A value of -1 means no trainer is selected. Because trainersList may also hold
     * FullDividerItem entries, an in-range index can still resolve to no trainer.
     */
    private var selectedTrainerIndex = -1

    /**
     * Rebinds every row so each onBind recomputes its highlight from selectedTrainerIndex.
     */
    fun updateTrainers() {
        trainersAdapter.notifyDataSetChanged()
    }

    /**
     * Returns a trainer id only when the index is in range and the safe cast succeeds. For
     * example, index 3 with a list of size 3 gives null, and an index pointing at a divider also
     * gives null.
     */
    fun getSelectedTrainerId(): String? {
        return if (selectedTrainerIndex >= 0 && selectedTrainerIndex < trainersList.size)
            (trainersList[selectedTrainerIndex] as? PersonalAppointmentTrainerItem)?.trainerId
        else
            null
    }

    /**
     * The three value rows start with empty value strings, which are filled later by the pickers
     * or by the presenter through the getXItem accessors.
     */
    init {
        parametersList = mutableListOf(
            FullDividerItem(),
            ServiceTitleValueItem(ZalviTixApp.appContext.getString(R.string.team_personal_appoitment_services), ""),
            FullDividerItem(),
            PersonalAppointmentDateTitleValueItem(ZalviTixApp.appContext.getString(R.string.team_personal_appoitment_date), ""),
            FullDividerItem(),
            TimeTitleValueItem(ZalviTixApp.appContext.getString(R.string.team_personal_appoitment_time), "")
        )
    }

    /**
     * All three value rows share one layout but use distinct item types, so each tap is routed to
     * its own presenter method; divider rows get no click handler.
     */
    private var parametersAdapter: LastAdapter = LastAdapter(parametersList, BR.item)
        .map<ServiceTitleValueItem, ViewDataBinding>(R.layout.component_title_value_item) {
            onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                presenter.serviceClicked()
            }
        }
        .map<PersonalAppointmentDateTitleValueItem, ViewDataBinding>(R.layout.component_title_value_item) {
            onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                presenter.dateClicked()
            }
        }
        .map<TimeTitleValueItem, ViewDataBinding>(R.layout.component_title_value_item) {
            onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                presenter.timeClicked()
            }
        }
        .map(FullDividerItem::class.java, R.layout.component_full_divider, null)

    private var trainersAdapter: LastAdapter = LastAdapter(trainersList, BR.item)
        .map<PersonalAppointmentTrainerItem, PersonalAppointmentTrainerItemBinding>(R.layout.personal_appointment_trainer_item) {
            onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // Stores the tapped row position as the selection and enables the services button.
                // The full refresh then redraws both the previously highlighted row and the new
                // one.
                selectedTrainerIndex = it.adapterPosition
                binding.servicesButton.isEnabled = true
                updateTrainers()
            }
            // The chat listener reads holder.adapterPosition when tapped, not when bound, so it
            // follows the row if items move.
            onBind { holder ->
                holder.binding.chat.setOnClickListener {
                    (trainersList[holder.adapterPosition] as? PersonalAppointmentTrainerItem)?.let { item ->
                        presenter.chatClicked(item.trainerId)
                    }
                }
                // A row is grey when its position equals the selection and white otherwise. While
                // the fragment is detached, context is null and the colour is left unchanged.
                context?.let { context ->
                    holder.binding.container.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            if (selectedTrainerIndex == holder.adapterPosition) R.color.grey_light else R.color.white
                        )
                    )
                }
                // This hard cast is safe from the mapping alone, since this onBind is registered
                // only for PersonalAppointmentTrainerItem rows.
                context?.let { context ->
                    Glide.with(context)
                        .load((trainersList[holder.adapterPosition] as PersonalAppointmentTrainerItem).photo)
                        .apply(RequestOptions.circleCropTransform())
                        .override(500)
                        .dontAnimate()
                        .placeholder(R.drawable.avatar_placeholder)
                        .into(holder.binding.image)
                }
            }
        }
        .map(FullDividerItem::class.java, R.layout.component_full_divider, null)

    override fun initViewsKotlin(view: View, savedState: Bundle?) {
        super.initViewsKotlin(view, savedState)

        setToolbarTitle(PersonalAppointmentSettings.TITLE)

        // When no trainer id can be resolved, the tap does nothing.
        binding.servicesButton.setOnClickListenerHaptic {
            getSelectedTrainerId()?.let {
                presenter.buyCoachServicesSelected(it)
            }
        }

        // A null or empty id shows an alert asking the user to choose a trainer instead of
        // enrolling.
        binding.enrollButton.setOnClickListenerHaptic {
            val id = getSelectedTrainerId()
            if (!id.isNullOrEmpty()) {
                presenter.enrollClicked(id)
            } else {
                showDialog("", getString(R.string.team_personal_appoitment_alert_msg_select_trainer))
            }
        }

        // The selection lives on the fragment instance, so it can outlive a recreated view; the
        // button state is recomputed from it here.
        binding.servicesButton.isEnabled = selectedTrainerIndex >= 0 && selectedTrainerIndex < trainersList.size

        parametersAdapter.into(binding.parameters)

        trainersAdapter.into(binding.trainers)
    }


    /**
     * An empty list opens no dialog. Because the dialog preselects index 0, pressing OK without
     * changing the choice sends the first service.
     */
    override fun showServicesPicker(services: List<Service>) {
        if (services.isNotEmpty()) {
            val servicesString = services.map { it.name }.toTypedArray()
            context?.let { context ->
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.team_personal_appoitment_select_service))
                    .setSingleChoiceItems(servicesString, 0, null)
                    .setPositiveButton("ОК") { dialog: DialogInterface, position: Int ->
                        dialog.dismiss()
                        // The callback's position argument is the id of the button that was
                        // pressed, not a list index, so the chosen row is read from the list
                        // view's checked position.
                        val selectedPosition: Int = (dialog as AlertDialog).listView.checkedItemPosition
                        // Only the service name reaches the presenter; an item that is not a
                        // String is sent as an empty name.
                        val serviceName = dialog.listView.adapter.getItem(selectedPosition) as? String ?: ""
                        presenter.serviceSelected(serviceName)
                    }
                    .show()
            }
        }
    }

    /**
     * Each of these lookups returns the first row of the given type, or null if there is none.
     * Callers change the returned item's value and then call updateView.
     */
    override fun getServicesItem(): ServiceTitleValueItem? =
        parametersList.filterIsInstance<ServiceTitleValueItem>().firstOrNull()

    override fun getDateItem(): PersonalAppointmentDateTitleValueItem? =
        parametersList.filterIsInstance<PersonalAppointmentDateTitleValueItem>().firstOrNull()

    override fun getTimeItem(): TimeTitleValueItem? =
        parametersList.filterIsInstance<TimeTitleValueItem>().firstOrNull()

    override fun updateView() {
        parametersAdapter.notifyDataSetChanged()
    }

    /**
     * The picker opens at today's date.
     */
    override fun showDatePicker(startDate: Date) {
        val cal = Calendar.getInstance()
        val picker = DatePickerDialog.newInstance(
            { _, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                val dateCalendar = Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, monthOfYear)
                    set(Calendar.DATE, dayOfMonth)
                }
                // The row is updated and redrawn before the presenter is told, so the presenter
                // already sees the new text.
                getDateItem()?.value = DateFormatter.format(dateCalendar.time)
                parametersAdapter.notifyDataSetChanged()
                presenter.dateSelected(dateCalendar.time)
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DATE)
        )
        // The picker is shown only while the fragment is attached to an activity.
        activity?.let {
            picker.show(it.supportFragmentManager, "")
        }
    }

    /**
     * The trailing true argument selects 24-hour mode.
     */
    override fun showTimePicker() {
        val cal = Calendar.getInstance()
        val picker = TimePickerDialog.newInstance(
            { _, hour, minute, seconds ->
                val timeCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                }
                getTimeItem()?.value = TimeFormatter.format(timeCalendar.time)
                parametersAdapter.notifyDataSetChanged()
                presenter.timeSelected(timeCalendar.time)
            },
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE),
            true
        ).apply {
            version = TimePickerDialog.Version.VERSION_2
            setThemeDark(false)
            // Limits the times the user can select to steps of the configured hour, minute and
            // second intervals.
            setTimeInterval(
                PersonalAppointmentSettings.HOUR_INTERVAL,
                PersonalAppointmentSettings.MINUTE_INTERVAL,
                PersonalAppointmentSettings.SECONDS_INTERVAL
            )
        }
        activity?.let {
            picker.show(it.supportFragmentManager, "")
        }
    }

    override fun showAvailableTrainers(items: List<Any>) {
        // The old index would point into the new data, so it is cleared before the list is
        // replaced; this also disables the services button.
        selectedTrainerIndex = -1
        binding.servicesButton.isEnabled = selectedTrainerIndex >= 0 && selectedTrainerIndex < trainersList.size

        trainersList.clear()
        trainersList.addAll(items)

        trainersAdapter.notifyDataSetChanged()
    }

    override fun initPresenter() {
        // The assembler receives this fragment and sets up the presenter for it.
        PersonalAppointmentAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup): View {
        // The binding is kept in a field for later use, and its root becomes the fragment's view.
        binding = PersonalAppointmentFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

}
