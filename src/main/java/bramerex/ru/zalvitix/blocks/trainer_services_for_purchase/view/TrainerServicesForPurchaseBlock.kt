/*
 * Lists a coach's personal services for sale without a presenter. requestData calls the API
 * straight from ServiceFactory for the selected club and the coach set in initialize. It maps the
 * DTOs to services and then to rows, and replaces the shared list on the main thread. Each row's
 * button opens GoodsProductFragment in a pull-up for that service.
 */
package bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.github.nitrico.lastadapter.LastAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.model.dto.TrainerServicesRequestDto
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.presenter.mapper.TrainerServicesForPurchaseMapper
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.presenter.mapper.TrainerServicesForPurchaseMapperImpl
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceMapper
import bramerex.ru.zalvitix.databinding.BlockTrainerServicesForPurchaseBinding
import bramerex.ru.zalvitix.databinding.DsTitleButtonItemBinding
import bramerex.ru.zalvitix.design_system.items.LeftDividerItem
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/** The personal services of a coach the client can buy; "buy" opens the service in a pull-up. */
class TrainerServicesForPurchaseBlock @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseBlock(context, attributeSet) {

    private val mapper: TrainerServicesForPurchaseMapper = TrainerServicesForPurchaseMapperImpl()
    /**
     * Set by initialize; read both when the request is built and when a button is tapped.
     */
    private var trainerId = ""
    /**
     * The running request, kept so that a new requestData can cancel it.
     */
    private var request: Disposable? = null

    private val list: MutableList<BaseItem> = mutableListOf()
    private val adapter = LastAdapter(list, BR.item)
        .map<TrainerServiceForPurchaseTitleButtonItem, DsTitleButtonItemBinding>(R.layout.ds_title_button_item) {
            onBind {
                // Rows bound here are of this type, because the mapping is registered for it
                // alone.
                val item = list[it.adapterPosition] as TrainerServiceForPurchaseTitleButtonItem
                it.binding.title.text = item.title
                it.binding.button.setOnClickListenerHaptic {
                    // trainerId is read when the button is tapped, not when the row is bound, so
                    // the product screen gets the coach set most recently.
                    showFragmentInPullUp(
                        GoodsProductFragment.newInstance(
                            item.service.id, trainerId, item.service.name, item.service.description ?: "", ""
                        )
                    )
                }
            }
        }
        .map<LeftDividerItem>(R.layout.ds_divider_item)

    val binding = BlockTrainerServicesForPurchaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must stay below binding, because properties and init blocks initialize in source order.
     */
    init {
        adapter.into(binding.recyclerView)
    }

    override fun initialize(item: BaseItem) {
        trainerId = (item as? TrainerServicesForPurchaseItem)?.trainerId ?: ""
        super.initialize(item)
    }

    override fun requestData() {
        // Disposing the previous subscription first means only the latest response can reach the
        // list; for example, two quick calls give a single update.
        request?.dispose()
        // FkClub.selectedClubId is read on each call. On error the list keeps its old rows and
        // loading is still marked finished, so loading ends either way.
        request = ServiceFactory.getTrainerServicesForPurchaseApi()
            .getTrainerServices(TrainerServicesRequestDto(FkClub.selectedClubId, trainerId))
            .subscribeOn(Schedulers.io())
            .map { ServiceMapper().mapList(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    setFinishedLoading(true)
                },
                onNext = { services ->
                    list.clear()
                    list.addAll(mapper.map(services))
                    adapter.notifyDataSetChanged()
                    setFinishedLoading(true)
                }
            )
    }
}
