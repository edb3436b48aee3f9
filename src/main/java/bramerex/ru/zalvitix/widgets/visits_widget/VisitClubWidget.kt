/*
 * Draws a home-screen widget whose look depends on how many visits fall in the current week.
 * onReceive takes a visit list from an update broadcast and redraws every placed instance, while
 * onUpdate redraws with an empty list. updateAppWidget picks the layout from the weekly count,
 * lets applyBackgroundState pick the matching background, texts and icon, and makes a tap open
 * SplashActivity.
 */
package bramerex.ru.zalvitix.widgets.visits_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.splash.view.SplashActivity
import bramerex.ru.zalvitix.modules.history.visits.model.dto.HistoryVisitDto
import bramerex.ru.zalvitix.util.getLastOfWeek
import bramerex.ru.zalvitix.util.getStartOfWeek

class VisitClubWidget : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent?) {
        // For an update broadcast that carries widget ids, the base class calls onUpdate, which
        // draws with an empty list; the visits branch below runs afterwards, so its drawing
        // replaces that one.
        super.onReceive(context, intent)

        val appWidgetManager = AppWidgetManager.getInstance(context)

        val widgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(context, VisitClubWidget::class.java))

        when (intent?.action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // With no list in the extra, visits is null and this branch leaves the widgets as
                // they are.
                val visits = intent.getParcelableArrayListExtra<HistoryVisitDto>(VISITS_ARG)

                visits?.let {
                    widgetIds.forEach { widgetId ->
                        updateAppWidget(context, appWidgetManager, widgetId, visits)
                    }
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach { widgetId ->
            updateAppWidget(context, appWidgetManager, widgetId, listOf())
        }
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetId: Int,
        visits: List<HistoryVisitDto>
    ) {
        // Four or more visits this week select the champion layout; for example, 5 visits selects
        // it, and applyBackgroundState then only hides the backgrounds, since 5 is outside 0..3.
        val widgetVisitsCount = countVisitsThisWeek(visits)

        val widgetLayoutId = when {
            widgetVisitsCount >= CHAMPION_WIDGET_MIN_COUNT ->
                R.layout.visit_club_widget_champion
            else -> R.layout.visit_club_widget
        }

        val rv = RemoteViews(context.packageName, widgetLayoutId)
            .apply {
                applyBackgroundState(context, this, widgetVisitsCount)
                // The text shows the size of the whole list, not the weekly count: 10 visits with
                // 2 this week show 10.
                setTextViewText(R.id.all_visits_count_tv, visits.count().toString())
            }

        val intent = Intent(context, SplashActivity::class.java).apply {
            action = VISITS_WIDGET_ACTION
        }

        // Using widgetId as the request code gives each instance its own PendingIntent instead of
        // all instances sharing one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            widgetId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        rv.setOnClickPendingIntent(R.id.visit_club_widget_root, pendingIntent)

        appWidgetManager.updateAppWidget(widgetId, rv)
    }

    /**
     * Counts visits whose date lies in the inclusive range from getStartOfWeek to getLastOfWeek of
     * the current time; visits with a null date are skipped.
     */
    private fun countVisitsThisWeek(visits: List<HistoryVisitDto>): Int {
        val now = Date()
        val fromDate = getStartOfWeek(now)
        val toDate = getLastOfWeek(now)

        if (visits.isEmpty()) return 0

        var counter = 0
        visits.forEach { visit ->
            visit.date?.let {
                if (it in fromDate..toDate) counter++
            }
        }
        return counter
    }

    private fun applyBackgroundState(context: Context, rv: RemoteViews, count: Int) {
        val views = listOf(
            R.id.background_low,
            R.id.background_one_visit,
            R.id.background_two_visits,
            R.id.background_three_visits,
        )
        // Every background is hidden first, so at most one is visible afterwards.
        views.forEach { id -> rv.setViewVisibility(id, View.GONE) }

        // Counts outside 0..3 leave all backgrounds hidden and the texts, colour and icons
        // unchanged.
        if (count !in VISIT_RANGE) return

        val statesTexts = mapOf(
            0 to R.string.no_visits_in_a_week_text,
            1 to R.string.one_visit_in_a_week_text,
            2 to R.string.two_visits_in_a_week_text,
            3 to R.string.three_visits_in_a_week_text,
        )

        val statesGoalText = mapOf(
            0 to R.string.goal_additional_low_text,
            1 to R.string.goal_additional_one_visit_text,
            2 to R.string.goal_additional_two_visits_text,
            3 to R.string.goal_additional_three_visits_text,
        )

        val selectedBackground = when (count) {
            0 -> R.id.background_low
            1 -> R.id.background_one_visit
            2 -> R.id.background_two_visits
            else -> R.id.background_three_visits
        }
        rv.setViewVisibility(selectedBackground, View.VISIBLE)

        // The !! holds because count is within 0..3 here and both maps have keys 0 through 3.
        rv.setTextViewText(R.id.center_text, context.getString(statesTexts[count]!!))
        rv.setTextViewText(R.id.goal_additional_tv, context.getString(statesGoalText[count]!!))

        val textColor = if (count == 3) R.color.white else R.color.visits_widget_center_orange_color
        rv.setTextColor(R.id.center_text, context.getColor(textColor))

        // No visits shows energy_ic; one to three visits show energy_light instead.
        when (count) {
            0 -> {
                rv.setViewVisibility(R.id.energy_ic, View.VISIBLE)
                rv.setViewVisibility(R.id.energy_light, View.GONE)
            }
            else -> {
                rv.setViewVisibility(R.id.energy_ic, View.GONE)
                rv.setViewVisibility(R.id.energy_light, View.VISIBLE)
            }
        }
    }

    companion object {
        /**
         * Key under which a broadcast puts a Parcelable ArrayList of HistoryVisitDto.
         */
        const val VISITS_ARG = "VISITS_ARG"
        private const val VISITS_WIDGET_ACTION = "android.intent.action.VISITS_ACTION"
        /**
         * This is one more than the top of VISIT_RANGE, so every count below it has a background
         * state and every count from it up gets the champion layout.
         */
        private const val CHAMPION_WIDGET_MIN_COUNT = 4
        private val VISIT_RANGE = 0..3
    }
}
