/*
 * Shows one group's page: a header with background, avatar, name, member count, description and
 * join button, plus a RecyclerView of the group's news. The group comes in as a Parcelable
 * GroupEntity in the fragment arguments, and every later step reads it back through getGroup.
 * initViewsKotlin attaches the adapter, fills the header and asks the presenter for news; the
 * presenter answers through groupNewsReceived and the join and leave callbacks. After a successful
 * join or leave, the arguments are swapped for a copy with the new membership flag and count, so
 * later reads see the changed state.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity
import bramerex.ru.zalvitix.databinding.ComponentEmptySpaceBinding
import bramerex.ru.zalvitix.databinding.ComponentGroupNewsTitleItemBinding
import bramerex.ru.zalvitix.databinding.ComponentNewsDescriptionItemBinding
import bramerex.ru.zalvitix.databinding.ComponentNewsDividerItemBinding
import bramerex.ru.zalvitix.databinding.ComponentSingleImageItemBinding
import bramerex.ru.zalvitix.databinding.GroupDescriptionFragmentBinding
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.GroupDescriptionAssembler
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.GroupDescriptionPresenter
import bramerex.ru.zalvitix.modules.news.VKNewsSettings
import bramerex.ru.zalvitix.modules.news_new.NewsSettings
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDividerSpaceItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.span.PhoneClickableSpan
import bramerex.ru.zalvitix.util.FKQuantity
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.decodeUrl
import bramerex.ru.zalvitix.util.setAllWebLinksNew
import bramerex.ru.zalvitix.util.setHashTagsSpan
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.setVkLinks

/**
 * Implements the GroupDescriptionView callbacks that the presenter calls after its news, join and
 * leave requests finish.
 */
class GroupDescriptionFragment : BaseFragment<GroupDescriptionPresenter>(), GroupDescriptionView {

