/*
 * Bottom sheet fragment that lists service entries. requestData builds the list from
 * ServiceBottomSheetMapper and passes it to the presenter's showData. initAdapter registers one
 * row binding per MoreItemsCollectionList subtype, all using the same horizontal item layout. A
 * row tap passes the item's numeric type to presenter.navigate, except for WebItem rows, which
 * open the item's URL and close the sheet. Create instances with newInstance, which stores the
 * type string in arguments for the type property to read back.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.service_items.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBinding
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenterImpl
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view.ItemsBottomSheetFragment
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.service_items.mapper.ServiceBottomSheetMapper
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class ServiceBottomSheet : ItemsBottomSheetFragment() {

    /**
     * The cast requires the presenter to be an ItemsBottomSheetPresenterImpl, otherwise it throws
     * ClassCastException. A new mapper builds the list on every call, so nothing is cached between
     * requests.
     */
    override fun requestData() {
        (presenter as ItemsBottomSheetPresenterImpl).showData(constructList())
    }

    /**
     * The base setup runs first, then the category label is set to the all-services string.
     */
    override fun initViews(view: View, inflater: LayoutInflater) {
        super.initViews(view, inflater)
        binding.itemCategory.text = getString(R.string.all_services_text)
    }
    
    private fun constructList(): List<Any> {
        return ServiceBottomSheetMapper().map()
    }

    /**
     * Reads the value newInstance stored under TYPE. It is an empty string when the fragment has
     * no arguments or the key is missing, for example when built with the plain constructor.
     */
    override val type: String
        get() = arguments?.getString(TYPE) ?: ""

    /**
     * Each mapping pairs an item class with the same layout and binding type, so only the click
     * handling differs between entries.
     */
    override fun initAdapter() {
        adapter.apply {
            map<MoreItemsCollectionList.MainShop, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                // onCreate runs when a holder is created, so the image container background is
                // applied once per view, not on every bind.
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    // The position is read at tap time, so the click resolves to the item
                    // currently shown in that row. A null type is sent as 0.
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.Team, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.Materials, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.Notifications, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.Promotions, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.News, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.Schedule, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.Chats, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.Record, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.Contacts, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.Rent, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            // This mapping is keyed on the base MoreItemsCollectionList class itself, not on a
            // subtype. Its handlers are the same as the subtype entries above.
            map<MoreItemsCollectionList, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    presenter.navigate((items[it.adapterPosition] as MoreItemsCollectionList).type ?: 0)
                }
            }
            map<MoreItemsCollectionList.WebItem, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                // For WebItem the click is set in onBind, not onClick, so the listener is replaced
                // on every bind. It captures the item that sat at the bound position at that
                // moment.
                onBind {
                    val item = items[it.adapterPosition] as MoreItemsCollectionList
                    it.binding.root.setOnClickListenerHaptic {
                        // When the item has no URL, the fixed fallback address is opened. The
                        // sheet is dismissed only after the open call returns.
                        openUrlInternal(item.url ?: "https://www.google.com", "")
                        dismissPullUp()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * One key shared by newInstance for writing and by the type getter for reading. Both sides
         * must stay in step.
         */
        private const val TYPE = "type"

        /**
         * A null-free String is stored, so type returns exactly this value unless the arguments
         * are replaced later.
         */
        fun newInstance(type: String): ServiceBottomSheet {
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            return ServiceBottomSheet().apply {
                arguments = bundle
            }
        }
    }
}
