/*
 * Shows a "more" menu as a ListView whose rows come from the presenter through
 * MoreListViewAdapter, with an optional profile header on top and an optional logo below.
 * createView inflates the binding, and every other method relies on it, so it must run before
 * initViewsKotlin. initViewsKotlin then builds the header, the footer and the adapter, and wires
 * row clicks. Clicks are turned into menu item types that are passed back to the presenter. The
 * presenter calls back through the SideMenuView methods to refresh the list, fill in the club name
 * or open the club rules.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.MoreAssembler
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.MoreFragmentBinding
import bramerex.ru.zalvitix.ui.ProfileHeaderView
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.UIUtils

class MoreFragment : BaseFragment<SideMenuPresenter>(), SideMenuView {
    private lateinit var binding: MoreFragmentBinding

    lateinit var headerView: ProfileHeaderView
    lateinit var adapter: MoreListViewAdapter

    /**
     * The header is added before setAdapter is called, because older ListView versions refuse
     * addHeaderView once an adapter is set.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("", 0)
        initHeader()
        initFooter()
        adapter = MoreListViewAdapter(activity, presenter)
        binding.menuListView.setAdapter(adapter)
        binding.menuListView.setOnItemClickListener { parent: AdapterView<*>?, clickedView: View?, position: Int, rowId: Long ->
            if (isProfileHeaderClicked(position)) {
                // menu item type of the profile screen
                presenter.menuItemSelected(17)
                return@setOnItemClickListener
            }
            // A click position counts the header rows, so these are subtracted and
            // TAB_BAR_ITEMS_COUNT is added to get the data index. For example, with one header and
            // TAB_BAR_ITEMS_COUNT of 4, position 3 reads item 6.
            val type =
                presenter.getData(position - binding.menuListView.getHeaderViewsCount() + Settings.TAB_BAR_ITEMS_COUNT)
                    .type
            presenter.menuItemSelected(type)
        }
        // The club rules are only checked for a signed-in user, and only when the setting requires
        // accepting them.
        if (User.instance.isAuthenticated && Settings.IS_APPLY_RULES_REQUIRED) {
            presenter.requestClubRulesAccepted()
        }
    }

    override fun initPresenter() {
        val builder = MoreAssembler()
        builder.assemble(this)
    }

    override fun clearPresenter() {
    }

    override fun getScreenName(): String {
        return getString(R.string.menu_more)
    }

    override fun requestData() {
        presenter.reload()
    }

    override fun updateView() {
        adapter.notifyDataSetChanged()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Sets the binding that every later method reads.
        binding = MoreFragmentBinding.inflate(inflater)
        return binding.root
    }

    private fun initHeader() {
        headerView = ProfileHeaderView(requireContext())
        if (Settings.PROFILE_AVAILABLE) {
            binding.menuListView.addHeaderView(headerView)
        } else {
            // With no header, a 16dp top padding keeps the first row off the top edge.
            val topPadding = UIUtils.convertDpToPixel(16f).toInt()
            binding.menuListView.setPadding(0, topPadding, 0, 0)
        }
        if (Settings.SHOW_CLUB) {
            presenter.requestClub()
        }
        val user = User.instance
        if (user.isAuthenticated) {
            // The header only gets a photo and a full name for an authenticated user. Otherwise it
            // stays empty.
            headerView.setData(
                user.imageURL, user.name.toString() + " " + user.lastName
            )
        }
    }

    private fun initFooter() {
        // The overlay logo is looked up by resource name, and a result of 0 means the app has no
        // such drawable.
        val identifier = resources
            .getIdentifier("logo_overlay", "drawable", ZalviTixApp.PACKAGE_NAME)
        if (identifier != 0) {
            binding.logo.setImageResource(identifier)
            binding.logo.setScaleType(ImageView.ScaleType.CENTER_CROP)
            val layoutParams = binding.logoCardView.getLayoutParams() as? LinearLayout.LayoutParams
            if (layoutParams != null) {
                // A negative bottom margin the size of the corner radius pulls the next content
                // up, over the card's rounded bottom edge.
                layoutParams.bottomMargin =
                    -resources.getDimension(R.dimen.more_logo_overlay_corner_radius).toInt()
            }
            binding.logoCardView.setLayoutParams(layoutParams)
            // hide the logo once laid out if it ends up too small
            val listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (identifier != 0) {
                        // The height is only known after layout, so the check waits for it. At a
                        // density of 2, logos shorter than 192px are hidden.
                        if (binding.logo.getHeight() < UIUtils.convertDpToPixel(96f)) {
                            binding.logo.setVisibility(View.GONE)
                        }
                    }
                    // The listener removes itself, so the size check runs after the first layout
                    // pass only.
                    view?.getViewTreeObserver()?.removeOnGlobalLayoutListener(this)
                }
            }
            view?.getViewTreeObserver()?.addOnGlobalLayoutListener(listener)
        } else {
            binding.logo.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * This is true only for position 0 when exactly one header exists, which is the profile header
     * from initHeader.
     */
    private fun isProfileHeaderClicked(position: Int): Boolean {
        if (position == 0) {
            if (binding.menuListView.getHeaderViewsCount() == 1) {
                return true
            }
        }
        return false
    }

    override fun updateNotificationCount(count: Int) {
    }

    override fun updateOnlineCount(count: Int) {
    }

    override fun showClub(name: String) {
        headerView.showClub(name)
    }

    override fun showEnpsTest(testId: Int, title: String?, description: String?) {
    }

    override fun openClubRules(rulesUrl: String?) {
        // A null URL is passed on as an empty string.
        openUrlInternal(rulesUrl ?: "", resources.getString(R.string.club_rules_title_text), true)
    }
}
