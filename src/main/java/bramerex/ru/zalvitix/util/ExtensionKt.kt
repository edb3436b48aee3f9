/*
 * Collects top-level helpers used across the app: span builders that turn URLs, hashtags,
 * "text|url" pairs and phone numbers inside text into clickable or coloured spans; view,
 * image-loading and dialog shortcuts; time and number formatting; app-language persistence in a
 * private SharedPreferences file applied through AppCompatDelegate; and the timetable lesson
 * filter. Most span helpers share one pattern: collect matched substrings, then locate each with
 * indexOf starting at the end of the previous one, so repeated substrings are marked in order
 * instead of all landing on the first occurrence. The language helpers read and write the same
 * preference file, so checkAppLanguage can only restore a choice that changeAppLanguage has
 * stored.
 */
@file:JvmName("ExtensionKt")

package bramerex.ru.zalvitix.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.core.text.util.LinkifyCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.net.URLDecoder
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.pow
import kotlin.math.sqrt
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.ui.roundValue
import bramerex.ru.zalvitix.ui.span.PhoneClickableSpan
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.userFamily.UserFamily

/**
 * Non-empty strings without "http" are treated as relative paths: URL-decoded as UTF-8 and
 * prefixed with Settings.BACKEND_URL. Empty strings and anything already containing "http" come
 * back unchanged, e.g. "img%2Fa.png" becomes BACKEND_URL + "img/a.png".
 */
fun String.decodeUrl() =
    if (this.isNotEmpty() && !this.contains("http")) Settings.BACKEND_URL + URLDecoder.decode(this, "UTF-8")
    else this

/**
 * Puts a URLSpan over the first occurrence of each item's text found at or after the end of the
 * previously linked text, so the list must follow the order the texts appear in; items without "|"
 * or whose text is not found are skipped without moving the search position.
 */
