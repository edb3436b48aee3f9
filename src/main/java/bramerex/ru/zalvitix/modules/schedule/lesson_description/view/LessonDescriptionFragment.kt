package bramerex.ru.zalvitix.modules.schedule.lesson_description.view

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import pl.droidsonroids.gif.GifDrawable
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.dataFromKmm.client.ClientDto
import bramerex.ru.zalvitix.databinding.LessonDescriptionFragmentBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.util.BalanceFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.setWebAndPhoneNumberLinks

/**
 * Screen for one timetable lesson: it renders the lesson passed in its arguments, and the
 * presenter drives which action button appears and what the slot counter shows.
 */
class LessonDescriptionFragment : BaseFragment<LessonDescriptionPresenter>(), LessonDescriptionView {

    companion object {
        const val LESSON_DATA_ARG = "LESSON_DATA_ARG"

        /**
         * The lesson is stored as a Parcelable under LESSON_DATA_ARG, and coachId and lessonData
         * read it back from the arguments on each access.
         */
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment {
            val args = Bundle()
            val fragment = LessonDescriptionFragment()
            args.putParcelable(LESSON_DATA_ARG, lessonData)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: LessonDescriptionFragmentBinding

    /**
     * Resolves to an empty string when the arguments, the lesson or its trainer are missing, so
     * callers get "" rather than null.
     */
    override val coachId: String
        get() = arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)?.trainer?.crmId ?: ""

    /**
     * Recomputed from the current clock each time it is read, so the answer can change while the
     * screen stays open.
     */
    override val isLessonFinished: Boolean get() = isLessonFinished(lessonData)

    /**
     * Replaces the loading GIF with the count; INVISIBLE keeps the animation's layout space, so
     * the row does not shift when the number appears.
     */
    override fun showAvailableSlots(value: Int) {
        binding.lessonDescriptionAvailability.text = value.toString()
        binding.lessonDescriptionAvailability.visibility = View.VISIBLE
        binding.availableSlotsAnimation.visibility = View.INVISIBLE
    }

    override fun changeAvailableSlotsText(text: String) { }

    override val buttonStatus: String get() = ""

    override val userToken: String get() = ""

    override fun hideSkeleton() { }

    override fun showRecordedClientsViewNoEntry(flag: Boolean) { }

    override fun changeWaitingListBtnState(isOnWaitingList: Boolean) { }

    override fun showErrorMessageFull(errorText: String) { }

    override fun updateRecordedClientsView(list: List<ClientDto>, availableSlots: Int) { }

    override fun hideErrorMessageFullText() { }

    override fun showLessonFinishedBlock() { }

    override fun hideAppointmentButton() { }

    override fun enableSubscribeButton(enable: Boolean) { }

    override fun showShareDialog(descriptionInvite: String) { }

    /**
     * Does nothing when the fragment has no context. The positive button forwards to the
     * presenter's chat action, and the negative button has no listener.
     */
    override fun showLessonCancelErrorAlert(message: String) {
        context?.let { context ->
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setMessage(message)
            dialogBuilder.setPositiveButton(
                R.string.alert_chat_button
            ) { _, _ -> presenter.writeToChatClicked() }
            dialogBuilder.setNegativeButton(R.string.alert_positive_button_good, null)
            dialogBuilder.create().show()
        }
    }

    /**
     * The assembler receives this view and wires the presenter that the click handlers below call
     * through `presenter`.
     */
    override fun initPresenter() {
        LessonDescriptionAssembler().assemble(this)
    }

    /**
     * The base setup runs first. The lesson is read from the arguments once and reused while the
     * static fields are filled in.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.schedule_lesson_descr_title_view_lesson))
        showToolbarBackButton(true)

        val lessonData = this.lessonData
        showLessonDescription(lessonData)
        binding.buyButton.setOnClickListenerHaptic {
            presenter.buyClicked()
        }
        binding.lessonDescriptionSubscribe.setOnClickListenerHaptic {
            subscribe()
        }
        binding.cancelButton.setOnClickListenerHaptic {
            showAskDialog()
        }
        // In the GIF library a loop count of 0 means the animation repeats endlessly, until
        // showAvailableSlots hides it.
        val gifFromResource = GifDrawable(resources, R.drawable.available_slots_animation)
        gifFromResource.loopCount = 0
        binding.availableSlotsAnimation.setImageDrawable(gifFromResource)
        // A pull-to-refresh reloads through the presenter, and hideRefreshProgressBar stops the
        // spinner afterwards.
        binding.swipeRefresh.setOnRefreshListener {
            this.requestData()
        }
    }

    override fun hideRefreshProgressBar() {
        // The spinner is reset only when it is actually running.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Asks for confirmation before cancelling. Only the positive button reaches
     * presenter.cancelClicked, and any other button result is ignored here.
     */
    private fun showAskDialog() {
        showDialog(
            title = "",
            message = getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson),
            positiveButton = getString(R.string.button_text_yes),
            negativeButton = getString(R.string.button_text_no),
            listener = { _, i ->
                when (i) {
                    AlertDialog.BUTTON_POSITIVE -> {
                        presenter.cancelClicked()
                    }
                }
            }
        )
    }

