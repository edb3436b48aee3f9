/*
 * A home-screen block that lists the client's rentals and acts as the view for the presenter it
 * builds through UserRentServicesAssembler. requestData asks the presenter for rentals only for an
 * authenticated user and otherwise shows an empty list at once. showRentServices renders a result,
 * toggles the empty state and ends loading.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.user_rent_services.UserRentServicesAssembler
import bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.UserRentalServiceEntity
import bramerex.ru.zalvitix.blocks.user_rent_services.presenter.UserRentServicesPresenter
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/** "My rentals" on the home screen; a rental or the title opens the rent module (type 31). */
class UserRentServicesBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attrs), UserRentServicesView {

    companion object {
        private const val RENT = 31
    }

    /**
     * This is lateinit and is set in initPresenter, which must run before requestData for an
     * authenticated user, or this access throws.
     */
    private lateinit var presenter: UserRentServicesPresenter

    init {
        binding.titleTextView.text = context.getString(R.string.online_renta_content_description)
    }

    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<UserRentalServiceEntity>(R.layout.component_rent_service_item_layout) {
            // A tap on any row passes the same RENT value as the title tap, but this listener has
            // no login check.
            onClick { navigate(RENT) }
        }
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.listExpand.setOnClickListenerHaptic {
            // Authentication is checked at tap time, so logging in later changes the outcome
            // without re-initializing.
            if (User.instance.isAuthenticated()) navigate(RENT) else openLogin()
        }
    }

    override fun initPresenter() {
        presenter = UserRentServicesAssembler().assemble(this)
    }

    override fun requestData() {
        if (User.instance.isAuthenticated()) {
            presenter.requestUserRentServices()
        } else {
            // A signed-out user gets the empty state: an empty list shows noLessonsContainer and
            // stops the skeleton.
            showRentServices(listOf())
        }
    }

    override fun softRequestData() {
        requestData()
    }

    override fun showRentServices(services: List<UserRentalServiceEntity>) {
        // Example: 0 rentals shows the empty container, while 3 rentals hide it.
        binding.noLessonsContainer.visibility = if (services.isEmpty()) View.VISIBLE else View.GONE
        showData(services)
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }
}
