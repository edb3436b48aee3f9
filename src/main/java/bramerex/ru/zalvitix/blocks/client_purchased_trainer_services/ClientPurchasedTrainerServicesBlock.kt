/*
 * Shows, as a list block, the services a client has bought from a trainer. initialize() takes the
 * trainer and client ids from the incoming item, builds the presenter and asks it for services.
 * The presenter reads those ids back through the view interface and returns the mapped rows
 * through showServices. Tapping a row gives haptic feedback and passes its service to the
 * presenter. An empty result shows an icon-and-text empty layout instead of rows.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.assembler.ClientPurchasedTrainerAssembler
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter.ClientPurchasedTrainerPresenter
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedServiceItem
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerServicesItem
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerView
import bramerex.ru.zalvitix.databinding.BlockClientPurchasedTrainerServicesBinding
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowItemBinding
import bramerex.ru.zalvitix.design_system.items.LeftDividerItem

class ClientPurchasedTrainerServicesBlock @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseBlock(context, attributeSet), ClientPurchasedTrainerView {

    /**
     * This is assigned only in initialize(), so row clicks depend on initialize() having run
     * first.
     */
    private lateinit var presenter: ClientPurchasedTrainerPresenter
    /**
     * The presenter reads these ids. They stay empty strings when the item is not a
     * ClientPurchasedTrainerServicesItem.
     */
    override var trainerId = ""
        private set
    override var clientId = ""
        private set

    /**
     * This is the adapter's backing list. showServices replaces its contents in place and then
     * calls notifyDataSetChanged.
     */
    private val list: MutableList<BaseItem> = mutableListOf()
    /**
     * LastAdapter binds each item class to its layout through the BR.item variable. Service rows
     * are clickable, while divider items are only drawn.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<ClientPurchasedServiceItem, DsTitleValueArrowItemBinding>(R.layout.ds_title_value_arrow_item) {
            onClick {
                // If the bound item is not a service item, or its service is null, the tap gives
                // feedback but reaches no presenter.
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                (it.binding.item as? ClientPurchasedServiceItem)?.service?.let { service ->
                    presenter.serviceClicked(service)
                }
            }
        }
        .map<LeftDividerItem>(R.layout.ds_divider_item)

    override fun showServices(data: List<BaseItem>) {
        // On empty data the list is not cleared, so any earlier rows stay under the empty layout.
        if (data.isEmpty()) {
            binding.LayoutErrorLabelWithIcon.visibility = View.VISIBLE
            Glide.with(context).load(R.drawable.ic_no_coach_services).into(binding.imageError)
            binding.textErrorTitle.text = ""
            binding.textError.text = ZalviTixApp.appContext.getString(R.string.no_services_text)
        } else {
            binding.LayoutErrorLabelWithIcon.visibility = View.GONE
            list.clear()
            list.addAll(data)
            adapter.notifyDataSetChanged()
        }
        // This is set in both branches, so an empty result also counts as finished loading.
        isFinishedLoading = true
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        val servicesItem = item as? ClientPurchasedTrainerServicesItem
        trainerId = servicesItem?.trainerId ?: ""
        clientId = servicesItem?.clientId ?: ""
        // The presenter is built only after the ids are set, because getServices reads them from
        // this view.
        presenter = ClientPurchasedTrainerAssembler().assemble(view = this)
        presenter.getServices()
    }

    /**
     * This is inflated and attached to this view during construction. Initializers run in
     * declaration order, so this must stay above the init block.
     */
    val binding = BlockClientPurchasedTrainerServicesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // The adapter is attached only once the layout has been inflated
    init {
        adapter.into(binding.recyclerView)
    }
}
