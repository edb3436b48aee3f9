/*
 * Shows the services the client has bought as rows with dividers, or an empty state when there are
 * none. The block reads the client id from its item, builds its presenter with that id, and asks
 * it for services. Results come back through showServices or showNoServices, which fill the shared
 * row list or show the placeholder, then mark loading finished. A tapped row hands its service
 * back to the presenter.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_services2.view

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
import bramerex.ru.zalvitix.blocks.client_purchased_services2.model.interactor.ClientPurchasedServicesInteractor2
import bramerex.ru.zalvitix.blocks.client_purchased_services2.presenter.ClientPurchasedServicesBlockPresenter2
import bramerex.ru.zalvitix.blocks.client_purchased_services2.presenter.ClientPurchasedServicesBlockPresenter2Impl
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter.mapper.ClientPurchasedTrainerServiceMapper
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedServiceItem
import bramerex.ru.zalvitix.databinding.BlockClientPurchasedTrainerServicesBinding
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowItemBinding
import bramerex.ru.zalvitix.design_system.items.LeftDividerItem
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage

/** The personal services the client has bought; the chosen one is kept for the online booking. */
class ClientPurchasedServicesBlock2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseBlock(context, attributeSet), ClientPurchasedServicesView2 {

    /**
     * Set only in initPresenter; requestData and row clicks read it, so initPresenter has to run
     * before either.
     */
    private lateinit var presenter: ClientPurchasedServicesBlockPresenter2
    /**
     * Empty until initialize; its value is passed to the interactor when initPresenter runs, so a
     * later change does not reach the presenter.
     */
    private var clientId = ""

    /**
     * This same list instance is handed to the adapter, so showServices changes it in place rather
     * than replacing it.
     */
    private val list: MutableList<BaseItem> = mutableListOf()
    /**
     * Binds service rows to the title-value-arrow layout and dividers to the divider layout, the
     * two item types the shared mapper produces.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<ClientPurchasedServiceItem, DsTitleValueArrowItemBinding>(R.layout.ds_title_value_arrow_item) {
            onClick {
                // A tap gives haptic feedback, then forwards the row's service; a row of another
                // type, or one without a service, is ignored.
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                (it.binding.item as? ClientPurchasedServiceItem)?.service?.let { service ->
                    presenter.serviceClicked(service)
                }
            }
        }
        .map<LeftDividerItem>(R.layout.ds_divider_item)

    /**
     * Inflated and attached to this block; it is declared before the init block, which needs it to
     * attach the adapter.
     */
    val binding = BlockClientPurchasedTrainerServicesBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        adapter.into(binding.recyclerView)
    }

    override fun initialize(item: BaseItem) {
        clientId = (item as? ClientPurchasedServicesItem2)?.clientId ?: ""
        // The id is set before super.initialize, so it is already in place for anything the base
        // initialization goes on to run.
        super.initialize(item)
    }

    override fun initPresenter() {
        presenter = ClientPurchasedServicesBlockPresenter2Impl(
            this,
            ClientPurchasedServicesInteractor2(ServiceFactory.getClientPurchasedServicesApi2(), clientId),
            OnlineBookingScreenStorage.getInstance(),
            ClientPurchasedTrainerServiceMapper()
        )
    }

    override fun requestData() {
        presenter.getServices()
    }

    override fun showServices(data: List<BaseItem>) {
        // Hides any empty state left by an earlier showNoServices, then swaps in the new rows and
        // redraws the whole list.
        binding.LayoutErrorLabelWithIcon.visibility = View.GONE
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        setFinishedLoading(true)
    }

    override fun showNoServices() {
        binding.LayoutErrorLabelWithIcon.visibility = View.VISIBLE
        Glide.with(context).load(R.drawable.ic_no_coach_services).into(binding.imageError)
        // The title is blanked and only the message text is shown; rows from an earlier
        // showServices stay in the list.
        binding.textErrorTitle.text = ""
        binding.textError.text = ZalviTixApp.appContext.getString(R.string.no_services_text)
        setFinishedLoading(true)
    }
}
