/*
 * Shows a friends summary card: for an authenticated user it asks the presenter for friends, and
 * unauthenticated users get loading ended at once. The presenter answers through
 * receivedUserFriends, which fills the count, avatar strip and empty-state text, and a click on
 * the card opens the full friends screen with that same list.
 */
package bramerex.ru.zalvitix.blocks.friends_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.friends_block.FriendsBlockAssembler
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends
import bramerex.ru.zalvitix.blocks.friends_block.presenter.FriendsBlockPresenter
import bramerex.ru.zalvitix.databinding.MoreFriendsBlockViewBinding
import bramerex.ru.zalvitix.screens.user_friends_screen.view.UserFriendsScreen
import bramerex.ru.zalvitix.user.User

class FriendsBlock  @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null
) :  BaseBlock(context, attrSet), FriendsBlockView{

private lateinit var presenter : FriendsBlockPresenter
/**
 * Inflating with this as parent and attachToParent set to true puts the layout's views directly
 * under this block.
 */
private val binding: MoreFriendsBlockViewBinding =
MoreFriendsBlockViewBinding.inflate(LayoutInflater.from(context),this,true)

    override fun initialize(item: BaseItem) {
        super.initialize(item)

        // presenter is lateinit, so initPresenter must have run before this branch, or reading it
        // throws.
        if (User.getInstance().isAuthenticated()) {
            presenter.getFriends()
        }else{
            setFinishedLoading(true)
        }
    }


    override fun initPresenter() {
    this.presenter=FriendsBlockAssembler().assemble(this)
    }

    override fun receivedUserFriends(friendsList: List<UserFriends>) {
        setFinishedLoading(true)
        // An empty list hides the arrow, count and images and shows only the no-friends text. With
        // three friends the count reads "3", those views show and the no-friends text is hidden.
        binding.expandArrow.isVisible= !friendsList.isNullOrEmpty()
        binding.friendsCountText.text=friendsList.size.toString()
        binding.friendsCountText.isVisible = !friendsList.isNullOrEmpty()
        binding.noFriendsText.isVisible = friendsList.isNullOrEmpty()
        binding.fiveImageView.isVisible = !friendsList.isNullOrEmpty()
        binding.fiveImageView.setImages(friendsList.map {
            it.imageUrl
        })
        // The listener is attached for an empty list too, so the screen can open with no friends.
        binding.friendsBlockCard.setOnClickListener {
           showScreen(UserFriendsScreen.newInstance(friendsList))
        }
    }

}