fun SpannableString.setVkLinks(dataVkList: List<String>) {
    // each item is "link text|url"

    var startIndex = 0
    var endIndex: Int
    dataVkList.forEach {
        // Splits at the first "|" only, so the URL part may itself contain "|".
        endIndex = it.indexOf("|")
        if (endIndex < 0) return@forEach

        val textLink = it.substring(0, endIndex)
        val textUrl = it.substring(endIndex + 1)

        // Searching from the end of the last span keeps two identical link texts from both landing
        // on the first occurrence.
        val foundIndex = this.toString().indexOf(textLink, startIndex)
        if (foundIndex < 0) return@forEach
        startIndex = foundIndex
        endIndex = startIndex + textLink.length

        this.setSpan(
            URLSpan(textUrl),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndex = endIndex
    }
}

/**
 * Same marking as setAllWebLinks, with the matches gathered through getSpanList.
 */
fun SpannableString.setAllWebLinksNew() {
    val listUrl = getSpanList(Patterns.WEB_URL.toRegex(), this)
    var startIndex = 0
    var endIndex: Int
    listUrl.forEach {
        // Matches come from this same string in text order, so searching from the end of the
        // previous match finds each one's own occurrence.
        startIndex = this.toString().indexOf(it, startIndex)
        endIndex = startIndex + it.length

        val textUrl = this.subSequence(startIndex, endIndex).toString().let { text ->
            if (text.indexOf("http") >= 0) {
                text
            } else {
                "https://$text"
            }
        }
        this.setSpan(
            URLSpan(textUrl),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndex = endIndex
    }
}

fun SpannableString.setHashTagsSpan() {
    // Matches "#" followed by one or more word characters, e.g. "#yoga" in "try #yoga today"; the
    // whole tag, "#" included, is greyed.
    val listUrl = getSpanList("#(\\w+)".toRegex(), this)
    var startIndex = 0
    var endIndex: Int
    listUrl.forEach {
        startIndex = this.toString().indexOf(it, startIndex)
        endIndex = startIndex + it.length

        val colorSpan = ForegroundColorSpan(Color.GRAY)
        this.setSpan(
            colorSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndex = endIndex
    }
}

/**
 * Returns every non-overlapping match value in text order, duplicates kept, which lets callers
 * walk repeated occurrences one by one.
 */
fun getSpanList(regex: Regex, spannableString: SpannableString): List<String> {
    return regex.findAll(spannableString.toString()).map { it.value }.toList()
}

fun TextView.makePhoneNumbersLinkedable() {
    // Accepts a prefix of +7, 7 or 8, then a three-digit group optionally in parentheses, then
    // groups of 3, 2 and 2 digits, with optional dashes or whitespace between groups, e.g. "+7
    // (000) 000-00-00".
    val phonePattern = Pattern.compile("(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}",
        Pattern.CASE_INSENSITIVE)

    LinkifyCompat.addLinks(this, Linkify.PHONE_NUMBERS)
    LinkifyCompat.addLinks(this, phonePattern, "tel://", null, null, null)

    setLinkTextColor(this.resources.getColor(R.color.colorAccent))
}

/**
 * Removes a "/" after detected URLs, gives phone numbers a dial action plus the primary colour,
 * then turns URLs into URLSpans, all on one SpannableString.
 */
fun String.setWebAndPhoneNumberLinks(fragment: Fragment): SpannableString {
    var text = this

    val urls = Patterns.WEB_URL.toRegex().findAll(this).map { it.value }.toList()

    urls.forEach {
        // Replaces each occurrence of a matched URL followed by "/" with the URL alone; this runs
        // before the SpannableString is built, so all later ranges refer to the rewritten text.
        text = text.replace("$it/", it)
    }

    val spannableString = SpannableString(text)

    // Phone matches are searched in the rewritten text so their ranges line up with
    // spannableString; range.last is inclusive, hence the + 1 for the exclusive span end.
    listOf(Regex("(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}")).forEach { regex ->
        regex.findAll(text).forEach { result ->
            spannableString.setSpan(
                PhoneClickableSpan {
                    // ACTION_DIAL opens the dialer with the number filled in rather than calling;
                    // the raw matched text, spaces and brackets included, goes into the tel: URI.
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${result.value}")
                    )
                    fragment.startActivity(intent)
                },
                result.range.first,
                result.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Settings.COLOR_PRIMARY),
                result.range.first,
                result.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // URL spans are added last, on the same SpannableString that already holds the phone spans.
    spannableString.setAllWebLinks()

    return spannableString
}

/**
 * Performs exactly the same steps as setWebAndPhoneNumberLinks, phone spans included.
 */
fun String.setWebLinks(fragment: Fragment): SpannableString {
    var text = this

    val urls = Patterns.WEB_URL.toRegex().findAll(this).map { it.value }.toList()

    urls.forEach {
        text = text.replace("$it/", it)
    }

    val spannableString = SpannableString(text)

    listOf(Regex("(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}")).forEach { regex ->
        regex.findAll(text).forEach { result ->
            spannableString.setSpan(
                PhoneClickableSpan {
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${result.value}")
                    )
                    fragment.startActivity(intent)
                },
                result.range.first,
                result.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Settings.COLOR_PRIMARY),
                result.range.first,
                result.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    spannableString.setAllWebLinks()

    return spannableString
}

fun SpannableString.setAllWebLinks() {
    val listUrl = Patterns.WEB_URL.toRegex().findAll(this.toString()).map { it.value }.toList()
    var startIndex = 0
    var endIndex: Int
    listUrl.forEach {
        startIndex = this.toString().indexOf(it, startIndex)
        endIndex = startIndex + it.length

        val textUrl = this.subSequence(startIndex, endIndex).toString().let { text ->
            if (text.indexOf("http") >= 0) {
                text
            } else {
                "https://$text"
            }
        }
        this.setSpan(
            URLSpan(textUrl),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndex = endIndex
    }
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Label paired with getProgress: positions 1 and any unlisted value, 0 included, give the minute
 * label, 2 gives the singular hour label and 3 the other hour form.
 */
fun Fragment.getTimeDesc(progress: Int): String = when (progress) {
    1 -> {
        "МИН"
    }
    2 -> {
        "ЧАС"
    }
    3 -> {
        "ЧАСА"
    }
    else -> {
        "МИН"
    }
}

/**
 * Maps a slider position to an amount whose unit comes from getTimeDesc: 0→15 and 1→30 minutes,
 * 2→1 and 3→2 hours; unknown positions give 15.
 */
fun Fragment.getProgress(progress: Int): Int = when (progress) {
    0 -> {
        15
    }
    1 -> {
        30
    }
    2 -> {
        1
    }
    3 -> {
        2
    }
    else -> 15
}

/**
 * Parses the receiver with LocalTime.parse, which expects ISO form such as "10:30", and adds
 * duration minutes with wrap past midnight, e.g. "23:30" plus 45 gives 00:15.
 */
fun String.plusTime(timeForm: String, duration: Long): LocalTime {
    val time = LocalTime.parse(this)
    val result = time.plusMinutes(duration)
    return result
}

/**
 * Clicks the matching day-part button found under this view; any value other than "morning", "day"
 * or "evening" does nothing.
 */
fun View.performClickBtn(day: String) {
    when (day) {
        "morning" -> {
            this.findViewById<Button>(R.id.morning).performClick()
        }
        "day" -> {
            this.findViewById<Button>(R.id.day).performClick()
        }
        "evening" -> {
            this.findViewById<Button>(R.id.evening).performClick()
        }
    }
}

/**
 * Shows the avatar placeholder until the image arrives, with no transition animation.
 */
fun ImageView.setFromUrl(url: String) {
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.avatar_placeholder)
        .dontAnimate()
        .into(this)
}

/**
 * Crops to a circle and requests the image at 500×500 px before display, with the same placeholder
 * as setFromUrl.
 */
fun ImageView.setImageFromUrl(url: String) {

    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .override(500)
        .dontAnimate()
        .placeholder(R.drawable.avatar_placeholder)
        .dontAnimate()
        .into(this)
}

/**
 * time is an earlier SystemClock.elapsedRealtime() reading; returns false while under 3000 ms have
 * passed, e.g. time 10000 and now 12500 gives false, now 13000 gives true. elapsedRealtime ignores
 * wall-clock changes.
 */
fun Fragment.isNotDoubleClick(time: Long): Boolean {
    if (SystemClock.elapsedRealtime() - time < 3000) {
        return false
    }
    return true
}

/**
 * Picks a pixel width from the code length: 4→150dp, 5→190dp, 6→230dp, 8→320dp, any other length
 * 150dp, converted by UIUtils.convertDpToPx.
 */
fun SmsInputFragment.setMinWidth(num: Int): Int {
    val minWidth = when (num) {
        4 -> {
            UIUtils.convertDpToPx(150)
        }
        5 -> {
            UIUtils.convertDpToPx(190)
        }
        6 -> {
            UIUtils.convertDpToPx(230)
        }
        8 -> {
            UIUtils.convertDpToPx(320)
        }
        else -> {
            UIUtils.convertDpToPx(150)
        }
    }
    return minWidth
}

/**
 * Builds "<day and month> | start-end | duration", the duration text coming from getTimeCount.
 */
fun Date.getTimeForLesson(startTime: String, endTime: String): String {
    return "${SimpleDayAndMonthDateTimeFormatter.format(this)} | ${startTime}-$endTime | ${getTimeCount(startTime, endTime)}"
}

/**
 * Expects "H:mm" strings; an end hour below the start hour counts as the next day, so "22:00" to
 * "01:30" gives 3 h 30 min.
 */
private fun getTimeCount(startTime: String, endTime:String): String {
    val( startHour, startMinutes) = startTime.split(":")
    val (endHour, endMinutes) = endTime.split(":")

    var hours = if(startHour.toInt() > endHour.toInt()) endHour.toInt() + 24 - startHour.toInt() else endHour.toInt() - startHour.toInt()
    var minutes = endMinutes.toInt() - startMinutes.toInt()

    // A negative minute difference borrows an hour: "10:45" to "12:15" gives hours 2-1=1 and
    // minutes 60-45+15=30.
    if(minutes < 0){
        hours--
        minutes = 60 - startMinutes.toInt() + endMinutes.toInt()
    }

    // Under an hour prints only minutes, whole hours print as an integer, and mixed values as
    // decimal hours rounded to one place via roundValue, e.g. 1 h 30 min gives 1.5.
    return when {
        hours == 0 -> {
            "$minutes минут"
        }
        minutes == 0 -> {
            "$hours час(а)"
        }
        else -> {
            val timeCount = hours + minutes.toFloat()/60
            "${roundValue(timeCount,1)} час(а)"
        }
    }
}


/**
 * Shows a date picker, then after a date is set a time picker, both preset to now with the
 * device's 24-hour setting. checkResult gets a new Calendar with the picked fields; seconds and
 * milliseconds keep the current time's values, and cancelling either dialog skips the callback.
 */
fun Fragment.showPickDateTime(checkResult: (Calendar) -> Unit) {
    val currentDateTime = Calendar.getInstance()
    val startYear = currentDateTime.get(Calendar.YEAR)
    val startMonth = currentDateTime.get(Calendar.MONTH)
    val startDay = currentDateTime.get(Calendar.DAY_OF_MONTH)
    val startHour = currentDateTime.get(Calendar.HOUR_OF_DAY)
    val startMinute = currentDateTime.get(Calendar.MINUTE)

    DatePickerDialog(requireContext(), { _, year, month, day ->
        TimePickerDialog(requireContext(), { _, hour, minute ->
            val pickedDateTime = Calendar.getInstance()
            pickedDateTime.set(year, month, day, hour, minute)
            checkResult(pickedDateTime)
        }, startHour, startMinute, DateFormat.is24HourFormat(activity)).show()
    }, startYear, startMonth, startDay).show()
}

/**
 * Rebuilds the bottom navigation menu from scratch, then queues one popBackStack per entry; the
 * pops are asynchronous, so the loop count is the entry count read at the start.
 */
fun recreateBottomNav(activity: BottomNavigationBarActivity) {
    activity.navigationBar.bottomNavigationBar.menu.clear()
    activity.navigationBar.initBottomNavigationBar()
    val fm = activity.supportFragmentManager
    for (x in 0 until fm.backStackEntryCount) {
        fm.popBackStack()
    }
}

/**
 * Sets all input flags together so a disabled field can't be focused, clicked or show a cursor;
 * enabling also allows focus in touch mode so a tap can focus the field.
 */
fun EditText.enable(enable: Boolean) {
    isFocusable = enable
    isClickable = enable
    isEnabled = enable
    if (enable) {
        isFocusableInTouchMode = enable
    } else {
        isFocusable = enable
    }
    isCursorVisible = enable
}

/**
 * Re-formats a time string from the TimeFormatterWithMilliseconds pattern into the TimeFormatter
 * pattern.
 */
fun String.reformatTimeWithMillisecondsToShort(): String {
    val date = TimeFormatterWithMilliseconds.parse(this)
    val dateReformatted = TimeFormatter.format(date)
    return dateReformatted
}

/**
 * Computes the physical diagonal in inches from pixels divided by dpi on each axis; 5 inches or
 * more gives 5 columns, less gives 4. E.g. 1080×2340 px at 400 dpi is 2.7 by 5.85 in, diagonal
 * about 6.44, so 5.
 */
fun getSpanCount(): Int {
    val displayMetrics = ZalviTixApp.appContext.resources?.displayMetrics
    val yInches= displayMetrics?.heightPixels?.toDouble()?.div(displayMetrics.ydpi)
    val xInches= displayMetrics?.widthPixels?.toDouble()?.div(displayMetrics.xdpi)
    val diagonalInches = sqrt(xInches!!.pow(2) + yInches!!.pow(2))
    return if (diagonalInches >= 5.0) {
        MEDIUM_SIZE_SPAN_COUNT
    } else SMALL_SIZE_SPAN_COUNT
}

/**
 * Width in pixels of the app's display metrics, or 1080 when resources are unavailable.
 */
fun getScreenWidth(): Int {
    val displayMetrics: DisplayMetrics? = ZalviTixApp.appContext.resources?.displayMetrics
    return displayMetrics?.widthPixels ?: 1080
}

/**
 * True when Settings.SERVICES holds any entry with type 31; the list must be loaded, since it is
 * dereferenced with !!.
 */
fun checkIsRentBlockHas(): Boolean = Settings.SERVICES!!.firstOrNull { it.type == 31 } != null

/**
 * Rebuilds the query from scratch: original values are dropped and each known parameter name found
 * anywhere in the string is re-added from app state, in the fixed order client_id, trainer_id
 * (empty value), club_id, club_name.
 */
fun String.replaceUrlParams(): String {
    var result = this.substringBefore("?") + "?"
    if(this.contains("client_id")) {
        // Falls back to the main family user's CRM id when the current user's is empty.
        val clientId = User.instance.crmId.ifEmpty { UserFamily.instance.mainUserCrmId }
        result += "client_id=$clientId"
    }
    if(this.contains("trainer_id")) {
        result += "&trainer_id="
    }
    if(this.contains("club_id")) {
        result += "&club_id=${FkClub.selectedClubId}"
    }
    if(this.contains("club_name")) {
        result += "&club_name=${Settings.BACKEND_URL.substringAfter("//").substringBefore(".")}"
    }
    return result
}

/**
 * Collects the same matches as Patterns.WEB_URL.findAll through a Matcher loop; text with no URL
 * gives an empty list.
 */
fun findUrl(text: String): List<String> {
    val output = mutableListOf<String>()
    val matcher = Patterns.WEB_URL.matcher(text)
    while (matcher.find()) {
        val url = matcher.group()
        output.add(url)
    }
    return output
}

/**
 * Drops a trailing ".0": whole numbers print as integers, others are floored to two decimals, e.g.
 * 3.0→"3", 2.756→"2.75", 4.001→"4", and -1.234→"-1.24" since floor moves downward.
 */
fun Double.checkForInteger(): String {
    return if (this % 1.0 == 0.0) {
        this.toInt().toString()
    } else {
        val roundedPoints = Math.floor(this * 100) / 100
        if (roundedPoints % 1.0 == 0.0) {
            roundedPoints.toInt().toString()
        } else {
            roundedPoints.toString()
        }
    }
}

fun String.checkUrlForImageLink(): Boolean {
    val check = (this.startsWith("http://") || this.startsWith("https://"))
    return check && (this.endsWith(".png")
            || this.endsWith(".jpg")
            || this.endsWith(".jpeg")
            || this.endsWith("gif"))
}

/**
 * Language tags stored by changeAppLanguage; supportLanguages lists the same five.
 */
const val APP_LANGUAGE_ENGLISH = "en"
const val APP_LANGUAGE_RUSSIAN = "ru"
const val APP_LANGUAGE_UKRAINIAN = "uk"
const val APP_LANGUAGE_KAZAKH = "kk"
const val APP_LANGUAGE_KYRGYZ = "ky"
/**
 * Names of the private preference file and keys shared by the language helpers.
 */
private const val APP_LANGUAGE_KEY = "APP_LANGUAGE_KEY"
private const val APP_LANGUAGE_PREF_NAME = "APP_LANGUAGE_PREF_NAME"
private const val CONFIG_LANGUAGE_KEY = "CONFIG_LANGUAGE_KEY"

/**
 * Re-applies a saved language choice; with none saved, clears app-specific locales so the system
 * language applies.
 */
fun checkAppLanguage() {
    val currentAppLanguage = getSavedLanguage()

    if(!currentAppLanguage.isNullOrEmpty()) {
        changeAppLanguage(currentAppLanguage)
    } else {
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.getEmptyLocaleList()
        )
    }
}

fun getSavedLanguage(): String? = ZalviTixApp.appContext.getSharedPreferences(APP_LANGUAGE_PREF_NAME, Context.MODE_PRIVATE).getString(
    APP_LANGUAGE_KEY, null)

/**
 * True below API level 33.
 */
fun lessThanAndroid13() = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

/**
 * Stores the tag before applying it through AppCompatDelegate, which may recreate running
 * activities.
 */
fun changeAppLanguage(language: String) {
    ZalviTixApp.appContext.getSharedPreferences(APP_LANGUAGE_PREF_NAME, Context.MODE_PRIVATE).edit { putString(APP_LANGUAGE_KEY, language) }
    AppCompatDelegate.setApplicationLocales(
        LocaleListCompat.forLanguageTags(language)
    )
}

/**
 * Language of the first app-specific locale, or of the default locale when none is set.
 */
fun getCurrentAppLanguage(): String {
    val appLocale = AppCompatDelegate.getApplicationLocales()
    return if (!appLocale.isEmpty) {
        appLocale[0]?.language ?: Locale.getDefault().language
    } else {
        Locale.getDefault().language
    }
}

/**
 * Writes false under CONFIG_LANGUAGE_KEY, the flag needToChangeAppConfig reads; an absent key also
 * reads as false.
 */
fun configLanguageChanged() {
    ZalviTixApp.appContext.getSharedPreferences(APP_LANGUAGE_PREF_NAME, Context.MODE_PRIVATE)
        .edit {
            putBoolean(CONFIG_LANGUAGE_KEY, false)
        }
}

fun needToChangeAppConfig(): Boolean = ZalviTixApp.appContext.getSharedPreferences(
    APP_LANGUAGE_PREF_NAME, Context.MODE_PRIVATE).getBoolean(CONFIG_LANGUAGE_KEY, false)

/**
 * Compares only month and day of month with today, ignoring the year, through the Date getters
 * that use the device time zone.
 */
fun String.isBirthday(): Boolean {
    val today = Date()
    val birthday = DateFormatterJson.parse(this)
    return today.month == birthday.month && today.date == birthday.date
}

/**
 * Plays a keyboard-tap haptic before running action; replaces any click listener set earlier.
 */
fun View.setOnClickListenerHaptic(action: () -> Unit) {
    this.setOnClickListener {
        this.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        action()
    }
}

/**
 * Compares "HH:mm" strings lexicographically with "12" and "18", so "09:30" is morning, "12:00"
 * day and "18:00" evening; hours need a leading zero for this to hold.
 */
private fun isDayPartAppropriate(dayPart: DayPart, lessonStartTime: String) = when (dayPart) {
    DayPart.All -> true
    DayPart.Morning -> lessonStartTime < "12"
    DayPart.Day -> lessonStartTime >= "12" && lessonStartTime < "18"
    DayPart.Evening -> lessonStartTime >= "18"
}

/**
 * Keeps a lesson only when every criterion passes, and an empty or ALL criterion accepts
 * everything; a null filter yields an empty list rather than all lessons.
 */
fun filterLessons(
    filter: Filter?,
    hasCheckServiceId: Boolean,
    lessons: List<TimeTableLessonData>,
    userSignedUpLessonsIds: List<String> = listOf()
): List<TimeTableLessonData> {
    val result = mutableListOf<TimeTableLessonData>()
    if (filter == null) return emptyList()

    lessons.forEach { lesson ->
        val isValidOfDayPart = isDayPartAppropriate(filter.dayPart, lesson.startTime)
        // dayPart and dayParts both apply: the lesson must fit the single dayPart and, when the
        // list is non-empty, at least one of its entries.
        val isValidOfDayParts = filter.dayParts.isEmpty() || filter.dayParts.any { isDayPartAppropriate(it, lesson.startTime) }

        val isValidOfFeeFree = when (filter.feeFree) {
            FeeFree.All -> true
            FeeFree.Free -> !lesson.pay
            FeeFree.Commercial -> lesson.pay
        }
        val isValidOfName = filter.name.isEmpty() || lesson.name.lowercase().contains(filter.name.lowercase())
        val isValidOfTrainerId = filter.trainers.isEmpty() || filter.trainers.any { it.crmId == lesson.trainer?.crmId }
        val isValidOfPlaceId = filter.checkedPlaces.isEmpty() || filter.checkedPlaces.any { it == lesson.place }
        val isValidOfSignedUpLesson = if (filter.isSignedUpLessonsChecked) {userSignedUpLessonsIds.any { it == lesson.appointmentId }} else true
        // lessonNames maps a branch tab id to allowed lesson names; a tab without an entry accepts
        // every name.
        val lessonsName = if(filter.lessonNames.isNotEmpty() && filter.lessonNames[lesson.tabId] != null) filter.lessonNames[lesson.tabId] else null
        val isValidOfLessonName = lessonsName == null || lessonsName.indexOf(lesson.name) >= 0
        val isValidOfBranchIds = filter.branchIds.isEmpty() || filter.branchIds.contains(lesson.tabId)
        val isValidOfBranchId = filter.branchId == Filter.ALL  || filter.branchId == lesson.tabId
        // When branches is non-empty, a lesson whose tab id matches no branch is rejected, and a
        // matching branch must list the lesson's name.
        val isValidOfBranch = filter.branches.isEmpty() || filter.branches.find {branch -> branch.id == lesson.tabId }?.let { branch ->
            branch.lessons.contains(lesson.name)
        } ?: run {
            false
        }
        // The service check applies only when hasCheckServiceId is true and the filter names a
        // service.
        val isValidOfService = (!hasCheckServiceId || filter.serviceId.isEmpty()) || lesson.serviceId.equals(filter.serviceId)

        if (isValidOfDayPart && isValidOfDayParts && isValidOfFeeFree && isValidOfLessonName && isValidOfName && isValidOfTrainerId && isValidOfBranchId && isValidOfBranch && isValidOfPlaceId && isValidOfSignedUpLesson && isValidOfBranchIds && isValidOfService) {
            result.add(lesson)
        }
    }
    return result
}

val supportLanguages: List<String> = listOf(APP_LANGUAGE_ENGLISH, APP_LANGUAGE_RUSSIAN, APP_LANGUAGE_UKRAINIAN, APP_LANGUAGE_KAZAKH, APP_LANGUAGE_KYRGYZ)

/**
 * Column counts chosen by getSpanCount from the screen diagonal.
 */
const val SMALL_SIZE_SPAN_COUNT = 4 // phone
const val MEDIUM_SIZE_SPAN_COUNT = 5 // tablet