    /**
     * Builds the lesson's end moment from its date plus the "HH:mm" end time; for example, "19:30"
     * sets hour 19 and minute 30 on lessonData.date. Seconds and milliseconds keep the values from
     * the lesson date.
     */
    private fun isLessonFinished(lessonData: TimeTableLessonData): Boolean {
        try {
            val formatList = lessonData.endTime.split(":")
            val hour = formatList[0].toInt()
            val minutes = formatList[1].toInt()
            val mCal = Calendar.getInstance()
            mCal.time = lessonData.date
            mCal.set(Calendar.HOUR_OF_DAY, hour)
            mCal.set(Calendar.MINUTE, minutes)
            val currentDate = Date()
            val lessonDate = mCal.time
            // The result is true only when the end moment has passed and DateFormatterJson formats
            // both dates to equal strings. An end time that has not been reached yet gives false.
            if (currentDate > lessonDate) {
                val formattedCurrentData = DateFormatterJson.format(currentDate)
                val formattedLessonData = DateFormatterJson.format(lessonDate)
                return formattedCurrentData == formattedLessonData
            } else {
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * The button's current caption serves as its state. Only a caption containing ENROLL_LESSON
     * triggers subscribing, and any other caption (for example, an error title from
     * showErrorOnButton) goes to errorClicked.
     */
    private fun subscribe() {
        if (binding.lessonDescriptionSubscribe.text.contains(LessonDescriptionSettings.ENROLL_LESSON)) {
            presenter.subscribeClicked()
        } else {
            presenter.errorClicked()
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Every binding access throws UninitializedPropertyAccessException until this assignment
        // has run.
        binding = LessonDescriptionFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * A missing or wrong-typed argument yields a freshly constructed default TimeTableLessonData
     * on every call, never null.
     */
    override val lessonData: TimeTableLessonData get() {
        val data = arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)
        return if (data is TimeTableLessonData) {
            data as TimeTableLessonData
        } else {
            TimeTableLessonData()
        }
    }

    /**
     * Sets the NO_ENTRY caption. Because that caption lacks ENROLL_LESSON, a later tap would route
     * to errorClicked; the button is disabled here, though.
     */
    override fun makeAppointmentButtonNoEntry() {
        binding.lessonDescriptionSubscribe.isEnabled = false
        binding.lessonDescriptionSubscribe.text = LessonDescriptionSettings.NO_ENTRY
    }

    /**
     * This method, showAppointmentButtonDisabled, showRecordInfo and showPaymentButton each leave
     * exactly one of the subscribe, buy and cancel buttons visible.
     */
    override fun showAppointmentButton(title: String, isWaitingListAvailable: Boolean, isClientOnWaitingList: Boolean) {
        binding.lessonDescriptionSubscribe.visibility = View.VISIBLE
        binding.buyButton.visibility = View.GONE
        binding.cancelButton.visibility = View.GONE
        binding.lessonDescriptionSubscribe.text = title
        // The button stays tappable for every title except the exact NO_SLOTS_AVAILABLE string.
        binding.lessonDescriptionSubscribe.isEnabled = title != LessonDescriptionSettings.NO_SLOTS_AVAILABLE
    }

    /**
     * Re-enables the button so that tapping the error caption reaches presenter.errorClicked
     * through subscribe().
     */
    override fun showErrorOnButton(title: String) {
        binding.lessonDescriptionSubscribe.text = title
        binding.lessonDescriptionSubscribe.isEnabled = true
    }

    /**
     * Hides the number while loading. Lessons with unlimited availability never show the GIF,
     * since no count will follow.
     */
    override fun showAvailableSlotsLoadingAnimation() {
        binding.lessonDescriptionAvailability.visibility = View.GONE

        val lessonData = this.lessonData

        if (lessonData.availability == ScheduleSettings.AVAILABILITY_UNLIMITED) {
            binding.availableSlotsAnimation.visibility = View.GONE
        } else {
            binding.availableSlotsAnimation.visibility = View.VISIBLE
        }
    }

    override fun showAppointmentButtonDisabled() {
        binding.lessonDescriptionSubscribe.visibility = View.VISIBLE
        binding.buyButton.visibility = View.GONE
        binding.cancelButton.visibility = View.GONE
        binding.lessonDescriptionSubscribe.isEnabled = false
    }

    override fun showRecordInfo() {
        binding.cancelButton.visibility = View.VISIBLE
        binding.lessonDescriptionSubscribe.visibility = View.GONE
        binding.buyButton.visibility = View.GONE
    }

    /**
     * The formatted price and PaymentSettings.CURRENCY_SYMBOL fill the two arguments of the
     * buy-button string resource.
     */
    override fun showPaymentButton(price: Float) {
        binding.lessonDescriptionSubscribe.visibility = View.GONE
        binding.buyButton.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.GONE
        val unrealPriceStr = BalanceFormatter().formatBalance(price)
        val str = getString(
            R.string.schedule_lesson_descr_button_buy_text_with_arguments,
            unrealPriceStr,
            PaymentSettings.CURRENCY_SYMBOL
        )
        binding.buyButton.text = str
    }

    /**
     * Only toggles the profile row's arrow; the click listener set in showLessonDescription stays
     * attached either way.
     */
    override fun coachItemEnable(visibility: Boolean) {
        binding.lessonDescriptionProfile.setArrowVisibility(visibility)
    }

    private fun showLessonDescription(lessonData: TimeTableLessonData) {
        // Both the trainer row and its divider start hidden and become visible only when the
        // lesson has a trainer.
        binding.lessonName.text = lessonData.name.trim()

        binding.lessonDescriptionBottomLine.visibility = View.GONE
        binding.lessonDescriptionProfile.visibility = View.GONE

        lessonData.trainer?.let { trainer ->
            binding.lessonDescriptionProfile.setName(trainer.getFirstAndSecondName())
            binding.lessonDescriptionProfile.clearBackground()
            binding.lessonDescriptionProfile.visibility = View.VISIBLE
            binding.lessonDescriptionProfile.setArrowVisibility(false)
            binding.lessonDescriptionBottomLine.visibility = View.VISIBLE
            binding.lessonDescriptionProfile.visibility = View.VISIBLE
        }
        // Image, subtitle and click handler are set even without a trainer. Missing values fall
        // back to empty strings, and the row stays hidden in that case.
        binding.lessonDescriptionProfile.apply {
            setImage(lessonData.trainer?.imageUrl ?: "")
            setAddition(lessonData.trainer?.position?.trim() ?: "")
            setOnClickListenerHaptic {
                presenter.coachItemClicked()
            }
        }

        // Lessons with limited places show the count and the free-space label. Unlimited lessons
        // hide both.
        if (lessonData.availability != ScheduleSettings.AVAILABILITY_UNLIMITED) {
            binding.lessonDescriptionAvailability.visibility = View.VISIBLE
            binding.lessonDescriptionFreeSpace.visibility = View.VISIBLE
            binding.lessonDescriptionAvailability.text = lessonData.availability.toString()
        } else {
            binding.lessonDescriptionFreeSpace.visibility = View.GONE
            binding.lessonDescriptionAvailability.visibility = View.GONE
        }

        binding.lessonDescriptionDate.text = lessonData.dateFormatted
        // An empty start time hides the separator and the end time. An empty end time alone hides
        // only the separator, and the start time still shows.
        if (lessonData.startTime.isNullOrEmpty()) {
            binding.lessonDescriptionTimeSeparator.visibility = View.GONE
            binding.lessonDescriptionEndTime.visibility = View.GONE
        }
        if (lessonData.endTime.isNullOrEmpty()) {
            binding.lessonDescriptionTimeSeparator.visibility = View.GONE
        }
        binding.lessonDescriptionStartTime.text = lessonData.startTime
        binding.lessonDescriptionEndTime.text = lessonData.endTime
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // triggers the fallback below.
        try {
            binding.lessonDescriptionColor.setColorFilter(Color.parseColor(lessonData.color))
        } catch (e: Exception) {
            // Fallback color when the lesson color string can't be parsed
            binding.lessonDescriptionColor.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.viewDayWhite500NightBlack300
                )
            )
        }
        // LinkMovementMethod is required for taps on the web and phone links added by
        // setWebAndPhoneNumberLinks to be handled.
        binding.lessonDescriptionDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.lessonDescriptionDescription.text = lessonData.description.setWebAndPhoneNumberLinks(this)
        binding.lessonLocation.text = lessonData.place

        // The place icon is shown only when the place text has non-whitespace content.
        binding.lessonPlaceImageView.visibility = if (lessonData.place.isNotBlank()) View.VISIBLE else View.GONE
    }
}