    private lateinit var binding: GroupDescriptionFragmentBinding
    /**
     * Only mutated in place, never reassigned, so the adapter built from it and the onBind and
     * onClick lookups by adapterPosition all read the same instance.
     */
    private var list : MutableList<Any> = mutableListOf()
    /**
     * Built lazily on first use in initViewsKotlin; each map ties an item class to its layout, and
     * the divider and empty-space items need no extra binding code.
     */
    private val adapter by lazy {
        LastAdapter(list, BR.item)
            .map<PostTitleItem, ComponentGroupNewsTitleItemBinding>(R.layout.component_group_news_title_item) {
                onBind {
                    it.binding.ivBrand.apply {
                        it.binding.item?.let { item ->
                            val widthPx = UIUtils.convertDpToPixel(VKNewsSettings.POST_ICON_WIDTH.toFloat()).toInt()
                            val heightPx = UIUtils.convertDpToPixel(VKNewsSettings.POST_ICON_HEIGHT.toFloat()).toInt()
                            Glide.with(context)
                                .load(item.logo.decodeUrl())
                                .apply(
                                    RequestOptions.noTransformation()
                                        .override(widthPx, heightPx)
                                )
                                .error(R.drawable.avatar_placeholder)
                                .placeholder(R.drawable.avatar_circle)
                                .into(this)
                            // The params object is changed in place, so the values only take
                            // effect after the reassignment below.
                            layoutParams.apply {
                                width = widthPx
                                height = heightPx
                            }
                            // Assigning layoutParams back makes the view pick up the new width and
                            // height and lay itself out again.
                            layoutParams = layoutParams
                            // The menu icon is made visible only when the bound item is non-null.
                            it.binding.ivMenu.apply { visibility = View.VISIBLE }
                        }
                    }
                }
            }
            .map<PostDescriptionItem, ComponentNewsDescriptionItemBinding>(R.layout.component_news_description_item) {
                onBind {
                    it.binding.etvDescription.apply {
                        movementMethod = LinkMovementMethod.getInstance()
                        // The collapsed state is read from the item, and the listener writes it
                        // back, so a recycled row reopens in the state the user left it.
                        collapsed = it.binding.item?.isCollapsed ?: false
                        collapseChangeListener = { isCollapsed -> it.binding.item?.isCollapsed = isCollapsed }
                        setLinkTextColor(Settings.COLOR_PRIMARY)
                        // A null description becomes an empty string, which then goes through the
                        // VK-mention, web-link, phone and hashtag processing in
                        // getSpannableString.
                        setMainText(it.binding.item?.description.orEmpty().getSpannableString(), TextView.BufferType.SPANNABLE)
                        addShowMoreText(getString(R.string.show_more))
                        showMoreColor = NewsSettings.MORE_BUTTON_COLOR
                        showingLine = 4
                    }
                }
            }
            .map<PostSingleImageItem, ComponentSingleImageItemBinding>(R.layout.component_single_image_item) {
                onBind {
                    it.binding.image.apply {
                        setBackgroundColor(
                            this@GroupDescriptionFragment.resources.getColor(R.color.viewDayWhite200NightBlack300)
                        )
                    }

                    (list[it.adapterPosition] as PostSingleImageItem).image.file.decodeUrl().let { url ->
                        if (url.isNotEmpty()) {
                            // An image loads only for a non-empty decoded URL; an empty one hides
                            // the view instead.
                            Glide.with(requireContext())
                                .asBitmap()
                                .load(url)
                                .error(R.drawable.picture_placeholder)
                                .placeholder(R.drawable.picture_placeholder)
                                .into(it.binding.image)
                            it.binding.image.updateImageHeight()
                        } else {
                            it.binding.image.visibility = View.GONE
                        }
                    }
                }
                // The item is looked up again by adapterPosition, so a tap always acts on the
                // row's current data; an empty URL only gives haptic feedback and opens nothing.
                onClick {
                    it.itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    (list[it.adapterPosition] as PostSingleImageItem).image.file.decodeUrl()
                        .let {
                            if (it.isNotEmpty()) {
                                showImageInFullScreen(it)
                            }
                        }
                }
            }
            .map<PostDividerSpaceItem, ComponentNewsDividerItemBinding>(R.layout.component_news_divider_item)
            .map<EmptySpaceItem, ComponentEmptySpaceBinding>(R.layout.component_empty_space)
    }

