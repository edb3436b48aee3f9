/*
 * Shows a bottom sheet of personal-account entries, where each row class from
 * MoreItemsCollectionList is registered on the shared adapter with one layout, a styling step on
 * creation and a click handler. The sheet's title string travels in the fragment arguments under a
 * single key, set by newInstance and read back by the type getter. requestData builds the rows
 * with PersonalBottomSheetMapper and hands them to the presenter, which must be an
 * ItemsBottomSheetPresenterImpl for the cast to succeed. Seven of the nine row classes check
 * User.instance.isAuthenticated before acting and send guests to presenter.openLogin instead.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.personal_items.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBinding
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.ClientIndicatorsFragment
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenterImpl
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view.ItemsBottomSheetFragment
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.personal_items.mapper.PersonalBottomSheetMapper
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserProfile

class PersonalBottomSheet: ItemsBottomSheetFragment() {

    companion object {
        /**
         * Bundle key shared by newInstance and the type getter; if the two stopped using the same
         * key, the title would fall back to an empty string.
         */
        private const val TYPE = "type"

        /**
         * Stores the title in the arguments Bundle rather than a field, so Android restores it
         * when the fragment is recreated.
         */
        fun newInstance(type: String): PersonalBottomSheet {

            val args = Bundle()

            args.putString(TYPE, type)

            val fragment = PersonalBottomSheet()

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Every registration below uses horizontal_list_item_block and sets the icon background from
     * prepareImageContainerBackground when the row is created, so all rows look alike and differ
     * only in click behaviour.
     */
    override fun initAdapter() {
        adapter
                .map<MoreItemsCollectionList.Debts>(R.layout.horizontal_list_item_block) {
                    onCreate {
                        // The debt indicator is only ever made visible here, based on the debts
                        // known when the row is created, and nothing in this class sets it back to
                        // hidden.
                        if (UserProfile.instance.userDebts.isNotEmpty()) {
                            (it.binding as HorizontalListItemBlockBinding).notificationIndicator.visibility = View.VISIBLE
                        }
                        (it.binding as HorizontalListItemBlockBinding).imageContainer.background = prepareImageContainerBackground()
                    }
                    onClick {
                        if (User.instance.isAuthenticated) {
                            // adapterPosition indexes the adapter's items list, and the cast to
                            // the common MoreItemsCollectionList type gives access to the type and
                            // url fields.
                            val item = items[it.adapterPosition] as MoreItemsCollectionList
                            // The string type is parsed to an Int for navigate; "3" becomes
                            // navigate(3), a null type becomes navigate(0), and a non-numeric
                            // string would make toInt throw.
                            presenter.navigate(item.type?.toInt() ?: 0)
                        } else {
                            presenter.openLogin()
                        }
                    }
                }
                .map<MoreItemsCollectionList.Trainings>(R.layout.horizontal_list_item_block) {
                    onCreate {
                        (it.binding as HorizontalListItemBlockBinding).imageContainer.background = prepareImageContainerBackground()
                    }
                    onClick {
                        if (User.instance.isAuthenticated) {
                            val item = items[it.adapterPosition] as MoreItemsCollectionList
                            presenter.navigate(item.type?.toInt() ?: 0)
                        } else {
                            presenter.openLogin()
                        }
                    }
                }
                .map<MoreItemsCollectionList.MyServices>(R.layout.horizontal_list_item_block) {
                    onCreate {
                        (it.binding as HorizontalListItemBlockBinding).imageContainer.background = prepareImageContainerBackground()
                    }
                    onClick {
                        if (User.instance.isAuthenticated) {
                            // This row opens its screen directly and does not read the clicked
                            // item.
                            presenter.changeFragment(PurchasedServicesFragment.newInstance())
                        } else {
                            presenter.openLogin()
                        }
                    }
                }
                .map<MoreItemsCollectionList.MyFamily>(R.layout.horizontal_list_item_block) {
                    onCreate {
                        (it.binding as HorizontalListItemBlockBinding).imageContainer.background = prepareImageContainerBackground()
                    }
                    onClick {
                        if (User.instance.isAuthenticated) {
                            val item = items[it.adapterPosition] as MoreItemsCollectionList
                            presenter.navigate(item.type?.toInt() ?: 0)
                        } else {
                            presenter.openLogin()
                        }
                    }
                }
                .map<MoreItemsCollectionList.History>(R.layout.horizontal_list_item_block) {
                    onCreate {
                        (it.binding as HorizontalListItemBlockBinding).imageContainer.background = prepareImageContainerBackground()
                    }
                    onClick {
                        if (User.instance.isAuthenticated) {
                            val item = items[it.adapterPosition] as MoreItemsCollectionList
                            presenter.navigate(item.type?.toInt() ?: 0)
                        } else {
                            presenter.openLogin()
                        }
                    }
                }
                .map<MoreItemsCollectionList.Cards>(R.layout.horizontal_list_item_block) {
                    onCreate {
                        (it.binding as HorizontalListItemBlockBinding).imageContainer.background = prepareImageContainerBackground()
                    }
                    onClick {
                        if (User.instance.isAuthenticated) {
                            // Like the services row, Cards goes straight to a fixed fragment
                            // instead of routing through presenter.navigate.
                            presenter.changeFragment(MembershipDetailsFragment2.newInstance())
                        } else {
                            presenter.openLogin()
                        }
                    }
                }
                .map<MoreItemsCollectionList.PersonalAccount>(R.layout.horizontal_list_item_block) {
                    onCreate {
                        (it.binding as HorizontalListItemBlockBinding).imageContainer.background = prepareImageContainerBackground()
                    }
                    onClick {
                        if (User.instance.isAuthenticated) {
                            // Converts each deposit in the user profile into a Deposit entity by
                            // copying id, name, balance and bonus in that order, then passes the
                            // resulting list to the deposit screen.
                            presenter.changeFragment(DepositFragment2.newInstance(UserProfile.instance.userDeposits.map {
                                Deposit(
                                        it.id,
                                        it.name,
                                        it.balance,
                                        it.bonus
                                )
                            }, false))
                        } else {
                            presenter.openLogin()
                        }
                    }
                }
                .map<MoreItemsCollectionList.ClientIndicatorsItem>(R.layout.horizontal_list_item_block) {
                    onCreate {
                        (it.binding as HorizontalListItemBlockBinding).imageContainer.background = prepareImageContainerBackground()
                    }
                    onClick {
                        // Opens for any user, because this handler has no authentication check.
                        presenter.changeFragment(ClientIndicatorsFragment.newInstance())
                    }
                }
                .map<MoreItemsCollectionList.WebItem>(R.layout.horizontal_list_item_block) {
                    onCreate {
                        (it.binding as HorizontalListItemBlockBinding).imageContainer.background = prepareImageContainerBackground()
                    }
                    onClick {
                        val item = items[it.adapterPosition] as MoreItemsCollectionList
                        // A null url falls back to a fixed default address, and the second
                        // argument is passed as an empty string.
                        openUrlInternal((item.url ?: "https://www.google.com"), "")
                        // Closes the sheet after the page is opened so the user does not come back
                        // to it.
                        dismissPullUp()
                    }
                }
    }

    /**
     * The cast fails at runtime if the base class supplies any other presenter implementation.
     */
    override fun requestData() {
        (presenter as ItemsBottomSheetPresenterImpl).showData(constructList())
    }

    /**
     * Returns an empty string when the arguments or the key are missing, so the title is never
     * null.
     */
    override val type: String get() = arguments?.getString(TYPE) ?: ""

    override fun initViews(view: View, inflater: LayoutInflater) {
        // The base setup runs first, and only then is the category title written into the binding.
        super.initViews(view, inflater)
        // The type string passed to newInstance is shown as-is as the sheet's heading.
        binding.itemCategory.text = type
    }

    /**
     * A new mapper is created on each call, and the mapper alone decides which rows appear and in
     * what order.
     */
    private fun constructList(): List<Any> = PersonalBottomSheetMapper().map()
}
