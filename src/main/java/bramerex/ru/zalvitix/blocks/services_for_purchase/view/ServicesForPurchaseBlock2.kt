/*
 * Shows the personal services a client can buy as title-and-button rows separated by dividers.
 * initialize stores the client id, initPresenter builds the presenter with an interactor bound to
 * that id, and requestData asks the presenter for services. The presenter answers through
 * showServices or showNoServices, which refill the shared list and notify the adapter. A button
 * tap goes to the presenter, which may call back openGoodsProductFragmentInPullUp.
 */
package bramerex.ru.zalvitix.blocks.services_for_purchase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.services_for_purchase.model.interactor.ServicesForPurchase2Interactor
import bramerex.ru.zalvitix.blocks.services_for_purchase.presenter.ServicesForPurchase2Presenter
import bramerex.ru.zalvitix.blocks.services_for_purchase.presenter.ServicesForPurchase2PresenterImpl
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.presenter.mapper.TrainerServicesForPurchaseMapperImpl
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view.TrainerServiceForPurchaseTitleButtonItem
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.databinding.BlockTrainerServicesForPurchaseBinding
import bramerex.ru.zalvitix.databinding.DsTitleButtonItemBinding
import bramerex.ru.zalvitix.design_system.items.LeftDividerItem
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/** The personal services the client can buy; "buy" opens the service in a pull-up. */
class ServicesForPurchaseBlock2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseBlock(context, attributeSet), ServicesForPurchaseView2 {

    private lateinit var presenter: ServicesForPurchase2Presenter
    /**
     * Empty until initialize runs; the interactor sends an empty id to the backend as null.
     */
    private var clientId = ""

    private val list: MutableList<BaseItem> = mutableListOf()
    /**
     * The adapter reads the same list object that the show methods clear and refill. The list must
     * therefore be changed in place and followed by notifyDataSetChanged.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<TrainerServiceForPurchaseTitleButtonItem, DsTitleButtonItemBinding>(R.layout.ds_title_button_item) {
            onBind {
                // The cast relies on this binding being registered only for
                // TrainerServiceForPurchaseTitleButtonItem rows.
                val item = list[it.adapterPosition] as TrainerServiceForPurchaseTitleButtonItem
                it.binding.title.text = item.title
                it.binding.button.setOnClickListenerHaptic { presenter.serviceClicked(item.service) }
            }
        }
        .map<LeftDividerItem>(R.layout.ds_divider_item)

    val binding = BlockTrainerServicesForPurchaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Properties and init blocks run in source order, so this block must stay below binding, which
     * it needs already inflated.
     */
    init {
        adapter.into(binding.recyclerView)
    }

    override fun initialize(item: BaseItem) {
        // Stored before super.initialize. initPresenter hands the current value to the interactor,
        // so a later change of clientId does not reach an existing presenter.
        clientId = (item as? ServicesForPurchaseItem2)?.clientId ?: ""
        super.initialize(item)
    }

    override fun initPresenter() {
        presenter = ServicesForPurchase2PresenterImpl(
            this,
            ServicesForPurchase2Interactor(ServiceFactory.getServicesForPurchaseApi2(), clientId),
            TrainerServicesForPurchaseMapperImpl(),
            OnlineBookingScreenStorage.getInstance()
        )
    }

    override fun requestData() {
        presenter.getServices()
    }

    override fun showServices(data: List<BaseItem>) {
        visibility = View.VISIBLE
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        setFinishedLoading(true)
    }

    /**
     * Unlike showServices, this leaves visibility as it is.
     */
    override fun showNoServices() {
        list.clear()
        adapter.notifyDataSetChanged()
        setFinishedLoading(true)
    }

    /**
     * A null employeeId or description becomes an empty string.
     */
    override fun openGoodsProductFragmentInPullUp(service: Service) {
        showFragmentInPullUp(
            GoodsProductFragment.newInstance(service.id, service.employeeId ?: "", service.name, service.description ?: "", "")
        )
    }
}
