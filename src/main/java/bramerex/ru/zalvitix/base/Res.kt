/*
 * Resources wrapper, built from another Resources' assets, metrics and configuration, that answers
 * colour lookups by resource entry name. Listed names return colours from the account, message,
 * chat, schedule and general settings objects, other names fall back to the packaged value, and
 * every result is logged. BaseActivity installs it below Android 13.
 */
package bramerex.ru.zalvitix.base

import android.content.res.Resources
import android.util.Log
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.chat.ChatSettings
import bramerex.ru.zalvitix.modules.messages.MessageSettings
import bramerex.ru.zalvitix.modules.profile.account.AccountSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings

// Replaces selected colour resources with the values configured in the settings objects
class Res(original: Resources) : Resources(original.assets, original.displayMetrics, original.configuration) {
    /**
     * Sends the theme-less overload through the two-argument version so both go through the same
     * mapping.
     */
    override fun getColor(id: Int): Int {
        return getColor(id, null)
    }

    private fun logColor(id: Int, color: Int) {
        // For example, a result of 0xFF00FF00 is logged as the entry name followed by ff00ff00.
        Log.d("Overrided color", getResourceEntryName(id) + " " + Integer.toHexString(color))
    }

    override fun getColor(id: Int, theme: Theme?): Int {
        // Matching is by entry name, so any colour with a listed name is replaced whatever its
        // packaged value; an id with no entry throws Resources.NotFoundException here, before any
        // fallback.
        val define = getResourceEntryName(id)
        val color: Int
        // Overridden colours ignore the theme, and both notification names give the same badge
        // colour. Only these getColor overloads are intercepted, not lookups such as
        // getColorStateList.
        when (define) {
            "active" -> color = AccountSettings.ACTIVE_COLOR
            "not_active" -> color = AccountSettings.NOT_ACTIVE_COLOR
            "frozen" -> color = AccountSettings.FROZEN_COLOR
            "active_text" -> color = AccountSettings.ACTIVE_TEXT_COLOR
            "not_active_text" -> color = AccountSettings.NOT_ACTIVE_TEXT_COLOR
            "frozen_text" -> color = AccountSettings.FROZEN_TEXT_COLOR
            "colorNotifications" -> color = MessageSettings.BADGE_BACKGROUND_COLOR
            "notification_indicator" -> color = MessageSettings.BADGE_BACKGROUND_COLOR
            "outgoing_message_text_color" -> color = ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR
            "incoming_message_text_color" -> color = ChatSettings.INCOMING_MESSAGE_TEXT_COLOR
            "outgoing_messages_bubble_color" -> color = ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR
            "incoming_messages_bubble_color" -> color = ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR
            "incoming_time_color" -> color = ChatSettings.INCOMING_TIME_COLOR
            "outgoing_time_color" -> color = ChatSettings.OUTGOING_TIME_COLOR
            "schedule_selected_item_background_color" -> color = ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR
            "schedule_selected_item_text_color" -> color = ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR
            "schedule_today_text_color" -> color = ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR
            "primary_text_color" -> color = Settings.PRIMARY_TEXT_COLOR
            "colorPrimary" -> color = Settings.COLOR_PRIMARY
            else -> color = super.getColor(id, theme)
        }
        logColor(id, color)
        return color
    }
}
