/*
 * Shows the clients enrolled in one group lesson as a three-column grid of round avatars, with a
 * lesson header, a record count, a vacant-slot line, a fill progress bar and an enroll or cancel
 * button. newInstance packs the lesson, the slot count and the button status into the fragment
 * arguments, and the private getters read them back on every access. initPresenter builds the
 * presenter and requests the client list. When the list arrives through listReceive, the skeletons
 * are replaced by real content and the adapter is refreshed. Button taps go to the presenter or to
 * a family-subscription pull-up, and a guest is sent to login instead.
 */
package bramerex.ru.zalvitix.screens.group_lesson_clients_screen.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.dataFromKmm.client.ClientDto
import bramerex.ru.zalvitix.databinding.ComponentCircleClientItemBinding
import bramerex.ru.zalvitix.databinding.GroupLessonClientsScreenBinding
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.assembler.ClientsListScreenAssembler
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.presenter.ClientsListScreenPresenter
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import java.util.Date

class GroupLessonClientsScreen : AnyScreen<ClientsListScreenPresenter>(),
    ClientsListScreenView {

    /**
     * The adapter holds this exact list, so new data is copied into it in place rather than
     * assigning a new list.
     */
    private val clientList = mutableListOf<ClientDto>()
    private val adapter: LastAdapter
    private var clientsListSkeleton: RecyclerViewSkeletonScreen? = null
    private var recordsSlotsTextViewSkeleton: ViewSkeletonScreen? = null
    private var vacantSlotsTextViewSkeleton: ViewSkeletonScreen? = null

    lateinit var screenBinding: GroupLessonClientsScreenBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        screenBinding = GroupLessonClientsScreenBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    /**
     * The adapter is built before any view exists; its bind and click handlers index clientList by
     * adapterPosition instead of using the bound item.
     */
    init {
        adapter = LastAdapter(clientList, BR.item)
            .map<ClientDto, ComponentCircleClientItemBinding>(R.layout.component_circle_client_item) {
                onBind {
                    // First name and last name are shown on two lines.
                    it.binding.clientName.text = "${clientList[it.adapterPosition].name}\n" +
                            clientList[it.adapterPosition].lastName
                    // requireContext is only evaluated at bind time, when the fragment is
                    // attached; the logo shows until the image loads, and the result is
                    // circle-cropped at size 500.
                    Glide
                        .with(requireContext())
                        .load(clientList[it.adapterPosition].image)
                        .placeholder(R.drawable.logo)
                        .apply(RequestOptions.circleCropTransform())
                        .override(500)
                        .dontAnimate()
                        .into(it.binding.clientImage)
                }
                onClick {
                    // A client with a null or empty crmId is not tappable, and null flags are
                    // passed on as false.
                    if (clientList[it.adapterPosition].crmId.orEmpty().isNotEmpty()) {
                        navigateToScreen(
                            ClientCommunityScreen.newInstance(
                                ClientDtoParcel(
                                    clientList[it.adapterPosition].crmId,
                                    clientList[it.adapterPosition].name,
                                    clientList[it.adapterPosition].lastName,
                                    clientList[it.adapterPosition].phone,
                                    clientList[it.adapterPosition].status,
                                    clientList[it.adapterPosition].image,
                                    clientList[it.adapterPosition].isPayed,
                                    clientList[it.adapterPosition].greetingsAvailable ?: false,
                                    clientList[it.adapterPosition].friendshipAvailable ?: false,
                                    clientList[it.adapterPosition].isFriend ?: false

                                )
                            ),
                            view = screenBinding.root

                        )
                    }
                }
            }
    }


    /**
     * Each call replaces the presenter and asks it for the client list of this appointment on the
     * lesson date, formatted with DateFormatterJson.
     */
    override fun initPresenter() {
        super.initPresenter()
        this.presenter = ClientsListScreenAssembler().assemble(this)
        presenter.requestData(
            serviceId = lessonData.appointmentId,
            date = DateFormatterJson.format(lessonData.date)
        )
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle("Участники")
        screenBinding.clientsListView.layoutManager = GridLayoutManager(requireContext(), 3)
        fillFields()
        initSkeletons()
        // The button starts from the status passed in the arguments.
        updateButtonStatus(buttonStatus)

    }

    private fun fillFields() {
        screenBinding.lessonName.text = lessonData.name
        screenBinding.lessonDetails.text = constructDetails(
            lessonData.date,
            lessonData.place,
            lessonData.startTime,
            lessonData.endTime
        )
    }

    /**
     * For example, place "Hall A" with times "10:00" and "11:00" gives "Hall A | <formatted date>
     * | 10:00-11:00".
     */
    private fun constructDetails(date: Date, place: String, startTime: String, endTime: String): String {
        return "$place | ${MonthNameAndDateFormatter.format(date)} | $startTime-$endTime"
    }

    override fun listReceive(list: List<ClientDto>) {
        // Skeletons are hidden before into() so that the real adapter is the last one set on the
        // list.
        hideSkeletons()
        adapter.into(screenBinding.clientsListView)
        clientList.clear()
        clientList.addAll(list)
        screenBinding.lessonRecords.text = resources
            .getQuantityString(R.plurals.clientsListRecords, list.size, list.size)
        // -1 marks an unlimited lesson; otherwise the total is records plus free slots, e.g. 6
        // records and 4 free give the arguments 4 and 10.
        screenBinding.vacantSlotsText.text =
            if (availableSlots == -1) getString(R.string.slots_unlimited)
            else getString(R.string.formatted_lesson_vacant_slots_text, availableSlots, list.size + availableSlots)
        // With 6 records and 4 free slots the bar goes to 60; with none of either, 0/0 is NaN,
        // which toInt turns into 0.
        progressBarAnimationUpdate(getProgress(list.size))
        adapter.notifyDataSetChanged()
    }

    /**
     * Placeholders cover the grid and both count texts until listReceive hides them.
     */
    private fun initSkeletons() {
        clientsListSkeleton = Skeleton.bind(screenBinding.clientsListView)
            .load(R.layout.skeleton_clients_avatar_item)
            .show()
        recordsSlotsTextViewSkeleton = Skeleton.bind(screenBinding.lessonRecords)
            .load(R.layout.skeleton_text_view)
            .show()
        vacantSlotsTextViewSkeleton = Skeleton.bind(screenBinding.vacantSlotsText)
            .load(R.layout.skeleton_text_view)
            .show()

    }

    private fun hideSkeletons() {
        clientsListSkeleton?.hide()
        recordsSlotsTextViewSkeleton?.hide()
        vacantSlotsTextViewSkeleton?.hide()
    }

    /**
     * Both enroll statuses give button type 0, the blocked statuses give type 1 with the status as
     * title, and any other value, null included, shows the cancel title with type 2.
     */
    override fun updateButtonStatus(status: String?) {
        if (User.getInstance().isAuthenticated()) {
            // The token is only used for the multi-account route, where it goes to the
            // family-subscription fragment.
            val token = CookieManager(requireContext()).loadToken()
            when (status) {
                LessonDescriptionSettings.ENROLL_LESSON -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(status)
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(0)
                }
                LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(status)
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(0)
                }
                LessonDescriptionSettings.NO_SLOTS_AVAILABLE,
                LessonDescriptionSettings.LESSON_FINISHED,
                LessonDescriptionSettings.NO_ENTRY,
                LessonDescriptionSettings.NO_APPOINTMENT -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(status)
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(1)
                }
                LessonDescriptionSettings.LESSON_APPLY_ERROR -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(status)
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(1)
                }
                else -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(getString(R.string.cancel_lesson_record))
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(2)
                }
            }

            // The click handler branches on the same status captured here, so calling this again
            // with a new status replaces both look and action.
            screenBinding.buttonSignupCancelOrBuy.setOnClickListenerHaptic {
                when (status) {
                    LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT -> {
                        val familySubscribeFragment = FamilySubscribeFragment.newInstance(lessonData, token)
                        fragmentNavigator.showInPullUp(familySubscribeFragment)
                    }
                    LessonDescriptionSettings.ENROLL_LESSON -> {
                        showProgressBar()
                        presenter.applyButtonClicked(
                            appointmentId = lessonData.appointmentId,
                            serviceId = lessonData.serviceId,
                            trainerId = lessonData.trainer?.crmId.orEmpty(),
                            isPaid = lessonData.pay
                        )
                    }
                    else -> {
                        showProgressBar()
                        presenter.cancelClicked(
                            appointmentId = lessonData.appointmentId,
                            serviceId = lessonData.serviceId
                        )
                    }
                }
            }
        } else {
            // Without authentication the button is left unconfigured and the user is taken to
            // login.
            fragmentNavigator.navigateToLogin()
        }
    }

    /**
     * The bar animates from its current value to endProgress over 400 ms, slowing toward the end.
     */
    private fun progressBarAnimationUpdate(endProgress: Int) {
        val animation = ObjectAnimator.ofInt(screenBinding.progressBar2 , "progress", endProgress)
        animation.duration = 400
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    /**
     * A missing key or a stored null both fall back to NO_APPOINTMENT; the literal key matches
     * BUTTON_STATUS.
     */
    override val buttonStatus: String
        get() = arguments?.getString("BUTTON_STATUS")
            ?: LessonDescriptionSettings.NO_APPOINTMENT

    /**
     * The skeleton is shown again and a new presenter issues a fresh request. The adapter is
     * detached so that listReceive can attach it again after the skeleton is hidden.
     */
    override fun reloadList() {
        clientsListSkeleton?.show()
        initPresenter()
        fillFields()
        screenBinding.clientsListView.adapter = null
        requestData()
    }

    /**
     * This screen always reports no club clients.
     */
    override val allClients: List<ClubClientEntity>
        get() = listOf()

    /**
     * The lesson is re-read from the arguments each time; if it is absent, a default-constructed
     * TimeTableLessonData is used.
     */
    private val lessonData: TimeTableLessonData
        get() {
            val data = arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA)
            return if (data is TimeTableLessonData) data else TimeTableLessonData()
        }

    /**
     * Both missing arguments and a missing key give 0.
     */
    private val availableSlots: Int
        get() = arguments?.getInt(AVAILABLE_SLOTS) ?: 0

    /**
     * Gives records as a percentage of records plus free slots, truncated toward zero.
     */
    private fun getProgress(records: Int = 0): Int {
        return ((records.toFloat() / (availableSlots + records)) * 100).toInt()
    }

    /**
     * Club-client updates are ignored here.
     */
    override fun updateClientsList(data: MutableList<ClubClientEntity>) {

    }

    /**
     * Bundle keys shared by newInstance and the argument getters.
     */
    companion object {
        private const val AVAILABLE_SLOTS = "AVAILABLE_SLOTS"
        private const val BUTTON_STATUS = "BUTTON_STATUS"
        private const val LESSON_DATA = "LESSON_DATA"
        /**
         * buttonStatus may be null, in which case the screen later treats it as NO_APPOINTMENT.
         */
        fun newInstance(
            lesson: TimeTableLessonData,
            availableSlots: Int,
            buttonStatus: String?
        ) = GroupLessonClientsScreen()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putInt(AVAILABLE_SLOTS, availableSlots)
                            putParcelable(LESSON_DATA, lesson)
                            putString(BUTTON_STATUS, buttonStatus)
                        }
        }
    }
}
