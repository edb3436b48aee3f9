/*
 * Shows family accounts in a horizontal snapping carousel and lets the user switch the active
 * account to the centred one. The presenter answers requestData through showUsers, which refills
 * listUsers in place. The adapter reads that same list. The snap helper decides which item is
 * centred. When scrolling settles, the switch button is enabled only if that item is not already
 * selected. A switch click passes the centred user's token to the presenter, moves the selection
 * to that user, flags a NewMoreScreen main fragment to refresh account data and notifies any
 * callback set through initCallback.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.MyFamilyFragmentBinding
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2
import bramerex.ru.zalvitix.modules.profile.my_family.MyFamilyAssembler
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.MyFamilyPresenter
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.zalvitix.modules.profile.my_family.view.adapter.UserAdapter
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class MyFamilyFragment : BaseFragment<MyFamilyPresenter>(), MyFamilyView,
    UserAdapter.UsersAdapterClickListener {

    private lateinit var binding: MyFamilyFragmentBinding
    private lateinit var usersAdapter: UserAdapter

    /**
     * The adapter holds this same instance, so updates are made by clearing and refilling it,
     * followed by a notify call.
     */
    private val listUsers: MutableList<UserItem> = mutableListOf()
    private val snapHelper: LinearSnapHelper by lazy {
        LinearSnapHelper()
    }

    private var accountDataCallback: AccountFragment2.UserChangedListener? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = MyFamilyFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(requireContext().getString(R.string.my_family))
        showToolbarBackButton(true)
        initUsersRv()
        // Stays disabled until a scroll settles on a user who is not already selected.
        binding.switchBtn.isEnabled = false
        setupClickers()
    }

    private fun setupClickers() {
        binding.switchBtn.setOnClickListenerHaptic {
            // The token comes from whichever user is snapped at the moment of the click.
            presenter.switchClicked(listUsers[getSnapPosition()].token)
            // Runs after the presenter call and marks only the snapped user as selected.
            updateSelection()

            fragmentNavigator.getMainFragmentInstance()?.let {
                // The flag is set only when the main fragment is a NewMoreScreen; any other main
                // fragment is left untouched.
                if (it is NewMoreScreen) it.doUpdateAccountData = true
            }
            accountDataCallback?.userChanged()
        }
        binding.infoButton.setOnClickListenerHaptic { presenter.infoButtonClicked() }
    }

    private fun initUsersRv() {
        binding.usersRV.setHasFixedSize(true)

        usersAdapter =
            UserAdapter(listUsers, requireContext(), this)
        snapHelper.attachToRecyclerView(binding.usersRV)
        binding.usersRV.adapter = usersAdapter
        // Scales the snapped item back up when scrolling stops and shrinks it while scrolling
        binding.usersRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Looked up before the state check so both branches animate the same snapped item.
                // It is null when that holder is not laid out, and the safe calls then skip the
                // animation.
                val layout =
                    binding.usersRV.findViewHolderForAdapterPosition(
                        getSnapPosition()
                    )?.itemView?.findViewById<ConstraintLayout>(R.id.family_item_root)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layout?.animate()?.setDuration(400)?.scaleX(1f)?.scaleY(1f)
                        ?.setInterpolator(AccelerateInterpolator())?.start()
                    try {
                        // getSnapPosition falls back to 0, so with an empty list this index fails
                        // and the catch keeps the button disabled.
                        binding.switchBtn.isEnabled = !listUsers[getSnapPosition()].isSelected
                    } catch (e: IndexOutOfBoundsException) {
                        binding.switchBtn.isEnabled = false
                        showCommonErrorMessage()
                        e.printStackTrace()
                    }
                } else {
                    layout?.animate()?.setDuration(400)?.scaleX(0.7f)?.scaleY(0.7f)
                        ?.setInterpolator(AccelerateInterpolator())
                        ?.start()
                }
            }
        })
        binding.versionText.text = getAppVersionText()
    }

    override fun initPresenter() {
        MyFamilyAssembler().assemble(this)
    }

    override fun requestData() = presenter.requestUsers()

    override fun showUsers(users: List<UserItem>) {
        listUsers.clear()
        listUsers.addAll(users)
        usersAdapter.notifyDataSetChanged()
        // Each reload returns the carousel to the first user.
        binding.usersRV.smoothScrollToPosition(0)
    }

    private fun updateSelection() {
        listUsers.forEachIndexed { i, userItem ->
            userItem.isSelected = i == getSnapPosition()
        }
        // The snapped user is now selected, so switching again is blocked until the carousel moves
        // to another user.
        binding.switchBtn.isEnabled = false
    }

    private fun getSnapPosition(): Int {
        val view = snapHelper.findSnapView(binding.usersRV.layoutManager)
        // Returns 0 when nothing is snapped, for example before layout or when the list is empty.
        return view?.let { binding.usersRV.layoutManager?.getPosition(view) } ?: 0
    }

    /**
     * Without this call the listener stays null and switching notifies nobody.
     */
    fun initCallback(listener: AccountFragment2.UserChangedListener) {
        accountDataCallback = listener
    }

    override fun onUserClick(position: Int) {
        // A tapped item is scrolled to the snap position, and the idle-state listener then updates
        // the button.
        binding.usersRV.smoothScrollToPosition(position)
    }
}
