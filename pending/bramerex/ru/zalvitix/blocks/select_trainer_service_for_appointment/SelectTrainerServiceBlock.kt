/*
 * A row block for picking the trainer service used when booking a personal lesson. It shows the
 * chosen service's name and count, or a "choose" prompt when no service is set. initialize builds
 * a presenter from the item's trainer and client ids and attaches this block as its view. If
 * ApplyForPersonalLessonScreenStorage already holds a service, that service is shown at once;
 * otherwise the prompt is shown and data is requested. The view callbacks fill the row and end
 * loading, and a tap on the block goes to the presenter, which can ask for the service selection
 * screen.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.SelectTrainerServiceForAppointmentItem
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.assembler.SelectTrainerServiceForAppointmentAssembler
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.presentation.SelectTrainerServiceForAppointmentPresenter
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.presentation.SelectTrainerServiceView
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowBlockBinding
import bramerex.ru.zalvitix.screens.select_client_personal_service.SelectClientPersonalServiceScreen

class SelectTrainerServiceBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBlock(context, attrs),
    SelectTrainerServiceView {

    /**
     * Set in initialize and passed to the assembler. It is an empty string when the item is not a
     * SelectTrainerServiceForAppointmentItem.
     */
    private lateinit var cliendId: String

    lateinit var presenter: SelectTrainerServiceForAppointmentPresenter

    /**
     * Kept after initialize because showSelectServiceScreen needs it to open the selection screen.
     */
    private lateinit var trainerId: String

    val binding: DsTitleValueArrowBlockBinding =
        DsTitleValueArrowBlockBinding.inflate(LayoutInflater.from(context), this, true)


    override fun initialize(item: BaseItem) {
        // A failed cast or a null id falls back to an empty string, so the lateinit fields are
        // always set before the assembler runs.
        trainerId = (item as? SelectTrainerServiceForAppointmentItem)?.trainerId.orEmpty()
        cliendId = (item as? SelectTrainerServiceForAppointmentItem)?.clientId.orEmpty()

        // Each call to initialize builds and attaches a new presenter. Attaching happens before
        // requestData so that the results reach this block.
        presenter = SelectTrainerServiceForAppointmentAssembler().assemble(trainerId, cliendId)
        presenter.attachView(this)
        // A service already stored in the shared screen storage skips loading, so a choice made
        // earlier is shown without asking the presenter.
        if (ApplyForPersonalLessonScreenStorage.getInstance().service == null) {
            setValues(null)
            presenter.requestData()
        } else {
            setValues(ApplyForPersonalLessonScreenStorage.getInstance().service)
            setFinishedLoading(true)
        }

        setOnClickListener {
            presenter.selectServiceClicked()
        }
    }

    /**
     * With a null service, the title becomes the "choose" string and the value is empty. The arrow
     * is made visible in both cases.
     */
    private fun setValues(service: Service? = null) = with(binding.titleValueArrowView.binding) {
        title.text = service?.name ?: resources.getString(R.string.choose)
        // The service count is shown as plain text, for example 5 becomes "5". A missing count
        // leaves the value empty.
        value.text = service?.count?.toString().orEmpty()
        arrow.visibility = View.VISIBLE
    }

    override fun showService(service: Service) {
        setValues(service)
        setFinishedLoading(true)
    }

    override fun setSelectService() {
        setValues(null)
        setFinishedLoading(true)
    }

    override fun showSelectServiceScreen() {
        // Only the trainer id is passed on; the client id is used only when the presenter is
        // assembled.
        val screen = SelectClientPersonalServiceScreen.newInstance(trainerId)
        showScreen(screen)
    }
}
