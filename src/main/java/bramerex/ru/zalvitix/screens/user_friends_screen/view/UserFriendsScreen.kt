/*
 * Shows a grid of friends or of followers passed in the fragment arguments, with one layout
 * serving both cases by hiding the unused list, heading and counter. newInstance packs the list
 * and the followers flag into a Bundle, and the properties read them back on every access, so they
 * survive fragment recreation. initViews fills the adapter, and a tap maps the adapter position
 * back to the same list to open that person's community profile.
 */
package bramerex.ru.zalvitix.screens.user_friends_screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends
import bramerex.ru.zalvitix.databinding.UserFriendsScreenBinding
import bramerex.ru.zalvitix.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.zalvitix.screens.clients_screen.ClientCirclesAdapter

/**
 * Друзья пользователя или его подписчики; нажатие открывает профиль в сообществе
 */
class UserFriendsScreen : BaseFragment<Any>() {

    private lateinit var binding: UserFriendsScreenBinding

    /**
     * Read from the arguments on each access; with no arguments or no list it is empty, so the
     * counter shows 0.
     */
    private val users: List<UserFriends>
        get() = arguments?.getParcelableArrayList<UserFriends>(USERS_ARG) ?: emptyList()

    private val isSubscribers: Boolean
        get() = arguments?.getBoolean(IS_SUBSCRIBERS_ARG) ?: false

    /**
     * The click position indexes users, so the adapter must hold its items in the same order as
     * that list, which setItems below keeps by mapping it one to one.
     */
    private val adapter = ClientCirclesAdapter { position -> openUser(users[position]) }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = UserFriendsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        val title = getString(if (isSubscribers) R.string.booking_user_followers_title else R.string.booking_user_friends_title)
        setToolbarTitle(title)
        showToolbarBackButton(true)

        val list = if (isSubscribers) binding.userFollowersRv else binding.userFriendsRv
        val hidden = if (isSubscribers) binding.userFriendsRv else binding.userFollowersRv
        hidden.visibility = View.GONE
        (if (isSubscribers) binding.userFriendsText else binding.userFollowersText).visibility = View.GONE
        (if (isSubscribers) binding.friendsCountText else binding.followersCountText).visibility = View.GONE
        // The add-friend label is hidden in both modes.
        binding.addFriendText.visibility = View.GONE

        (if (isSubscribers) binding.userFollowersText else binding.userFriendsText).text = title
        (if (isSubscribers) binding.followersCountText else binding.friendsCountText).text = users.size.toString()

        list.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        list.adapter = adapter
        // Name and last name go on two lines; trim drops the line break when the last name is
        // empty, so "first" with "" gives "first".
        adapter.setItems(users.map { ClientCirclesAdapter.Circle("${it.name}\n${it.lastName}".trim(), it.imageUrl) })
    }

    private fun openUser(user: UserFriends) {
        // People without a CRM id are not opened, and the tap does nothing.
        if (user.crmId.isEmpty()) return
        fragmentNavigator.changeFragment(
            ClientCommunityScreen.newInstance(
                ClientDtoParcel(
                    user.crmId, user.name, user.lastName, user.phone, "", user.imageUrl, null,
                    user.greetingsAvailable, user.friendshipAvailable, user.isFriend
                )
            )
        )
    }

    companion object {
        private const val USERS_ARG = "USERS_ARG"
        private const val IS_SUBSCRIBERS_ARG = "IS_SUBSCRIBERS_ARG"
        private const val COLUMNS = 3

        fun newInstance(users: List<UserFriends>, isSubscribers: Boolean = false): UserFriendsScreen =
            UserFriendsScreen().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because the Bundle call takes that type.
                    putParcelableArrayList(USERS_ARG, ArrayList(users))
                    putBoolean(IS_SUBSCRIBERS_ARG, isSubscribers)
                }
            }
    }
}
