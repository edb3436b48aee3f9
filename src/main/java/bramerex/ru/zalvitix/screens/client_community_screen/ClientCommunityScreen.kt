/*
 * Shows one community client's profile: name, avatar, status text, their lessons, and buttons for
 * friendship, greeting and chat. The client's data comes from the fragment arguments, and its
 * crmId is the key for every presenter request. Skeleton placeholders appear while the presenter
 * loads data, and are hidden when it calls receivedLessons, showStatus or hideStatus. Lessons
 * appear in a bottom sheet through a LastAdapter backed by the shared list. Dragging that sheet
 * reshapes the avatar card.
 */
package bramerex.ru.zalvitix.screens.client_community_screen

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Calendar

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.community.CommunitySettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity.ClientLesson
import bramerex.ru.zalvitix.databinding.ComponentKmmHeader2Binding
import bramerex.ru.zalvitix.databinding.ComponentKmmLessonItemBinding
import bramerex.ru.zalvitix.databinding.ScreenClientCommunityLayoutBinding
import bramerex.ru.zalvitix.design_system.items.HeaderItem2
import bramerex.ru.zalvitix.design_system.items.SpaceItem
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.client_community_screen.assembler.ClientDescriptionScreenAssembler
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.zalvitix.screens.client_community_screen.model.mapper.ClientDescriptionScreenMapperImpl
import bramerex.ru.zalvitix.screens.client_community_screen.presenter.ClientDescriptionScreenPresenterImpl
import bramerex.ru.zalvitix.screens.client_community_screen.view.ClientDescriptionScreenView
import bramerex.ru.zalvitix.ui.components.setBottomMargin
import bramerex.ru.zalvitix.ui.components.setLeftMargin
import bramerex.ru.zalvitix.ui.components.setRightMargin
import bramerex.ru.zalvitix.ui.components.setTopMargin
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class ClientCommunityScreen :
    AnyScreen<ClientDescriptionScreenPresenterImpl>(),
    ClientDescriptionScreenView {

    /**
     * Assigned in createView, so every view access must come after it.
     */
    lateinit var screenBinding: ScreenClientCommunityLayoutBinding
    /**
     * Null until initViews binds it; callbacks use safe calls, so hiding before binding does
     * nothing.
     */
    private var statusSkeleton: SkeletonScreen? = null
    private var trainingsListSkeleton: RecyclerViewSkeletonScreen? = null

    /**
     * Backs the adapter and mixes SpaceItem, HeaderItem2 and ClientLesson entries from the mapper;
     * receivedLessons is the only place that changes it.
     */
    private val list = mutableListOf<Any>()
    private val adapter = LastAdapter(list, BR.item)
        .map<SpaceItem>(R.layout.component_kmm_space_item)
        .map<HeaderItem2, ComponentKmmHeader2Binding>(R.layout.component_kmm_header2) {
            // Runs when a header view holder is created; it turns the date text already in the
            // header into a formatted label.
            onCreate {
                context?.let { context ->
                    it.binding.header2.setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
                    // Header text holds a year-month-day date, shown as a month name and day
                    val cal = Calendar.getInstance()
                    // Splits on "-" and converts each part to an Int; Calendar months start at
                    // zero, so parts [y, 3, 5] set month 2 (March), day 5. A non-numeric part
                    // throws NumberFormatException, and fewer than three parts throws
                    // IndexOutOfBoundsException.
                    it.binding.header2.text.split("-").map { it.toInt() }.apply { cal.set(this[0], this[1] - 1, this[2]) }
                    it.binding.header2.text = MonthNameAndDateFormatter.format(cal.time)
                }
            }
        }
        .map<ClientLesson, ComponentKmmLessonItemBinding>(R.layout.component_kmm_lesson_item) {
            onBind {
                // Reads the lesson from the shared list at the holder's adapter position.
                val item = list[it.adapterPosition] as ClientLesson
                // A blank color, or one Color.parseColor rejects, falls back to
                // Settings.COLOR_PRIMARY, so the color marker is always filled.
                if (item.color.isNotEmpty()) {
                    try {
                        UIUtils.setColorDrawable(
                            Color.parseColor(item.color),
                            it.binding.colorLessonImageView.background
                        )
                    } catch (e: Exception) {
                        UIUtils.setColorDrawable(
                            Settings.COLOR_PRIMARY,
                            it.binding.colorLessonImageView.background
                        )
                    }
                } else {
                    UIUtils.setColorDrawable(
                        Settings.COLOR_PRIMARY,
                        it.binding.colorLessonImageView.background
                    )
                }
            }
        }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        screenBinding = ScreenClientCommunityLayoutBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    /**
     * The presenter must be assigned before the two requests below; a missing crmId is sent as an
     * empty string.
     */
    override fun initPresenter() {
        super.initPresenter()
        presenter = ClientDescriptionScreenAssembler().assemble(this)
        presenter.getClientLessons(clientData.crmId ?: "")
        presenter.getClientStatus(clientData.crmId ?: "")
    }

    override fun initViews(view: View) {
        super.initViews(view)
        hideToolbar()
        fillClientData()
        initPullUp()
        // The skeleton is bound to the list here and stays until receivedLessons hides it.
        screenBinding.clientScreenTrainingsList.layoutManager = LinearLayoutManager(requireContext())
        trainingsListSkeleton = Skeleton.bind(screenBinding.clientScreenTrainingsList)
            .load(R.layout.skeleton_training_item)
            .show()
        statusSkeleton = Skeleton.bind(screenBinding.clientScreenStatus)
            .load(R.layout.skeleton_text_view)
            .show()
        initChatFab()
    }

    private fun initChatFab() {
        screenBinding.chatButton.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
        screenBinding.chatButton.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        screenBinding.chatButton.setOnClickListenerHaptic {
            presenter.chatClicked(clientData.crmId ?: "")
        }
    }

    private fun initPullUp() {
        // With isFitToContents false, the sheet can rest at the peek height instead of snapping to
        // its content height.
        val bottomSheetBehavior = BottomSheetBehavior.from<View>(screenBinding.clientScreenSheet)
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Raw pixels: a 2000 px tall display gives 2000 / 2 - 64 = 936 px.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels / 2  - 64
        BottomSheetBehavior.from<View>(screenBinding.clientScreenSheet).addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("Debug", "State: $newState")
                // Only dragging and expanded change the background; other states keep whichever
                // was set last.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheet.setBackgroundResource(R.drawable.bottom_sheet_background)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setBackgroundResource(R.drawable.bottomsheet_background_expanded)
                }
            }

            // At slideOffset 0.5 the avatar card gets radius 22.5, 5 on each margin and alpha 0.5;
            // at 1 it is fully transparent.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                screenBinding.avatarContainer.radius = slideOffset * 45
                screenBinding.avatarContainer.setBottomMargin(10 * slideOffset)
                screenBinding.avatarContainer.setTopMargin(10 * slideOffset)
                screenBinding.avatarContainer.setLeftMargin(10 * slideOffset)
                screenBinding.avatarContainer.setRightMargin(10 * slideOffset)
                screenBinding.avatarContainer.alpha = 1 - slideOffset
            }
        })
        // The action buttons are set up as the last step of the pull-up setup.
        initAdditionalButtons()
    }

    private fun initAdditionalButtons() {
        clientData.run {
            with(screenBinding) {
                // The add button needs the global flag, the client's flag and no existing
                // friendship. The remove button below needs the same flags with an existing
                // friendship, so at most one of them shows.
                addToFriends.visibility = if (CommunitySettings.FRIENDSHIP_AVAILABLE
                    && friendshipAvailable
                    && !isFriend
                ) View.VISIBLE else View.GONE
                removeFriendship.visibility = if (CommunitySettings.FRIENDSHIP_AVAILABLE
                    && friendshipAvailable
                    && isFriend
                ) View.VISIBLE else View.GONE
                // Depends only on isFriend, whatever the friendship flags say.
                friendshipStatusCard.visibility = if (isFriend) View.VISIBLE else View.GONE
                waveCardView.visibility =
                    if (greetingsAvailable && CommunitySettings.GREETINGS_AVAILABLE) View.VISIBLE else View.GONE
                waveCardView.setOnClickListenerHaptic {
                    presenter.waveHand(clientData.crmId ?: "")
                }
                addToFriends.setOnClickListenerHaptic {
                    presenter.addToFriendClicked(clientData.crmId ?: "")
                }
                removeFriendship.setOnClickListenerHaptic {
                    presenter.removeFriendship(clientData.crmId ?: "")
                }
            }
        }
    }

    private fun fillClientData() {
        // The getter re-reads the arguments on each access, so the value is read once here.
        val data = clientData
        screenBinding.clientScreenName.text = "${data.name} ${data.lastName}"
        Glide.with(this)
            .load(data.image)
            .placeholder(R.drawable.avatar_placeholder)
            .into(screenBinding.clientScreenImage)
    }

    companion object {
        private const val CLIENT_DATA = "CLIENT_DATA"

        /**
         * Stores the parcel in the arguments under CLIENT_DATA, which is where the clientData
         * getter reads it back.
         */
        fun newInstance(clientData: ClientDtoParcel): ClientCommunityScreen {
            val clientCommunityScreen = ClientCommunityScreen()
            val bundle = Bundle()
            bundle.putParcelable(CLIENT_DATA, clientData)
            clientCommunityScreen.arguments = bundle
            return clientCommunityScreen
        }
    }

    /**
     * If there are no arguments or no parcel, a blank client with empty strings and every flag
     * false is returned. Its buttons stay hidden and its requests carry an empty id.
     */
    private val clientData: ClientDtoParcel
        get() = arguments?.getParcelable<ClientDtoParcel>(CLIENT_DATA) ?: ClientDtoParcel("", "", "", "", "", "", false, false, false, false)

    /**
     * Attaches the adapter on every call, then shows either the no-lessons message or the list.
     */
    override fun receivedLessons(from: List<ClientLesson>) {
        try {
            trainingsListSkeleton?.hide()
            adapter.into(screenBinding.clientScreenTrainingsList)
            // An empty result only hides the list; entries from an earlier call stay in the list.
            if (from.isEmpty()) {
                screenBinding.noLessonsScreenContainer.visibility = View.VISIBLE
                screenBinding.textError.text = "${clientData.name} ещё никуда не записался"
                screenBinding.clientScreenTrainingsList.visibility = View.GONE
            } else {
                screenBinding.noLessonsScreenContainer.visibility = View.GONE
                screenBinding.clientScreenTrainingsList.visibility = View.VISIBLE
                // The whole list is replaced, so the adapter is told the whole data set changed.
                list.clear()
                list.addAll(from.constructViewList())
                adapter.notifyDataSetChanged()
            }
        } catch (_: IllegalStateException) {}
    }

    /**
     * Replaces the skeleton with the fixed no-status text.
     */
    override fun hideStatus() {
        statusSkeleton?.hide()
        screenBinding.clientScreenStatus.text = getString(R.string.no_status_text)
    }

    override fun showStatus(status: String) {
        screenBinding.clientScreenStatus.visibility = View.VISIBLE
        screenBinding.clientScreenStatus.text = status
        statusSkeleton?.hide()
    }

    override fun openChatFragment(roomId: Int, name: String, clientId: String) {
        // The second argument to ChatFragment.newInstance is passed as an empty string.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", name, clientId))
    }

    /**
     * The mapper turns the lessons into the mixed item list the adapter renders.
     */
    private fun List<ClientLesson>.constructViewList(): List<Any> {
        return ClientDescriptionScreenMapperImpl().prepareLessons(this)
    }

}
