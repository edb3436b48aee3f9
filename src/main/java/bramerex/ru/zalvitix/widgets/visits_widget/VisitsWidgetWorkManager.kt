/*
 * A WorkManager coroutine worker. When the settings DataStore marks the user as authenticated, it
 * fetches the visit history for the selected club. It sends the visits to VisitClubWidget in an
 * APPWIDGET_UPDATE broadcast. makeVisitsRequest builds the periodic request that schedules it:
 * every three hours, and only with a connected network.
 */
package bramerex.ru.zalvitix.widgets.visits_widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.ServiceFactory

// Periodically loads the client's visits and hands them to the visits widget
class VisitsWidgetWorkManager(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val preferences: Preferences = applicationContext.getSettingsDataStore().data.first()
        // A missing or false flag counts as signed out; success is returned, so there are no
        // retries until the next period.
        if (preferences[WidgetPrefs.IS_AUTHENTICATED] != true) return Result.success()
        return try {
            val visits = ServiceFactory.getHistoryOfVisitsApiService()
                .getHistoryOfVisits(DB.instance.selectedClubId)
                .blockingFirst()
            val intent = Intent(applicationContext, VisitClubWidget::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                // The list is copied into an ArrayList, as putParcelableArrayListExtra requires.
                putParcelableArrayListExtra(VisitClubWidget.VISITS_ARG, ArrayList(visits))
            }
            applicationContext.sendBroadcast(intent)
            Result.success()
        } catch (e: Exception) {
            ErrorHandler().handle(e)
            // Any failure, whether network or parsing, asks WorkManager to retry with backoff
            // instead of waiting for the next period.
            Result.retry()
        }
    }

    companion object {
        /**
         * Three hours, above the fifteen-minute minimum that WorkManager allows for periodic work.
         */
        private const val REPEAT_INTERVAL_HOURS = 3L

        fun makeVisitsRequest(): PeriodicWorkRequest =
            PeriodicWorkRequestBuilder<VisitsWidgetWorkManager>(REPEAT_INTERVAL_HOURS, TimeUnit.HOURS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
    }
}
