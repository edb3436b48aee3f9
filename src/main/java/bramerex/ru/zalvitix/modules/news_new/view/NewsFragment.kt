/*
 * Shows the news list through a LastAdapter that maps each row item type to its layout, and asks
 * the presenter for pages. The first page is requested only while the list is empty; later pages
 * are requested when scrolling reaches the bottom, and each delivered page is appended to the
 * shared list. When the club selector setting is on, the toolbar button starts the presenter's
 * club picker, and a checked club is reported back to the presenter.
 */
package bramerex.ru.zalvitix.modules.news_new.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentEmptySpaceBinding
import bramerex.ru.zalvitix.databinding.ComponentNewsDescriptionItemBinding
import bramerex.ru.zalvitix.databinding.ComponentNewsDividerItemBinding
import bramerex.ru.zalvitix.databinding.ComponentNewsMediaItemBinding
import bramerex.ru.zalvitix.databinding.ComponentNewsTitleItemBinding
import bramerex.ru.zalvitix.databinding.ComponentSingleImageItemBinding
import bramerex.ru.zalvitix.databinding.NewsFragmentBinding
import bramerex.ru.zalvitix.modules.news_new.NewsAssembler
import bramerex.ru.zalvitix.modules.news_new.NewsSettings
import bramerex.ru.zalvitix.modules.news_new.presenter.NewsPresenter
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDividerSpaceItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostMediaItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.util.decodeUrl
import bramerex.ru.zalvitix.util.getSpannableString

/** The club's news feed (type 10), loaded page by page while scrolling. */
class NewsFragment : BaseFragment<NewsPresenter>(), NewsView {

    /**
     * Set in createView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NewsFragmentBinding
    /**
     * Backing list of the adapter: rows are only appended, and the image binders read their items
     * from it by adapter position.
     */
    private val list: MutableList<Any> = mutableListOf()

    /**
     * Built on first use; each map pairs a row item class with its layout, whose item variable is
     * BR.item.
     */
    private val adapter by lazy {
        LastAdapter(list, BR.item)
            .map<PostTitleItem, ComponentNewsTitleItemBinding>(R.layout.component_news_title_item)
            .map<PostDescriptionItem, ComponentNewsDescriptionItemBinding>(R.layout.component_news_description_item) {
                onBind {
                    it.binding.etvDescription.apply {
                        movementMethod = LinkMovementMethod.getInstance()
                        // The collapsed state lives in the item and is written back on toggle, so
                        // a recycled view that rebinds this row restores what the user chose.
                        collapsed = it.binding.item?.isCollapsed ?: false
                        collapseChangeListener = { isCollapsed -> it.binding.item?.isCollapsed = isCollapsed }
                        setLinkTextColor(Settings.COLOR_PRIMARY)
                        setMainText(it.binding.item?.description.orEmpty().getSpannableString(), TextView.BufferType.SPANNABLE)
                        addShowMoreText(getString(R.string.show_more))
                        showMoreColor = NewsSettings.MORE_BUTTON_COLOR
                        showingLine = 4
                    }
                }
            }
            .map<PostSingleImageItem, ComponentSingleImageItemBinding>(R.layout.component_single_image_item) {
                onBind {
                    val url = (list[it.adapterPosition] as PostSingleImageItem).image.file.decodeUrl()
                    // Visibility is set in both branches because views are recycled; without this,
                    // a reused view would keep the previous row's visibility.
                    if (url.isNotEmpty()) {
                        it.binding.image.visibility = View.VISIBLE
                        Glide.with(requireContext())
                            .asBitmap()
                            .load(url)
                            .error(R.drawable.picture_placeholder)
                            .placeholder(R.drawable.picture_placeholder)
                            .into(it.binding.image)
                    } else {
                        it.binding.image.visibility = View.GONE
                    }
                }
                // Taps give haptic feedback even when there is no URL, but they open the
                // full-screen viewer only for a non-empty one.
                onClick {
                    it.itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    val url = (list[it.adapterPosition] as PostSingleImageItem).image.file.decodeUrl()
                    if (url.isNotEmpty()) presenter.openImageInFullScreen(url)
                }
            }
            .map<PostMediaItem, ComponentNewsMediaItemBinding>(R.layout.component_news_media_item) {
                onBind { holder ->
                    val container = holder.binding.root as LinearLayout
                    // The container is recycled, so the previous row's image views must go first;
                    // otherwise images would pile up across binds.
                    container.removeAllViews()
                    (list[holder.adapterPosition] as PostMediaItem).media.forEach { media ->
                        val url = media.file.decodeUrl()
                        // One full-width image per media item; adjustViewBounds with a
                        // wrap-content height lets the view follow the image's aspect ratio.
                        val imageView = ImageView(container.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            adjustViewBounds = true
                            setOnClickListener { presenter.openImageInFullScreen(url) }
                        }
                        container.addView(imageView)
                        // The load is tied to the image view, so Glide can cancel it when that
                        // view is reused or detached.
                        Glide.with(imageView)
                            .load(url)
                            .error(R.drawable.picture_placeholder)
                            .placeholder(R.drawable.picture_placeholder)
                            .into(imageView)
                    }
                }
            }
            .map<PostDividerSpaceItem, ComponentNewsDividerItemBinding>(R.layout.component_news_divider_item)
            .map<EmptySpaceItem, ComponentEmptySpaceBinding>(R.layout.component_empty_space)
    }

    override fun initPresenter() {
        NewsAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = NewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.news_title))
        showToolbarBackButton(true)
        binding.rvNews.layoutManager = LinearLayoutManager(context)
        adapter.into(binding.rvNews)
        binding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // the next page once the end of the list is reached
                if (!recyclerView.canScrollVertically(1) && !presenter.isLoading()) {
                    presenter.getPosts()
                }
            }
        })

        // Click chain: the toolbar button calls presenter.selectClubClicked with a callback, and
        // when the picker reports a checked club, presenter.clubSelected runs.
        if (NewsSettings.SELECT_CLUB_BUTTON) {
            showToolbarClubSelection(true)
            setOnClubSelectionListener(object : bramerex.ru.zalvitix.ui.ClubSelectionListener {
                override fun onClick() {
                    presenter.selectClubClicked(object : SelectClubDismissCallback {
                        override fun onClubChecked() {
                            presenter.clubSelected()
                        }
                    })
                }
            })
        }
    }

    override fun requestData() {
        // Only an empty list triggers a load, so returning to a fragment that still holds rows
        // does not fetch the first page again.
        if (list.isEmpty()) {
            presenter.getPosts()
        }
    }

    override fun postsReceived(items: List<Any>) {
        // Pages are appended, never replaced, and the whole list is rebound.
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun changeClubName(name: String?) {
        // A null name shows an empty selector label.
        changeClubSelectorName(name ?: "")
    }
}
