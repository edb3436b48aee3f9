/*
 * Renders the groups list screen. It exposes the club groups passed in its arguments through
 * getClubGroups and draws the mixed rows handed to initGroups through one LastAdapter. The adapter
 * wraps the same list field that initGroups refills. Group rows load avatars, show member counts
 * and forward join and row taps to the presenter. Headers, dividers and spacers use their own
 * layouts. createView must set the lateinit binding before initViewsKotlin attaches the adapter.
 */
package bramerex.ru.zalvitix.modules.groups.groups_list_screen.view

import android.os.Bundle
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity
import bramerex.ru.zalvitix.databinding.ComponentKmmHeader2Binding
import bramerex.ru.zalvitix.databinding.GroupItemBinding
import bramerex.ru.zalvitix.databinding.GroupsListFragmentBinding
import bramerex.ru.zalvitix.design_system.items.HeaderItem2
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.GroupsListScreenAssembler
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.presenter.GroupsListScreenPresenter
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem
import bramerex.ru.zalvitix.util.decodeUrl
import bramerex.ru.zalvitix.util.FKQuantity
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class GroupsListFragment : BaseFragment<GroupsListScreenPresenter>(), GroupsListScreenView {

    private val list: MutableList<Any> = mutableListOf()

    /**
     * Each row class is mapped to its layout. Rows of any type other than GroupEntity,
     * LineDividerItem, HeaderItem2 or EmptySpaceItem have no mapping here.
     */
    private val adapter: LastAdapter = LastAdapter(list, BR.item)
        .map<GroupEntity, GroupItemBinding>(bramerex.ru.zalvitix.R.layout.group_item) {
            onBind {
                // Rows are looked up by adapter position in the shared list, so only GroupEntity
                // positions reach this binder.
                val entity = list[it.adapterPosition] as GroupEntity
                val itemBinding = it.binding

                Glide
                    .with(requireContext())
                    .load(entity.groupAvatarImageUrl.decodeUrl())
                    .error(bramerex.ru.zalvitix.R.drawable.avatar_placeholder)
                    .placeholder(bramerex.ru.zalvitix.R.drawable.avatar_circle)
                    .circleCrop()
                    .into(itemBinding.itemImage)

                itemBinding.itemTitleText.text = entity.groupName
                itemBinding.itemDescText.text =
                    FKQuantity().getQuantityString(
                        R.array.group_members_count_text,
                        entity.membersCount,
                        entity.membersCount
                    )

                itemBinding.countInBadge.text = entity.membersCount.toString()
                // The join button shows only while the client hasn't applied, and tapping it sends
                // the group id to the presenter.
                itemBinding.plusButton.isVisible = !entity.isClientApplied

                itemBinding.plusButton.setOnClickListenerHaptic {
                    presenter.joinToGroup(entity.id)
                }
            }
            // A tap anywhere on a group row gives haptic feedback and opens that group's
            // description through the presenter.
            onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val entity = list[it.adapterPosition] as GroupEntity
                presenter.openGroupDescription(entity)
            }
        }
        .map<LineDividerItem>(bramerex.ru.zalvitix.R.layout.component_line_divider)
        .map<HeaderItem2, ComponentKmmHeader2Binding>(bramerex.ru.zalvitix.R.layout.component_kmm_header2) {
            // Header styling runs once per created view, not on each bind, and overrides the
            // colour, spacing, capitals and size for every header row.
            onCreate {
                it.binding.header2.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            bramerex.ru.zalvitix.R.color.textDayBlack500NightWhite300
                        )
                    )
                    letterSpacing = 0f
                    isAllCaps = false
                    textSize = 18f
                }
            }
        }
        .map<EmptySpaceItem>(bramerex.ru.zalvitix.R.layout.component_empty_space)

    private lateinit var binding: GroupsListFragmentBinding

    override fun getClubGroups(): List<GroupEntity> {
        return try {
            // newInstance skips the key for an empty list, so the lookup yields null, the non-null
            // assertion throws and the catch returns an empty list. A missing arguments bundle
            // ends the same way.
            arguments!!.getParcelableArrayList<GroupEntity>(GROUPS_LIST_ARG)!!
        } catch (e: Exception) {
            listOf()
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // Attaching the adapter first means any rows later passed to initGroups go into an already
        // bound RecyclerView.
        adapter.into(binding.groupsRv)

        presenter.getClientGroups()

        setToolbarTitle(getString(R.string.groups_block_title))
        showToolbarBackButton(true)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = GroupsListFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Replaces the whole row list in place and redraws every row. The list object is never
     * swapped, because the adapter holds that same instance.
     */
    override fun initGroups(items: List<Any>) {
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun initPresenter() {
        presenter = GroupsListScreenAssembler().assemble(this)
    }

    companion object {
        private const val GROUPS_LIST_ARG = "GROUPS_LIST_ARG"

        fun newInstance(groups: List<GroupEntity>): GroupsListFragment {
            return GroupsListFragment().apply {
                arguments = Bundle().apply {
                    if (groups.isNotEmpty()) {
                        putParcelableArrayList(GROUPS_LIST_ARG, groups as ArrayList<out Parcelable>)
                    }
                }
            }
        }
    }
}