    companion object {
        private const val GROUP_ENTITY_ARG = "GROUP_ENTITY_ARG"

        /**
         * The entity is stored under GROUP_ENTITY_ARG, the same key that getGroup and setArgument
         * use.
         */
        fun newInstance(groupEntity: GroupEntity): GroupDescriptionFragment =
            GroupDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(GROUP_ENTITY_ARG, groupEntity)
                }
            }
    }

    /**
     * The binding is kept in a field because header setup and the join and leave callbacks reach
     * views through it.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = GroupDescriptionFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // The adapter is attached before news is requested, so the refresh in groupNewsReceived
        // lands on a RecyclerView that already has its adapter.
        adapter.into(binding.groupNewsRv)

        // If the arguments hold no group, no news is requested and the header and toolbar item
        // stay unset.
        getGroup()?.let { groupEntity ->

            // get group news
            presenter.getGroupNews(groupId = groupEntity.id, groupImageUrl = groupEntity.groupAvatarImageUrl)

            // Set group name to toolbar
            setToolbarTitle(groupEntity.groupName)

            // Unlike the avatar below, the background has no placeholder or error image, so a
            // failed load leaves it blank.
            groupEntity.groupBackgroundImageUrl.decodeUrl().let { backgroundPath ->
                Glide.with(requireContext())
                    .asBitmap()
                    .load(backgroundPath)
                    .into(binding.groupMainImage)
            }

            Glide.with(requireContext())
                .load(groupEntity.groupAvatarImageUrl.decodeUrl())
                .error(R.drawable.avatar_placeholder)
                .placeholder(R.drawable.avatar_circle)
                .into(binding.groupAvatarImage)

            binding.groupTitleText.text = groupEntity.groupName

            // Show "Client applied container" only if the client has joined the group
            binding.clientAppliedContainer.visibility = if (groupEntity.isClientApplied) View.VISIBLE else View.GONE

            // The count serves twice: to pick the plural form from the string array, and as the
            // format value, so 21 members gives the form for 21 with 21 filled in.
            binding.membersCountText.text = FKQuantity().getQuantityString(
                stringArrayId = R.array.group_members_count_text,
                quantity = groupEntity.membersCount,
                values = *intArrayOf(groupEntity.membersCount)
            )

            // setup description
            binding.groupDescriptionText.text = groupEntity.groupDescription

            // setup join btn depending on whether the client already joined the group
            binding.joinBtn.apply {
                // The join button and the applied container are shown opposite to each other, both
                // following isClientApplied.
                visibility = if (groupEntity.isClientApplied) View.GONE else View.VISIBLE
                setOnClickListenerHaptic {
                    presenter.joinToGroup(groupId = groupEntity.id)
                }
            }

            // open all group members action
            binding.membersCountText.setOnClickListenerHaptic {
                presenter.getAllMembers(
                    groupId = groupEntity.id,
                    groupName = groupEntity.groupName
                )
            }

            // The toolbar item depends on membership, so it is set up from the same argument data
            // as the header.
            initToolbarItem(groupId = groupEntity.id)
        }
    }

    /**
     * Membership is read again from the arguments rather than passed in, so a call made after
     * setArgument sees the updated flag.
     */
    private fun initToolbarItem(groupId: Int) {
        showToolbarBackButton(true)

        getGroup()?.let {

            // Only members get the context-menu icon, whose popup offers leaving the group.
            if (it.isClientApplied) {
                ImageView(requireContext()).apply {
                    setImageResource(R.drawable.ic_news_context_meu)
                    contentDescription = getString(R.string.share_and_leave_content_description)
                    addViewToToolbar(this)

                    setOnClickListener { view ->
                        initPopUpMenu(
                            view = view,
                            groupId = groupId
                        )
                    }
                }
            }
        }
    }

    private fun initPopUpMenu(view: View, groupId: Int) {
        // The ContextThemeWrapper applies the PopupMenu style; the listener returns true only for
        // the leave item, marking that click as handled.
        val menu = PopupMenu(ContextThemeWrapper(context, R.style.PopupMenu), view)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.leave_group_item -> {
                    presenter.leaveGroup(groupId = groupId)
                    true
                }
                else -> false
            }
        }
        menu.inflate(R.menu.group_description_popup_menu)
        menu.show()
    }

    /**
     * The assembler wires the presenter to this fragment as its view.
     */
    override fun initPresenter() {
        presenter = GroupDescriptionAssembler().assemble(this)
    }

    /**
     * The shown count is computed from the stored count before setArgument runs; setArgument then
     * adds one to the stored count as well, so 10 shows 11 and 11 is stored.
     */
    override fun joinGroupSuccess() {
        getGroup()?.let {
            binding.membersCountText.text = FKQuantity().getQuantityString(
                stringArrayId = R.array.group_members_count_text,
                quantity = it.membersCount + 1,
                values = *intArrayOf(it.membersCount + 1)
            )
        }
        binding.joinBtn.visibility = View.GONE
        binding.clientAppliedContainer.visibility = View.VISIBLE
        setArgument(true)
        // Runs after setArgument(true), so initToolbarItem sees the client as applied and adds the
        // menu icon.
        getGroup()?.let { initToolbarItem(it.id) }
    }

    /**
     * A failed join leaves the screen unchanged.
     */
    override fun joinGroupError() {}

    /**
     * Mirrors joinGroupSuccess: with 11 stored, 10 is shown, and setArgument(false) then stores
     * 10.
     */
    override fun leaveGroupSuccess() {
        getGroup()?.let {
            binding.membersCountText.text = FKQuantity().getQuantityString(
                stringArrayId = R.array.group_members_count_text,
                quantity = it.membersCount - 1,
                values = *intArrayOf(it.membersCount - 1)
            )
        }
        binding.joinBtn.visibility = View.VISIBLE
        binding.clientAppliedContainer.visibility = View.GONE
        setArgument(false)

        // The title and back button are set again from the updated arguments.
        getGroup()?.let {
            setToolbarTitle(it.groupName)
            showToolbarBackButton(true)
        }
    }

    /**
     * A failed leave leaves the screen unchanged.
     */
    override fun leaveGroupError() {}

    /**
     * Replaces the whole list and refreshes every row, so the newest response fully replaces the
     * previous news.
     */
    override fun groupNewsReceived(news: List<Any>) {
        list.clear()
        list.addAll(news)
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns null when there are no arguments or no entity under the key; each caller then skips
     * its work.
     */
    private fun getGroup() : GroupEntity? = arguments?.getParcelable(GROUP_ENTITY_ARG)

    /**
     * Rebuilds the entity field by field, setting the membership flag and moving the count by one;
     * the new Bundle holds only this entity.
     */
    private fun setArgument(status : Boolean) {
        getGroup()?.let {
            GroupEntity(
                id = it.id,
                groupName = it.groupName,
                groupDescription = it.groupDescription,
                groupAvatarImageUrl = it.groupAvatarImageUrl,
                groupBackgroundImageUrl = it.groupBackgroundImageUrl,
                membersCount = if (status) it.membersCount + 1 else it.membersCount - 1,
                groupClubId = it.groupClubId,
                isClientApplied = status
            ).also {
                arguments = Bundle().apply {
                    putParcelable(GROUP_ENTITY_ARG, it)
                }
            }
        }
    }

    /**
     * Turns raw post text into a spannable: VK mentions become plain text with links, a slash
     * right after a found web URL is dropped, and phone numbers, links and hashtags get spans.
     */
    private fun String.getSpannableString(): SpannableString {
        var resultString = this
        // Matches mentions like "[club42|Foo Bar]": id or club, optional digits, a pipe, then
        // exactly two word runs with one whitespace between them before the closing bracket.
        val regex = "\\[(id|club)\\d*\\|(\\w+)(\\s)(\\w+)(\\])"
        val spanList = mutableListOf<String>()
        if (regex.toRegex().containsMatchIn(this)) {
            regex.toRegex().findAll(this).map { it.value }.toList().forEach {
                val idSplit = it.split("|")
                val link = "https://vk.com/" + idSplit[0].substring(1)
                val text = idSplit[1].replace("]", "")
                // Each pass replaces the first mention still left, and matches are visited in
                // order, so the nth pass rewrites the nth mention.
                resultString = resultString.replaceFirst(regex.toRegex(), text)
                // add all vk links and texts to spannable list
                spanList.add("$text|$link")
            }
        }

        // URLs are found after the mentions are replaced; every spot where a found URL is directly
        // followed by "/" has that slash removed.
        val findLinks = Patterns.WEB_URL.toRegex().findAll(resultString).map { it.value }.toList()
        findLinks.forEach {
            resultString = resultString.replace("$it/", it)
        }

        // All spans are set on the final text, so their offsets match what is displayed.
        return SpannableString(resultString).apply {
            // make phone numbers clickable and highlighted
            listOf("(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}".toRegex()).forEach { phoneRegex ->
                phoneRegex.findAll(this).forEach { result ->
                    setSpan(
                        PhoneClickableSpan {
                            // ACTION_DIAL opens the dialer with the matched text, separators
                            // included, filled in; no call is placed by this intent.
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${result.value}")))
                        },
                        result.range.first,
                        result.range.last + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The match's range is inclusive, so last + 1 gives the exclusive end that
                    // setSpan expects, coloring the same characters the click span covers.
                    setSpan(
                        ForegroundColorSpan(Settings.COLOR_PRIMARY),
                        result.range.first,
                        result.range.last + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The "text|link" pairs gathered above are handed over here, after the mention text is
            // already in the string.
            setVkLinks(spanList)
            setAllWebLinksNew()
            setHashTagsSpan()
        }
    }
}
