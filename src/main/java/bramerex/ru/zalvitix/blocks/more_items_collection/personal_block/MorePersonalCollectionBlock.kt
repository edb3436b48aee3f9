/*
 * Fills a home-screen block with personal items built locally by the UI mapper, with no network
 * request. requestData and softRequestData both run showItems, which hides the whole block when
 * the mapper returns nothing. A tap opens a web item's url inside the app, sends an anonymous user
 * to login, or navigates by the item's type; the expand arrow opens the full list in a bottom
 * sheet.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.personal_block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapper
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapperImpl
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBinding
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.personal_items.view.PersonalBottomSheet
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserProfile
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * "Personal" on the home screen: the config's personal items (lessons, debts, cards, account …);
 * an anonymous user is asked to log in; the title opens all of them in a pull-up.
 */
class MorePersonalCollectionBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attrs) {

    /**
     * Created with the block; its map() runs anew on every requestData and softRequestData call.
     */
    private val uiMapper: MorePersonalCollectionBlockUiMapper = MorePersonalCollectionBlockUiMapperImpl()

    init {
        binding.titleTextView.text = context.getString(R.string.personal_title)
    }

    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<MoreItemsCollectionList>(R.layout.horizontal_list_item_block) {
            onBind {
                val item = list[it.adapterPosition] as MoreItemsCollectionList
                val itemBinding = it.binding as HorizontalListItemBlockBinding
                itemBinding.imageContainer.background = prepareImageContainerBackground()
                itemBinding.imageView10.setImageResource(item.image)
                // The indicator shows only on the Debts item and only while the profile's debt
                // list is non-empty; every other case sets GONE, so a recycled view never keeps
                // it.
                itemBinding.notificationIndicator.visibility =
                    if (item is MoreItemsCollectionList.Debts && UserProfile.instance.userDebts.isNotEmpty()) View.VISIBLE
                    else View.GONE
            }
            onClick {
                val item = list[it.adapterPosition] as MoreItemsCollectionList
                // Order matters: a WebItem opens even for an anonymous user because its branch
                // precedes the login check; a null url opens an empty string and a null type
                // navigates to 0.
                when {
                    item is MoreItemsCollectionList.WebItem -> openUrlInternal(item.url ?: "", item.name, false)
                    !User.instance.isAuthenticated() -> openLogin()
                    else -> navigate(item.type ?: 0)
                }
            }
        }
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.listExpand.setOnClickListenerHaptic {
            showFragmentInPullUp(PersonalBottomSheet.newInstance(context.getString(R.string.personal_title)))
        }
    }

    override fun requestData() {
        showItems()
    }

    override fun softRequestData() {
        showItems()
    }

    private fun showItems() {
        val items = uiMapper.map()
        // An empty result hides the block both as a view and through setHidden; a later non-empty
        // result reverses both.
        if (items.isEmpty()) {
            visibility = View.GONE
            setHidden(true)
        } else {
            visibility = View.VISIBLE
            setHidden(false)
        }
        // showData, setFinishedLoading and hideBlockSkeleton run for empty and non-empty lists
        // alike.
        showData(items)
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }
}
