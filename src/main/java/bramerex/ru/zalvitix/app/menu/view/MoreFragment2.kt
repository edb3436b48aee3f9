/*
 * Builds the "More" screen: a header chosen once in initViewsKotlin from the user's authentication
 * state, bell and QR icons, and a RecyclerView of the presenter's menu items after the first
 * Settings.TAB_BAR_ITEMS_COUNT. initPresenter hands the fragment to MoreAssembler, and requestData
 * asks the presenter to reload. The presenter answers through the SideMenuView callbacks:
 * updateView refills the list, the count callbacks set the counters and openClubRules opens the
 * rules page. A tapped row reports its index in the presenter's full list, so the presenter can
 * handle rows from this screen and from the tab bar the same way.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.MoreAssembler
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.MoreFragment2Binding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * The "More" tab of the SURGUT design: the profile header (or a login invitation)
 * and the menu items that did not fit into the tab bar.
 */
class MoreFragment2 : BaseFragment<SideMenuPresenter>(), SideMenuView {

    companion object {
        /**
         * Ids handed to presenter.menuItemSelected when the profile header or the bell icon is
         * tapped.
         */
        private const val PROFILE = 17
        private const val NOTIFICATIONS = 7
    }

    private lateinit var binding: MoreFragment2Binding
    /**
     * Snapshot of the presenter's data minus the tab bar part: row i here is item i +
     * TAB_BAR_ITEMS_COUNT in the presenter's list.
     */
    private val items = mutableListOf<MenuItem>()
    private val adapter = MenuItemsAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = MoreFragment2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()

        binding.rvMenuItems.layoutManager = LinearLayoutManager(context)
        binding.rvMenuItems.adapter = adapter

        val authenticated = User.instance.isAuthenticated()
        binding.moreRegisterArea.root.visibility = if (authenticated) View.VISIBLE else View.GONE
        binding.moreUnregisterArea.root.visibility = if (authenticated) View.GONE else View.VISIBLE
        binding.moreRegisterArea.root.setOnClickListenerHaptic { presenter.menuItemSelected(PROFILE) }
        binding.moreUnregisterArea.root.setOnClickListenerHaptic { fragmentNavigator.navigateToLogin() }

        binding.ivNotifications.setOnClickListenerHaptic { presenter.menuItemSelected(NOTIFICATIONS) }
        binding.ivQRCode.visibility = if (authenticated) View.VISIBLE else View.GONE
        binding.ivQRCode.setOnClickListenerHaptic { fragmentNavigator.navigateToQRCode() }

        binding.llClientsInClubArea.visibility = if (Settings.IS_CLIENT_APPLICATION) View.GONE else View.VISIBLE
        // The badge stays hidden until updateNotificationCount reports a positive count.
        binding.tvNotificationCount.visibility = View.GONE

        // The rules check runs only for an authenticated user, and only when the settings require
        // accepted rules.
        if (authenticated && Settings.IS_APPLY_RULES_REQUIRED) {
            presenter.requestClubRulesAccepted()
        }
    }

    override fun initPresenter() {
        MoreAssembler().assemble(this)
    }

    override fun getScreenName(): String = getString(R.string.menu_more)

    override fun requestData() {
        presenter.reload()
    }

    override fun updateView() {
        items.clear()
        // drop skips the items already shown in the tab bar. With TAB_BAR_ITEMS_COUNT 4 and 10
        // items, rows show items 4 to 9. With 4 items or fewer, the list is empty and nothing
        // throws.
        items.addAll(presenter.getData().drop(Settings.TAB_BAR_ITEMS_COUNT))
        adapter.notifyDataSetChanged()
    }

    override fun updateNotificationCount(count: Int) {
        // A count of 0 or less hides the badge. The text is still updated, so it is current when
        // the badge shows again.
        binding.tvNotificationCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvNotificationCount.text = count.toString()
    }

    override fun updateOnlineCount(count: Int) {
        binding.tvOnlineCount.text = count.toString()
    }

    override fun showClub(name: String?) {
    }

    override fun showEnpsTest(testId: Int, title: String?, description: String?) {
    }

    override fun openClubRules(rulesUrl: String?) {
        openUrlInternal(rulesUrl ?: "", resources.getString(R.string.club_rules_title_text), true)
    }

    private inner class MenuItemsAdapter : RecyclerView.Adapter<MenuItemsAdapter.ItemViewHolder>() {

        inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
            val icon: ImageView = view.findViewById(R.id.icon)
            val badge: TextView = view.findViewById(R.id.notifications_number)
            val divider: View = view.findViewById(R.id.moreItemDivider)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.side_menu_list_item, parent, false)
        )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            // Uses the name for the current app language, falling back to item.name when namesList
            // has no entry for it.
            holder.name.text = item.namesList[FkClub.appLanguage] ?: item.name
            holder.icon.setImageResource(item.image)
            // Only the last row has no divider below it.
            holder.divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            val badgeData = item.badgeData
            // Holders are recycled, so both branches must set the badge visibility, or a stale
            // badge from another row would stay visible.
            if (badgeData == null) {
                holder.badge.visibility = View.GONE
            } else {
                holder.badge.visibility = View.VISIBLE
                holder.badge.text = badgeData.text
                holder.badge.setTextColor(badgeData.textColor)
            }
            holder.itemView.setOnClickListenerHaptic {
                // Adds the tab bar offset back, so the presenter gets the full-list index: with
                // TAB_BAR_ITEMS_COUNT 4, row 0 is reported as 4.
                presenter.menuItemSelected(item, position + Settings.TAB_BAR_ITEMS_COUNT)
            }
        }
    }
}
