/*
 * Row block that shows the service picked for a trainer booking and opens the trainer's service
 * list on tap. initialize reads both ids and builds the presenter. It then restores the row from
 * ApplyForPersonalLessonScreenStorage if the saved service was stored for the same trainer;
 * otherwise it resets both the row and the storage. Results from the presenter come back through
 * showService, or through setSelectService when there is nothing to show.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.assembler.SelectTrainerServiceForAppointmentAssembler
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.presenter.SelectTrainerServiceForAppointmentPresenter
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowBlockBinding
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.screens.select_client_personal_service.SelectClientPersonalServiceScreen
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class SelectTrainerServiceBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBlock(
    context = context,
    attrs = attrs
), SelectTrainerServiceView {

    // region view
    val binding = DsTitleValueArrowBlockBinding.inflate(LayoutInflater.from(context), this, true)
    // endregion

    // region member variables
    lateinit var presenter: SelectTrainerServiceForAppointmentPresenter

    /**
     * Both ids fall back to an empty string when the item is not a
     * SelectTrainerServiceForAppointmentItem.
     */
    private lateinit var trainerId: String
    private lateinit var cliendId: String
    // endregion

    // region overrides
    override fun initialize(item: BaseItem) {
        trainerId = (item as? SelectTrainerServiceForAppointmentItem)?.trainerId ?: ""
        cliendId = (item as? SelectTrainerServiceForAppointmentItem)?.clientId ?: ""
        presenter = SelectTrainerServiceForAppointmentAssembler().assemble(this, trainerId, cliendId)

        val storage = ApplyForPersonalLessonScreenStorage.getInstance()
        // The cached service is reused only when the saved trainer id is non-empty and equals the
        // current one. For example, saved "t1" with current "t1" restores the row, while "t1" with
        // "t2" resets it.
        if (storage.service != null && storage.previousTrainerId.isNotEmpty() && storage.previousTrainerId == trainerId) {
            setValues(service = storage.service)
        } else {
            setValues()
            // The current trainer is recorded and the old service is cleared, so a stale choice
            // made for another trainer is never shown.
            storage.previousTrainerId = trainerId
            storage.service = null
        }
        setOnClickListenerHaptic { presenter.selectServiceClicked() }
    }
    // endregion

    // region private
    private fun setValues(service: Service? = null) {
        binding.titleValueArrowView.binding.apply {
            title.text = service?.name ?: resources.getString(R.string.choose)
            value.text = service?.let { "${it.count}" } ?: ""
            arrow.isVisible = true
        }
    }
    // endregion

    // region view overrides
    override fun showService(service: Service) {
        setValues(service)
        setFinishedLoading(isSuccessCompleted = true)
    }

    override fun setSelectService() {
        // The choose prompt is shown, yet loading still counts as successfully finished.
        setValues()
        setFinishedLoading(isSuccessCompleted = true)
    }

    /**
     * Only the trainer id is passed on. In this block, the client id is used only when the
     * presenter is assembled.
     */
    override fun showSelectServiceScreen() = showScreen(SelectClientPersonalServiceScreen.newInstance(trainerId))
    // endregion
}
