/*
 * Displays the user's subscribers as a block with a count, an expand arrow, images and a card that
 * opens UserFriendsScreen. initPresenter builds the presenter through FriendsBlockAssembler with
 * this view. initialize asks it for subscribers, and the answer comes back through
 * receivedSubscribers, which marks loading finished and updates the views. The presenter is
 * lateinit, so initPresenter must have run before initialize; otherwise accessing it throws
 * UninitializedPropertyAccessException.
 */
package bramerex.ru.zalvitix.blocks.friends_block.view.subscribers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.friends_block.FriendsBlockAssembler
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends
import bramerex.ru.zalvitix.blocks.friends_block.presenter.FriendsBlockPresenter
import bramerex.ru.zalvitix.blocks.friends_block.view.FriendsBlockView
import bramerex.ru.zalvitix.databinding.MoreSubscribersBlockViewBinding
import bramerex.ru.zalvitix.screens.user_friends_screen.view.UserFriendsScreen
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class SubscribersBlock @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    BaseBlock(context, attributeSet), FriendsBlockView {

    private lateinit var presenter: FriendsBlockPresenter

    // ------ Binding ------ //
    private val binding = MoreSubscribersBlockViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    // ------ /Binding ------ //

    override fun initialize(item: BaseItem) {
        super.initialize(item)

        // Unauthenticated users get no request; the block is marked finished at once and its views
        // stay as inflated.
        if (User.getInstance().isAuthenticated()) {
            presenter.getSubscribers()
        } else {
            setFinishedLoading(true)
        }
    }

    override fun initPresenter() {
        presenter = FriendsBlockAssembler().assemble(this)
    }

    /**
     * This block only calls getSubscribers, so the presenter never routes friends here.
     */
    override fun receivedUserFriends(friendsList: List<UserFriends>) {
        // Not used here
    }

    /**
     * Also reached from the presenter's error path with an empty list, which hides the count,
     * arrow and images and shows the "no subscribers" text.
     */
    override fun receivedSubscribers(subscribers: List<UserFriends>) {
        setFinishedLoading(true)

        // Enable/disable subscribers' count and expand arrow
        with(binding.expandArrow) {
            isVisible = subscribers.isNotEmpty()
        }
        with(binding.friendsCountText) {
            // With an empty list the text becomes "0", but it is hidden by the next line.
            text = subscribers.size.toString()
            isVisible = subscribers.isNotEmpty()
        }

        // Enable/disable "No subscribers" text
        with(binding.noFriendsText) {
            isVisible = subscribers.isEmpty()
        }

        // Display or hide images
        with(binding.fiveImageView) {
            isVisible = subscribers.isNotEmpty()

            // One URL per subscriber in list order; for three subscribers setImages gets three
            // URLs.
            val urls = arrayListOf<String>()
            subscribers.forEach {
                urls.add(it.imageUrl)
            }

            setImages(urls)
        }

        // Navigate to UserFriendsScreen
        with(binding.friendsBlockCard) {
            setOnClickListenerHaptic {
                // The listener captures this call's list, so a later result replaces it with a new
                // one; true is passed as the second argument, whereas FriendsBlock passes the list
                // alone.
                val screen = UserFriendsScreen.newInstance(subscribers, true)
                showScreen(screen)
            }
        }
    }
}
