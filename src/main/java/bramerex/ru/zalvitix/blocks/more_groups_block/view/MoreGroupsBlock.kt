/*
 * Shows a card that summarises a club's groups. initPresenter builds the presenter through the
 * assembler, and initialize then asks it for all club groups. The presenter answers through
 * clubGroupsReceived, which ends the loading state, fills the header and count, shows group
 * avatars, and makes the card open the full list.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_groups_block.MoreGroupsBlockAssembler
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.MoreGroupsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity
import bramerex.ru.zalvitix.databinding.MoreFriendsBlockViewBinding
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.view.GroupsListFragment
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class MoreGroupsBlock(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs),
    MoreGroupsBlockView {

    private lateinit var presenter: MoreGroupsBlockPresenter
    private val binding: MoreFriendsBlockViewBinding

    init {
        binding = MoreFriendsBlockViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * presenter is lateinit, so initPresenter must have run before this call, or the access throws
     * UninitializedPropertyAccessException.
     */
    override fun initialize(item: BaseItem) {
        super.initialize(item)
        presenter.getClubAllGroups()
    }

    override fun initPresenter() {
        val assembler = MoreGroupsBlockAssembler()
        presenter = assembler.assemble(this)
    }

    /**
     * The click listener captures this groups list, so tapping the card later opens exactly the
     * groups from the latest call.
     */
    override fun clubGroupsReceived(groups: List<GroupEntity>) {
        setFinishedLoading(true)
        with(binding) {
            expandArrow.visibility = View.VISIBLE
            friendsCountText.visibility = VISIBLE
            noFriendsText.visibility = View.GONE
            fiveImageView.visibility = View.VISIBLE
            // The count is the list size, for example "0" for an empty list, which still shows
            // because the count view is always made visible here.
            friendsCountText.text = groups.size.toString()
            friendsBlockCard.setOnClickListenerHaptic {
                showScreen(GroupsListFragment.newInstance(groups))
            }
            myFriendsHeaderText.text = context.getString(R.string.groups_block_title)

            // With no groups, placeholders are shown in place of avatars; otherwise every group's
            // avatar URL is passed on in list order.
            if (groups.isEmpty()) {
                fiveImageView.makePlaceHolderVisible(3)
            } else {
                this.fiveImageView.setImages(groups.map {
                    it.groupAvatarImageUrl
                })
            }
        }
    }
}
