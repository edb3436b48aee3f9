/*
 * Row block that shows the service chosen for a client and opens that client's service list on
 * tap. initialize must run first: it reads the client id from the item, builds the presenter, then
 * asks it for the stored service, which comes back through showService. Taps go through the
 * presenter and end in showSelectServiceScreen.
 */
package bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.assembler.SelectServicesForAppointmentAssembler2
import bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.presenter.SelectServicesForAppointmentPresenter2
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowBlockBinding
import bramerex.ru.zalvitix.screens.select_client_personal_service.SelectClientPersonalServiceScreen2
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class SelectServiceBlock2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBlock(
    context = context,
    attrs = attrs
), SelectServiceView2 {

    // region view
    val binding = DsTitleValueArrowBlockBinding.inflate(LayoutInflater.from(context), this, true)
    // endregion

    // region member variables
    lateinit var presenter: SelectServicesForAppointmentPresenter2

    private lateinit var clientId: String
    // endregion

    // region overrides
    override fun initialize(item: BaseItem) {
        // An item of another type leaves an empty id, so the lateinit field is always set before
        // showSelectServiceScreen reads it.
        clientId = (item as? SelectServiceForAppointmentItem2)?.clientId ?: ""
        presenter = SelectServicesForAppointmentAssembler2().assemble(this)

        // The row is filled from storage before the click listener is attached, so the presenter
        // exists before any tap can reach it.
        presenter.getSelectedService()
        setOnClickListenerHaptic { presenter.selectServiceClicked() }
    }
    // endregion

    // region private
    private fun setValues(service: Service? = null) {
        binding.titleValueArrowView.binding.apply {
            // With no service, the row shows the choose string and an empty value; otherwise it
            // shows the name and the count, so a count of 3 is shown as "3".
            title.text = service?.name ?: resources.getString(R.string.choose)
            value.text = service?.let { "${it.count}" } ?: ""
            arrow.isVisible = true
        }
    }
    // endregion

    // region view overrides
    override fun showService(service: Service?) {
        setValues(service)
        // Loading is marked successful even for a null service, since having nothing chosen yet is
        // a valid state.
        setFinishedLoading(isSuccessCompleted = true)
    }

    override fun showSelectServiceScreen() = showScreen(SelectClientPersonalServiceScreen2.newInstance(clientId))
    // endregion
}
