/*
 * Shows one timetable lesson passed in through the fragment arguments and turns presenter
 * callbacks into states for the main button, the slot count, the waiting list and the
 * recorded-clients view. initViewsKotlin fills the static fields from the argument lesson once;
 * after that the presenter drives the screen through the LessonDescriptionView overrides. The main
 * button's action is chosen from its current title: subscribe() and the waiting-list button
 * compare the shown text with settings strings or resources. imageName is shared state: once a "no
 * lesson" block is drawn, showAvailability stops writing the slot count. The skeleton over the
 * recorded-clients view stays until a presenter callback calls hideSkeleton.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.view

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.yandex.metrica.YandexMetrica

import java.util.Calendar
import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.app.community.CommunitySettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.dataFromKmm.client.ClientDto
import bramerex.ru.zalvitix.databinding.LessonDescriptionFragmentV2Binding
import bramerex.ru.zalvitix.modules.goods.product_description.view.OnBuyClickListener
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.getDiffMinutesBetweenTwoDates
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.setWebAndPhoneNumberLinks

class LessonDescriptionFragment2 : BaseFragment<LessonDescriptionPresenter>(),
    LessonDescriptionView {
    /**
     * Set to "ic_no_lesson" by changeUserBlock and changeAvailableSlotsText and null before that.
     * No code here clears it, so once it is set the slot count stays hidden for this fragment
     * instance.
     */
    private var imageName: String? = null

    companion object {
        const val LESSON_DATA_ARG = "LESSON_DATA_ARG"

        /**
         * The lesson is stored as a Parcelable under LESSON_DATA_ARG. lessonData and coachId read
         * it back from that key, so a fragment built without this argument falls back to a default
         * lesson and an empty coach id.
         */
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment2 {
            val fragment = LessonDescriptionFragment2()
            val args = Bundle()
            args.putParcelable(LESSON_DATA_ARG, lessonData)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in createView. Any member that touches binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LessonDescriptionFragmentV2Binding
    private var animateRotate: Animation? = null
    /**
     * Created only when group clients are shown. hideSkeleton uses a safe call, so it does nothing
     * when the skeleton was never created.
     */
    private var recordedViewSkeleton: ViewSkeletonScreen? = null

    override fun initPresenter() {
        LessonDescriptionAssembler().assemble(this)
    }

    /**
     * Also triggered by swipe-to-refresh. The spinner stops only when the presenter calls
     * hideRefreshProgressBar.
     */
    override fun requestData() {
        presenter.requestData()
    }

    /**
     * Inflated without a parent, so attaching the root is left to the caller of createView.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = LessonDescriptionFragmentV2Binding.inflate(inflater)

        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        initToolbar()

        // Runs before any presenter data arrives. It can already call showRecordInfo and set the
        // button's listener when the argument lesson has an appointment.
        showLessonDescription(lessonData)

        animateRotate = AnimationUtils.loadAnimation(context, R.anim.rotate_center)

        binding.lessonDescriptionAvailability.setTextColor(Settings.COLOR_PRIMARY)

        // With group clients enabled, the recorded-clients view replaces the old free-space row,
        // and the skeleton covers it until counts arrive.
        if (CommunitySettings.SHOW_CLIENTS_GROUP_LESSON) {
            binding.recordedClientsView.visibility = View.VISIBLE
            binding.lessonDescriptionOldFreeSpace.visibility = View.GONE
            recordedViewSkeleton = Skeleton.bind(binding.recordedClientsView)
                .load(R.layout.recorded_clients_view)
                .show()
            binding.recordedClientsView.setProgress()
        } else {
            binding.recordedClientsView.visibility = View.GONE
            binding.lessonDescriptionOldFreeSpace.visibility = View.VISIBLE
        }


        // Signed-in users can open the client list. Guests get a reduced view that shows the
        // vacant count from the argument lesson and a prompt to sign in.
        if (User.instance.isAuthenticated) {
            binding.recordedClientsView.setOnClickListenerHaptic {
                presenter.openToClientsList()
                binding.recordedClientsView.resetProgress()
            }
        } else {
            binding.recordedClientsView.showAvatars(false)
            binding.recordedClientsView.showArrow(false)
            binding.recordedClientsView.showProgressbar(false)
            binding.recordedClientsView.setVacantCount(lessonData.availability.toString())
            binding.recordedClientsView.setRecordedText(getString(R.string.get_auth_to_see_students_text))
        }
        // Setting a click listener makes an Android view clickable, so this has to come after it.
        // Clicks stay off until updateRecordedClientsView turns them back on.
        binding.recordedClientsView.isClickable = false

        binding.swipeRefresh.setOnRefreshListener {
            requestData()
        }

        // The action is decided by the displayed text. If it reads the leave text, the user leaves
        // the list; any other text enrolls. The text is set by changeUserBlock and
        // changeWaitingListBtnState.
        binding.buttonEnrollToList.setOnClickListenerHaptic {
            if (binding.buttonEnrollToList.text.toString() == getString(R.string.leave_waiting_list_text)) {
                presenter.leaveWaitingList()
            } else {
                presenter.enrollToWaitingList()
            }
        }
    }

    /**
     * The flag belongs to the base fragment. It is checked on every resume, so coming back to this
     * screen after a buy click can show the rate-app dialog.
     */
    override fun onResume() {
        super.onResume()
        if(this.hasBuyServiceBeenClicked()){
            this.showRateAppDialog()
        }
    }

    /**
     * Only the share and calendar icons are added, in that order, and each forwards its tap to the
     * presenter.
     */
    private fun initToolbar() {
        setToolbarTitle(getString(R.string.schedule_lesson_descr_title_lesson))
        showToolbarBackButton(true)

        val imageButton1 = ImageView(context)
        imageButton1.setImageResource(R.drawable.ic_favourites)

        val imageButton2 = ImageView(context)
        imageButton2.setImageResource(R.drawable.ic_add_friend)
        imageButton2.setOnClickListenerHaptic {
            presenter.shareClicked()
        }
        addViewToToolbar(imageButton2)

        val imageButton3 = ImageView(context)
        imageButton3.setImageResource(R.drawable.ic_calendar_2)
        imageButton3.setOnClickListenerHaptic {
            presenter.calendarClicked()
        }
        addViewToToolbar(imageButton3)
    }

    /**
     * The arguments are read again on every access. A missing or wrong-typed entry returns a new
     * default TimeTableLessonData, so each call builds a separate object.
     */
    override val lessonData: TimeTableLessonData get() {
        val data = arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)
        if (data is TimeTableLessonData) {
            return data
        }
        return TimeTableLessonData()
    }

    /**
     * Only the positive button asks the presenter to cancel the booking; other buttons trigger no
     * presenter call here.
     */
    private fun showAskDialog() {
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> presenter.cancelClicked()
            }
        }
        showDialog(
            "",
            getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson),
            getString(R.string.button_text_yes),
            getString(R.string.button_text_no),
            listener
        )
    }

    /**
     * The route is picked by substring checks on the current title, in this order: enroll
     * subscribes directly; buy opens the service description and subscribes from its callback; the
     * multi-account enroll title subscribes. Any other title, such as an error text written by
     * showErrorOnButton or changeUserBlock, goes to errorClicked.
     */
    private fun subscribe() {
        if (binding.buttonSignupCancelOrBuy.getButtonText().contains(LessonDescriptionSettings.ENROLL_LESSON)) {
            presenter.subscribeClicked()
        } else if (binding.buttonSignupCancelOrBuy.getButtonText().contains(getString(R.string.product_description_buy_button))) {
            presenter.openServiceDescription(object : OnBuyClickListener {
                override fun clicked() {
                    presenter.subscribeClicked()
                }
            })
        } else if (binding.buttonSignupCancelOrBuy.getButtonText().contains(LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT)) {
            presenter.subscribeClicked()
        } else {
            presenter.errorClicked()
        }
    }

    /**
     * Parses "HH:mm" start and end times onto the lesson date and compares the end with the
     * current time. An unparsable time, such as one with no colon or with non-digits, or any other
     * exception gives false, so the lesson counts as not finished.
     */
    private fun isLessonFinished(data: TimeTableLessonData): Boolean {
        try {
            val startTimeArray: List<String> = data.startTime.split(":")
            val endTimeArray: List<String> = data.endTime.split(":")
            val startTimeHour: Int = startTimeArray[0].toInt()
            val startTimeMinute: Int = startTimeArray[1].toInt()
            val endTimeHour: Int = endTimeArray[0].toInt()
            val endTimeMinute: Int = endTimeArray[1].toInt()

            val startTimeCalendar = Calendar.getInstance()
            val endTimeCalendar = Calendar.getInstance()

            startTimeCalendar.time = data.date
            startTimeCalendar.set(Calendar.HOUR_OF_DAY, startTimeHour)
            startTimeCalendar.set(Calendar.MINUTE, startTimeMinute)

            endTimeCalendar.time = data.date
            endTimeCalendar.set(Calendar.HOUR_OF_DAY, endTimeHour)
            endTimeCalendar.set(Calendar.MINUTE, endTimeMinute)

            val currentDate = Date()

            // Обработка ситуации пересечения занятия между двумя днями
            if (endTimeCalendar.time.compareTo(startTimeCalendar.time) < 0) {
                // Example: start 23:30, end 00:30. The end first lands before the start on the
                // same date, so a day is added and the lesson counts as finished only after 00:30
                // the next day.
                endTimeCalendar.add(Calendar.DATE, 1)
                return currentDate.compareTo(endTimeCalendar.time) > 0
            }

            // The check is strict, so the exact end minute still counts as not finished.
            if (currentDate.compareTo(endTimeCalendar.time) > 0) {
                return true
            }

            return false
        } catch (ex: Exception) {
            return false
        }
    }

    /**
     * A click disables the button before subscribe() routes it, which blocks repeat taps;
     * enableSubscribeButton has to turn it back on.
     */
    override fun showAppointmentButton(title: String, isWaitingListAvailable: Boolean,isClientOnWaitingList: Boolean) {
        with(binding) {
            textStatus.visibility = View.GONE
            binding.buttonSignupCancelOrBuy.changeButtonStateOrType(if (title == LessonDescriptionSettings.NO_SLOTS_AVAILABLE) 1 else 0)
            binding.buttonSignupCancelOrBuy.setOnClickListenerHaptic {
                enableSubscribeButton(false)
                subscribe()
            }

            when {
                (title == LessonDescriptionSettings.NO_SLOTS_AVAILABLE && isWaitingListAvailable) -> {
                    changeUserBlock(title, isWaitingListAvailable, isClientOnWaitingList)
                }
                listOf(
                    LessonDescriptionSettings.NO_SLOTS_AVAILABLE,
                    LessonDescriptionSettings.NO_APPOINTMENT,
                    LessonDescriptionSettings.LESSON_FINISHED
                ).contains(title) && !CommunitySettings.SHOW_CLIENTS_GROUP_LESSON -> {
                    changeUserBlock(title, isClientOnWaitingList = isClientOnWaitingList)
                }
                (title == LessonDescriptionSettings.NO_APPOINTMENT) && presenter.multiAccountStatus -> {
                    binding.buttonSignupCancelOrBuy.setButtonTitle(LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT)
                }
                else -> {
                    binding.buttonSignupCancelOrBuy.setButtonTitle(title)
                }
            }
        }
    }

    /**
     * The last click listener stays attached, but a disabled view does not deliver clicks.
     */
    override fun showAppointmentButtonDisabled() {
        enableSubscribeButton(false)
        binding.buttonSignupCancelOrBuy.changeButtonStateOrType(1)
    }

    /**
     * Without multi-account the button cancels the booking after a confirmation. With
     * multi-account it keeps the enroll title and subscribes again, for another account.
     */
    override fun showRecordInfo() {
        binding.textStatus.visibility = View.VISIBLE
        binding.textStatus.text = getString(R.string.schedule_lesson_descr_text_lesson_is_sheduled)

        enableSubscribeButton(true)
        if (!presenter.multiAccountStatus) {
            binding.buttonSignupCancelOrBuy.changeButtonStateOrType(2)
            binding.buttonSignupCancelOrBuy.setButtonTitle(getString(R.string.schedule_lesson_descr_button_text_cancel_lesson))
        } else {
            binding.buttonSignupCancelOrBuy.changeButtonStateOrType(0)
            binding.buttonSignupCancelOrBuy.setButtonTitle(LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT)
        }

        binding.buttonSignupCancelOrBuy.setOnClickListenerHaptic {
            if (!presenter.multiAccountStatus) {
                showAskDialog()
            } else {
                presenter.subscribeClicked()
            }
        }
    }

    /**
     * Unlike subscribe(), the click route is chosen from multiAccountStatus at tap time, not from
     * the title.
     */
    override fun showPaymentButton(price: Float) {
        binding.groupPaidLesson.visibility = View.VISIBLE
        binding.buttonSignupCancelOrBuy.changeButtonStateOrType(0)
        if (!presenter.multiAccountStatus) {
            binding.buttonSignupCancelOrBuy.setButtonTitle(getString(R.string.product_description_buy_button))
        } else {
            binding.buttonSignupCancelOrBuy.setButtonTitle(LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT)
        }
        binding.buttonSignupCancelOrBuy.setOnClickListenerHaptic {
            if (presenter.multiAccountStatus) {
                presenter.subscribeClicked()
            } else {
                presenter.openServiceDescription(object : OnBuyClickListener {
                    override fun clicked() {
                        presenter.subscribeClicked()
                    }
                })
            }

        }
    }

    /**
     * Returns an empty string when the argument, the trainer or its crmId is missing.
     */
    override val coachId: String get() {
        return arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)?.trainer?.crmId
            ?: return ""
    }

    /**
     * The flag only toggles the trainer row's arrow; the row's visibility is not changed.
     */
    override fun coachItemEnable(visibility: Boolean) {
        binding.trainerView.showHideArrow(visibility)
    }

    /**
     * Lessons with unlimited availability get no spinner, because no count will be loaded for
     * them.
     */
    override fun showAvailableSlotsLoadingAnimation() {
        binding.lessonDescriptionAvailability.text = ""
        binding.lessonDescriptionAvailability.visibility = View.GONE
        if (lessonData.availability == ScheduleSettings.AVAILABILITY_UNLIMITED) {
            binding.imageLoading.animation = null
            binding.imageLoading.visibility = View.GONE
        } else {
            binding.imageLoading.startAnimation(animateRotate)
            binding.imageLoading.visibility = View.VISIBLE
        }
    }

    /**
     * The rotation is cleared first, then the spinner fades for 300 ms. The count is written only
     * in onAnimationEnd, so the number appears after the fade.
     */
    override fun showAvailableSlots(value: Int) {
        with(binding) {
            imageLoading.animation = null
            imageLoading.animate().alpha(0f).setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {

                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        imageLoading.visibility = View.GONE
                        showAvailability(value.toString())
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationStart(animation: Animator?) {

                    }
                })
        }
    }

    /**
     * Fades the label in over 500 ms. Guests see a sign-in message in the error colour instead of
     * the number.
     */
    internal fun showAvailability(availability: String) {
        // Если уже показано состояние «нет мест», количество мест не выводим
        if (imageName == "ic_no_lesson") {
            return
        }

        binding.lessonDescriptionAvailability.alpha = 0f
        binding.lessonDescriptionAvailability.visibility = View.VISIBLE

        if (!User.instance.isAuthenticated) {
            binding.lessonDescriptionAvailability.text = ZalviTixApp.activityContext.getString(
                R.string.unauthorized_user_lesson_availability_text)
            binding.lessonDescriptionAvailability.setTextColor(binding.lessonDescriptionAvailability.resources.getColor(R.color.lesson_desc_error_message_full_text_color))
        } else {
            binding.lessonDescriptionAvailability.text = availability
        }
        // A view's property animator keeps its listener between animations, so null clears any
        // listener set earlier on this view.
        binding.lessonDescriptionAvailability.animate().alpha(1f).setDuration(500)
            .setListener(null)
    }

    /**
     * Disables the button, then writes NO_ENTRY both into the free-space block and as the button
     * title, which also marks imageName.
     */
    override fun makeAppointmentButtonNoEntry() {
        showAppointmentButtonDisabled()
        changeUserBlock(LessonDescriptionSettings.NO_ENTRY)
    }

    override fun hideAppointmentButton() {
        binding.buttonSignupCancelOrBuy.visibility = View.GONE
    }

    /**
     * The error title makes the next tap go to errorClicked through subscribe(), unless the text
     * contains one of the enroll strings.
     */
    override fun showErrorOnButton(title: String) {
        binding.buttonSignupCancelOrBuy.setButtonTitle(title)
        binding.buttonSignupCancelOrBuy.changeButtonStateOrType(0)
    }

    /**
     * Reports the share analytics event, then opens the system chooser with the invite as plain
     * text and no chooser title.
     */
    override fun showShareDialog(descriptionInvite: String) {
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, descriptionInvite)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    override fun hideRefreshProgressBar() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Worked out again on every access against the current clock.
     */
    override val isLessonFinished: Boolean get() {
        return isLessonFinished(lessonData)
    }

    override fun enableSubscribeButton(enable: Boolean) {
        binding.buttonSignupCancelOrBuy.isEnabled = enable
    }

    /**
     * Every call marks the "no lesson" icon, sets imageName and uses the error text both as the
     * block label and as the button title. Only NO_SLOTS_AVAILABLE changes the waiting-list
     * button. A client already on the list always sees the leave button; otherwise the enroll
     * button is shown only when a waiting list is available. Other errors leave that button as it
     * was.
     */
    private fun changeUserBlock(
        error: String,
        isWaitingListAvailable: Boolean = false,
        isClientOnWaitingList: Boolean = false
    ) {
        with(binding) {
            freeSpaceGroup.visibility = View.VISIBLE
            imageView6.tag = "ic_no_lesson"
            imageView6.setImageResource(R.drawable.ic_no_lesson)
            imageName = binding.imageView6.tag.toString()
            lessonDescriptionFreeSpace.text = error
            when (error) {
                LessonDescriptionSettings.NO_SLOTS_AVAILABLE -> {
                    lessonDescriptionAvailability.visibility = View.GONE
                    if (isClientOnWaitingList) {
                        buttonEnrollToList.text = resources.getString(R.string.leave_waiting_list_text)
                        buttonEnrollToList.visibility = View.VISIBLE
                    } else {
                        buttonEnrollToList.text = resources.getString(R.string.enroll_to_list_text)
                        if (isWaitingListAvailable) {
                            buttonEnrollToList.visibility = View.VISIBLE
                        } else {
                            buttonEnrollToList.visibility = View.GONE
                        }
                    }
                    recordedClientsView.hideRecordedClientsText()
                }
            }
            buttonSignupCancelOrBuy.setButtonTitle(error)
        }
    }

    /**
     * Fills the static fields from the argument lesson. The trainer row starts hidden and is shown
     * only when a trainer exists. Its avatar, subtitle and click are set even without a trainer,
     * using empty strings.
     */
    private fun showLessonDescription(data: TimeTableLessonData) {
        binding.lessonName.text = data.name.trim()

        binding.trainerView.visibility = View.GONE

        binding.lessonLocation.text = data.place

        data.trainer?.let {
            binding.trainerView.setTitle(it.getFirstAndSecondName())
            binding.trainerView.visibility = View.VISIBLE
            binding.trainerView.showHideArrow(false)
        }

        binding.trainerView.setAvatar(data.trainer?.imageUrl ?: "")
        binding.trainerView.setSubtitle(data.trainer?.position?.trim() ?: "")
        binding.trainerView.setOnClickListenerHaptic {
            presenter.coachItemClicked()
        }

        // The slot count from the arguments is shown at once. The presenter may later replace it
        // through showAvailableSlots.
        if (data.availability != ScheduleSettings.AVAILABILITY_UNLIMITED) {
            binding.freeSpaceGroup.visibility = View.VISIBLE
            binding.lessonDescriptionAvailability.text = data.availability.toString()
        } else {
            binding.freeSpaceGroup.visibility = View.GONE
        }

        if (data.appointment) {
            showRecordInfo()
        }

        binding.groupPaidLesson.visibility = if (data.pay) View.VISIBLE else View.GONE

        // Builds lines such as "date | 10:00 - 11:30", with the duration appended after. If the
        // start is empty but the end is present, the end follows the date with no separator.
        var resultDate = StringBuilder()

        resultDate = resultDate.append(data.dateFormatted)

        if (!data.startTime.isNullOrEmpty()) {
            resultDate = resultDate.append(" | ").append(data.startTime).append(" - ")
        }
        if (!data.endTime.isNullOrEmpty()) {
            resultDate = resultDate.append(data.endTime)
        }

        with(this) {
            //Метод добавляет длительность занятия
            tryFillLessonDuration(data, resultDate)
        }

        binding.lessonDescriptionTime.text = resultDate

        // A null or badly formatted colour string falls back to the primary colour.
        try {
            binding.lessonDescriptionColor.setBackgroundColor(Color.parseColor(data.color))
        } catch (ex: Exception) {
            binding.lessonDescriptionColor.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }

        binding.lessonDescriptionDescription.movementMethod = LinkMovementMethod.getInstance()

        // An empty description hides the header and leaves the text unset. Otherwise web and phone
        // links are made clickable through LinkMovementMethod.
        if (data.description.isNullOrEmpty()) {
            binding.textAbout.visibility = View.GONE
        } else {
            binding.lessonDescriptionDescription.text =
                data.description
                    .setWebAndPhoneNumberLinks(this)
        }
    }

    /**
     * Nothing is appended when the util returns null. A result of 90 adds " | 90" followed by the
     * minutes string.
     */
    private fun tryFillLessonDuration(data: TimeTableLessonData, resultDate: StringBuilder) {
        val lessonDuration = getDiffMinutesBetweenTwoDates(
            data.dateFormatted,
            data.startTime,
            data.endTime
        )
        if (lessonDuration != null) {
            resultDate.append(" | ").append(
                lessonDuration.toString()
            ).append(getString(R.string.text_minutes))
        }
    }

    /**
     * Read on each access. requireContext throws if the fragment is not attached.
     */
    override val userToken: String get() {
        return CookieManager(requireContext()).loadToken()
    }

    /**
     * Missing client images become empty strings. The view is made clickable here, so the click
     * listener from initViewsKotlin can fire only after this call.
     */
    override fun updateRecordedClientsView(list: List<ClientDto>, availableSlots: Int) {
        binding.recordedClientsView.setRecordedClients(list.size.toString())
        binding.recordedClientsView.setVacantCount(availableSlots.toString())
        binding.recordedClientsView.setAvatars(list.map { it.image ?: "" })
        binding.recordedClientsView.isClickable = true
        hideSkeleton()
        binding.recordedClientsView.setProgress()
    }

    override fun showLessonFinishedBlock() {
        hideSkeleton()
        binding.recordedClientsView.lessonFinished()
    }

    /**
     * Keeps the text in step with the check at the waiting-list click, which decides leave or
     * enroll from this text.
     */
    override fun changeWaitingListBtnState(isOnWaitingList: Boolean) {
        binding.buttonEnrollToList.text = if (isOnWaitingList) {
            getString(R.string.leave_waiting_list_text)
        } else {
            getString(R.string.enroll_to_list_text)
        }
    }

    /**
     * Reads the inner text view, the same title that subscribe() checks.
     */
    override val buttonStatus get() = binding.buttonSignupCancelOrBuy.binding.iconButtonText.text.toString()

    /**
     * Marks the same "no lesson" state as changeUserBlock. For NO_SLOTS_AVAILABLE it shows the
     * waiting-list button without checking availability or changing its text, and it never hides
     * that button.
     */
    override fun changeAvailableSlotsText(text: String) {
        with(binding) {
            freeSpaceGroup.visibility = View.VISIBLE
            imageView6.tag = "ic_no_lesson"
            imageView6.setImageResource(R.drawable.ic_no_lesson)
            imageName = binding.imageView6.tag.toString()
            lessonDescriptionFreeSpace.text = text
            if (text == LessonDescriptionSettings.NO_SLOTS_AVAILABLE) {
                buttonEnrollToList.visibility = View.VISIBLE
            }
        }
    }

    override fun showRecordedClientsViewNoEntry(isEntry: Boolean) {
        hideSkeleton()
        binding.recordedClientsView.showNoEntryState(isEntry)
    }

    /**
     * Safe to call more than once. It does nothing when group clients are off.
     */
    override fun hideSkeleton() {
        recordedViewSkeleton?.hide()
    }

    /**
     * Trailing whitespace and line breaks are trimmed before the text is shown.
     */
    override fun showErrorMessageFull(errorText: String) {
        binding.errorMessageFullText.visibility = View.VISIBLE
        binding.errorMessageFullText.text = errorText.trimEnd()
    }

    override fun hideErrorMessageFullText() {
        binding.errorMessageFullText.visibility = View.GONE
    }
}
