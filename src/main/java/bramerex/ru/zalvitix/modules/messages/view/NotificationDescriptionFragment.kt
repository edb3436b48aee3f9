/*
 * Shows one notification's title, date and body, turns phone numbers into tappable dialing
 * prompts, replaces user tags with the current user's names, and offers a proceed button and a
 * share button. initNotification picks the notification's source from the arguments set by the two
 * newInstance factories. The source is either push fields, a presenter request whose result is
 * rendered when showNotification is called, or a parcelled Notification. Each rendering path fills
 * notification and links and then calls initType, which sets the proceed label and the type code
 * read by the proceed click. Only the parcelled or requested path also tries to load an image from
 * the links.
 */
package bramerex.ru.zalvitix.modules.messages.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.yandex.metrica.YandexMetrica

import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.FKDialog
import bramerex.ru.zalvitix.databinding.NotificationDescriptionBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.messages.MessageSettings
import bramerex.ru.zalvitix.modules.messages.assembler.NotificationDescriptionAssembler
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.presenter.NotificationDescriptionPresenter
import bramerex.ru.zalvitix.ui.span.PhoneClickableSpan
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.CommonUtils
import bramerex.ru.zalvitix.util.DayLongMonthAndYearFormatter
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.TimeFormatter
import bramerex.ru.zalvitix.util.YearFormatter
import bramerex.ru.zalvitix.util.findUrl
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class NotificationDescriptionFragment :
    BaseFragment<NotificationDescriptionPresenter>(), NotificationDescriptionView {
    private lateinit var binding: NotificationDescriptionBinding
    /**
     * Set to true by changeTagsToUserName when the text contains any of the four user tags;
     * nothing in this class resets it.
     */
    private var isHasUserTags = false
    private lateinit var notification: Notification
    /**
     * Holds UNDEFINED (-1) until initType runs, then one of the codes chosen there; the proceed
     * button's click handler reads it.
     */
    private var type = UNDEFINED
    /**
     * Filled by findUrl from the body text in both rendering paths; the proceed click, initType
     * and initLinkImage read it, so it must be assigned before them.
     */
    private lateinit var links: List<String>

    override fun initPresenter() {
        NotificationDescriptionAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.notification_content_description))
        showToolbarBackButton(true)
        // The share button is created in code and appended to the toolbar; its click handler is
        // attached below.
        val shareBtn = ImageView(context)
        shareBtn.setImageResource(R.drawable.ic_share)
        shareBtn.contentDescription = getString(R.string.share_btn_content_description)
        addViewToToolbar(shareBtn)

        // Fills notification and links before the click handlers are attached; in the presenter
        // path this only starts the request.
        initNotification()

        binding.notificationProceed.setOnClickListenerHaptic {
            try {
                // initType sets code 25 only when no hashtag matched and the body holds at least
                // one URL, so links[0] exists then; every other code goes to the presenter
                // unchanged. Any exception from opening or navigating is logged and shown in a
                // dialog with an empty title.
                if (type == 25) {
                    openUrlExternal(links[0])
                } else {
                    presenter.navigateTo(type)
                }
            } catch (e: Exception) {
                ErrorHandler().handle(e)
                showDialog("", getString(R.string.could_not_open_url_alert_text))
            }
        }

        shareBtn.setOnClickListenerHaptic {
            YandexMetrica.reportEvent(MetricaEvent.SHARE_NOTIFICATION)
            // the notification may not be initialized yet, then it is taken from the arguments
            val text = try {
                "${notification.title} \u043e\u0442" +
                        " ${notification.date}.\n" +
                        "${notification.description} "
            } catch (e: Exception) {
                notification = getNotification()
                "${notification.title} \u043e\u0442" +
                        " ${notification.date}.\n" +
                        "${notification.description} "
            }
            CommonUtils.share(text, requireActivity())
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // binding is assigned here, and every view access in this class goes through it.
        binding = NotificationDescriptionBinding.inflate(inflater)
        return binding.root
    }

    private fun initNotification() {
        if (isFromPush()) {
            // This parcelled value is replaced at once by getNotificationError, which rebuilds
            // notification from the push title, body and time.
            notification = getNotification()
            getNotificationError()
        } else if (getNotificationTitleArg().isNotEmpty() || getNotificationBodyArg().isNotEmpty()) {
            // A title or body argument without the push flag makes the presenter fetch the
            // notification; the views stay unfilled until showNotification supplies one.
            presenter.requestNotification(
                getNotificationTitleArg(),
                getNotificationBodyArg()
            )
        } else {
            // With neither push data nor title or body, the parcelled Notification is used. If it
            // is missing, the fallback is an empty one with a null date.
            notification = getNotification()
            initNotificationViews()
        }
    }

    override fun showNotification(newNotification: Notification) {
        // Replaces whatever notification held and renders it through the same path as a parcelled
        // notification, including the link image.
        notification = newNotification
        initNotificationViews()
    }

    override fun getNotificationError() {
        // A time equal to NOTIFICATION_TIME_NULL (-1), or missing arguments, gives a null date,
        // and the date text is then left as it was.
        val notificationTime = arguments?.getLong(NOTIFICATION_TIME) ?: NOTIFICATION_TIME_NULL
        val time = if (notificationTime != NOTIFICATION_TIME_NULL) Date(notificationTime) else null

        // Builds notification from the push fields so that sharing and initType see the same text
        // as the screen. The description is the raw body, before tags are replaced.
        notification = Notification(
            0,
            getNotificationTitleArg(),
            getNotificationBodyArg(),
            "",
            time,
            true
        )
        binding.title.setTextColor(MessageSettings.INFO_TEXT_COLOR)
        binding.title.text = getNotificationTitleArg()
        binding.date.setTextColor(MessageSettings.INFO_TEXT_COLOR)
        if (time != null) {
            // Push dates use the day-long-month-and-year formatter, while initNotificationViews
            // joins month name and date with a separate year.
            binding.date.text = "${DayLongMonthAndYearFormatter.format(time)} " +
                    "${getString(R.string.year_short_letter)} ${TimeFormatter.format(time)}"
        }
        val text = changeTagsToUserName(getNotificationBodyArg())
        val spannableString = SpannableString(text)
        // phone numbers in the text become clickable
        for (regex in listOf(Regex(PHONE_PATTERN))) {
            // The regex runs on the text after tag replacement, so match offsets fit the
            // SpannableString built from that same text.
            for (result in regex.findAll(text)) {
                val startIndex = result.range.first
                // Regex ranges are inclusive while setSpan takes an exclusive end. For example, an
                // 18-character match such as "+7 (912) 345-67-89" starting at index 10 has range
                // 10..27 and gives spans from 10 to 28.
                val endIndex = result.range.last + 1
                spannableString.setSpan(
                    PhoneClickableSpan {
                        YandexMetrica.reportEvent(MetricaEvent.PHONE_CLICK)
                        showPhoneAlertDialog(
                            requireContext(),
                            getString(R.string.alert_summon_dialog_title),
                            getString(
                                R.string.alert_summon_dialog_text,
                                result.value
                            ),
                            result.value
                        )
                    },
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colour comes from a separate span over the same range.
                spannableString.setSpan(
                    ForegroundColorSpan(Settings.COLOR_PRIMARY),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.body.setText(spannableString, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod routes taps on the body to clickable spans; without it the phone
        // spans would not respond.
        binding.body.movementMethod = LinkMovementMethod.getInstance()

        // URLs come from the raw body, not the tag-replaced text, and this path does not load a
        // link image.
        links = findUrl(getNotificationBodyArg())

        initType()
    }

    private fun initNotificationViews() {
        binding.title.setTextColor(MessageSettings.INFO_TEXT_COLOR)
        binding.title.text = notification.title

        binding.date.setTextColor(MessageSettings.INFO_TEXT_COLOR)

        // A null date leaves the date text untouched.
        val date = notification.date
        if (date != null) {
            binding.date.text =
                "${MonthNameAndDateFormatter.format(date)} ${YearFormatter.format(date)} " +
                        "${getString(R.string.year_short_letter)} ${TimeFormatter.format(date)}"
        }

        val text: String =
            changeTagsToUserName(notification.description)
        val spannableString = SpannableString(text)
        // phone numbers in the text become clickable
        for (regex in listOf(Regex(PHONE_PATTERN))) {
            for (result in regex.findAll(text)) {
                val startIndex = result.range.first
                val endIndex = result.range.last + 1
                spannableString.setSpan(
                    PhoneClickableSpan {
                        YandexMetrica.reportEvent(MetricaEvent.PHONE_CLICK)
                        showPhoneAlertDialog(
                            requireContext(),
                            getString(R.string.alert_summon_dialog_title),
                            getString(
                                R.string.alert_summon_dialog_text,
                                result.value
                            ),
                            result.value
                        )
                    },
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Settings.COLOR_PRIMARY),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.body.setText(spannableString, TextView.BufferType.SPANNABLE)
        binding.body.movementMethod = LinkMovementMethod.getInstance()

        // As in the push path, URLs are taken from the description before tag replacement.
        links = findUrl(notification.description)

        // Image loading starts at the first URL and moves on only when a load fails.
        if (links.isNotEmpty()) initLinkImage(0)

        initType()
    }

    // picks the navigation target code passed to the presenter from the hashtags in the text
    private fun initType() {
        // Checks run in this order and the first hashtag found wins, so a body with both the promo
        // and chat hashtags gets code 5. A URL only counts when no hashtag matched, and each
        // branch also sets the proceed label.
        type = if (notification.description.contains(getString(R.string.promo_hashtag))) {
            binding.notificationProceed.text = getString(R.string.proceed_to_promotions_string)
            5
        } else if (notification.description.contains(getString(R.string.chat_hashtag))) {
            binding.notificationProceed.text = getString(R.string.proceed_to_chat_string)
            15
        } else if (notification.description.contains(getString(R.string.materials_hashtag))) {
            binding.notificationProceed.text = getString(R.string.proceed_to_materials_string)
            19
        } else if (notification.description.contains(getString(R.string.schedule_hashtag))) {
            binding.notificationProceed.text = getString(R.string.proceed_to_schedule_string)
            3
        } else if (notification.description.contains(getString(R.string.team_hashtag))) {
            binding.notificationProceed.text = getString(R.string.proceed_to_team_string)
            20
        } else if (notification.description.contains(getString(R.string.shop_hashtag))) {
            binding.notificationProceed.text = getString(R.string.proceed_to_shop_string)
            16
        } else if (notification.description.contains(getString(R.string.pay_hashtag))) {
            binding.notificationProceed.text = getString(R.string.proceed_to_pay_string)
            200
        } else if (notification.description.contains(getString(R.string.plan_hashtag))) {
            binding.notificationProceed.text = getString(R.string.proceed_to_trainings_string)
            21
        } else if (links.isNotEmpty()) {
            binding.notificationProceed.text = getString(R.string.proceed_to_link)
            25
        } else {
            // With neither a hashtag nor a URL, the button is hidden and the code is 0.
            binding.notificationProceed.visibility = View.GONE
            0
        }
    }

    /**
     * Precondition: checkingLinkIndex is within links; the only caller starts at 0 and only when
     * links is non-empty.
     */
    private fun initLinkImage(checkingLinkIndex: Int) {
        val link: String = links[checkingLinkIndex]
        try {
            // The card becomes visible only when a load succeeds; a failure hides it and tries the
            // next link. With three links where the first two fail, index 0 retries 1, then 1
            // retries 2, and after 2 the chain stops because 2 is not less than 2.
            Picasso.get()
                .load(link)
                .into(binding.urlImageView, object : Callback {
                    override fun onSuccess() {
                        binding.notificationImageCard.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception?) {
                        binding.notificationImageCard?.visibility = View.GONE
                        if (checkingLinkIndex < links.size - 1) initLinkImage(checkingLinkIndex + 1)
                    }
                })
        } catch (e: Exception) {
            // Exceptions thrown while starting a load are handled like a failed load: the card is
            // hidden and the next link is tried.
            ErrorHandler().handle(e)
            binding.notificationImageCard.visibility = View.GONE
            if (checkingLinkIndex < links.size - 1) initLinkImage(checkingLinkIndex + 1)
        }
    }

    private fun changeTagsToUserName(textWithTags: String): String {
        val user = User.instance
        // When none of the four tags appears, the text is returned as is and the flag stays
        // unchanged.
        if (!textWithTags.contains(getString(R.string.name_tag)) && !textWithTags.contains(
                getString(
                    R.string.last_name_tag
                )
            ) &&
            !textWithTags.contains(getString(R.string.second_name_tag)) && !textWithTags.contains(
                getString(R.string.full_name_tag)
            )
        ) {
            return textWithTags
        }
        isHasUserTags = true
        // Each tag is replaced everywhere it occurs, in the order name, last name, second name,
        // full name, using the values of User.instance at call time.
        var text = textWithTags.replace(getString(R.string.name_tag), user.name)
        text = text.replace(getString(R.string.last_name_tag), user.lastName)
        text = text.replace(getString(R.string.second_name_tag), user.secondName)
        return text.replace(getString(R.string.full_name_tag), user.fullName)
    }

    // asks before dialing a phone number tapped in the text
    private fun showPhoneAlertDialog(context: Context, title: String, text: String, phone: String) {
        // Only the positive button dials; any other button does nothing.
        FKDialog.show(
            context, title, text,
            getString(R.string.notification_phone_call_button), getString(R.string.cancel)
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) call(phone)
        }
    }

    private fun getNotificationTitleArg() = arguments?.getString(NOTIFICATION_TITLE) ?: ""

    private fun getNotificationBodyArg() = arguments?.getString(NOTIFICATION_BODY) ?: ""

    private fun isFromPush() = arguments?.getBoolean(IS_FROM_PUSH) ?: false

    /**
     * A missing or non-Notification argument yields a Notification built from 0, empty strings, a
     * null date and false, never null.
     */
    private fun getNotification() =
        arguments?.get(NOTIFICATION_ARG) as? Notification ?: Notification(0, "", "", "", null, false)

    companion object {
        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"

        private const val NOTIFICATION_TITLE = "NOTIFICATION_TITLE"
        private const val NOTIFICATION_BODY = "NOTIFICATION_BODY"
        private const val NOTIFICATION_TIME = "NOTIFICATION_TIME"
        // Marks a missing push time; a caller passing it to newInstance gets no date shown.
        private const val NOTIFICATION_TIME_NULL = -1L
        private const val IS_FROM_PUSH = "IS_FROM_PUSH"
        private const val UNDEFINED = -1

        // Russian phone numbers: +7 / 7 / 8 followed by ten digits with optional separators
        private const val PHONE_PATTERN =
            "(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}"

        // Only NOTIFICATION_ARG is set, so initNotification takes its last branch and renders the
        // parcelled notification.
        fun newInstance(notification: Notification): NotificationDescriptionFragment {
            val bundle = Bundle()
            bundle.putParcelable(NOTIFICATION_ARG, notification)
            return NotificationDescriptionFragment().apply { arguments = bundle }
        }

        fun newInstance(
            title: String,
            body: String,
            notificationTime: Long
        ): NotificationDescriptionFragment {
            val fragment = NotificationDescriptionFragment()
            val bundle = Bundle()
            // The push flag makes initNotification render the title and body directly, without the
            // presenter.
            bundle.putBoolean(IS_FROM_PUSH, true)
            bundle.putLong(NOTIFICATION_TIME, notificationTime)
            bundle.putString(NOTIFICATION_TITLE, title)
            bundle.putString(NOTIFICATION_BODY, body)
            fragment.arguments = bundle
            return fragment
        }
    }
}
