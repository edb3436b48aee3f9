/*
 * Checks the visits widget through two paths against the in-memory backend. One path logs in
 * through the app, lets the main screen schedule the periodic visits work, then runs that worker
 * by hand and reads the widget's views. The other path sends the widget provider an update
 * broadcast that carries visits directly, with no backend and no worker. Each test creates its own
 * widget id through Robolectric's app widget manager and starts a fresh backend, which is stopped
 * after the test.
 */
package bramerex.ru.zalvitix.widgets.visits_widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.history.visits.model.dto.HistoryVisitDto
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.util.getStartOfWeek

@RunWith(AppTestRunner::class)
class VisitsWidgetTest {

    private val backend = Backend().start()
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = AppWidgetManager.getInstance(app)

    @After
    fun stopBackend() = backend.stop()

    /** the day [days] after this week's Monday */
    private fun thisWeek(days: Int): Date =
        Calendar.getInstance().apply { time = getStartOfWeek(Date()); add(Calendar.DAY_OF_YEAR, days) }.time

    /**
     * Reads the text the widget with this id currently shows in the view with the given id, as
     * Robolectric's app widget manager holds it after updates.
     */
    private fun widgetText(widgetId: Int, id: Int): String =
        shadowOf(widgets).getViewFor(widgetId).findViewById<TextView>(id).text.toString()

    /** the worker as WorkManager runs it: with its parameters, on a background executor */
    private fun visitsWorker(): VisitsWidgetWorkManager {
        val executor = Executors.newSingleThreadExecutor()
        // The progress and foreground updaters throw, so the test fails if the worker tries to
        // report progress or go to the foreground.
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress expected") },
            ForegroundUpdater { _, _, _ -> error("no foreground expected") })
        return VisitsWidgetWorkManager(app, parameters)
    }

    @Test
    fun theWorkerTheMainScreenSchedulesFillsTheWidgetWithThisWeeksVisits() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        listOf(1, 2).forEach { days ->
            ClientArea.list(backend, "visits").add(JsonObject().apply {
                addProperty("client_id", 1001)
                addProperty("club_id", 1)
                addProperty("date", day.format(thisWeek(days)))
                addProperty("enter_time", "18:00")
                addProperty("exit_time", "19:30")
            })
        }
        // The widget is created before any update, so that widgetText has a view to read for this
        // id.
        val widgetId = shadowOf(widgets).createWidget(VisitClubWidget::class.java, R.layout.visit_club_widget)

        logIn(backend)
        // the main screen schedules the periodic visits job
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("VISITS_WORK_NAME").get()
        assertEquals(1, work.size)
        // The flag is written asynchronously after login, so the worker is run only once it reads
        // true, and the test does not race that write.
        waitFor("the signed-in flag for the widget") {
            runBlocking { app.getSettingsDataStore().data.first()[WidgetPrefs.IS_AUTHENTICATED] == true }
        }

        val result = runBlocking { visitsWorker().doWork() }
        // Runs whatever the worker posted to the main thread before the widget's views are read.
        idle()

        // Besides the two visits added above, the total of 4 includes visits the backend's data
        // already holds.
        assertEquals(ListenableWorker.Result.success(), result)
        // all the visits of the club, two of them this week
        assertEquals("4", widgetText(widgetId, R.id.all_visits_count_tv))
        assertEquals(app.getString(R.string.two_visits_in_a_week_text), widgetText(widgetId, R.id.center_text))
    }

    @Test
    fun onlyTheVisitsOfThisWeekAreCounted() {
        val widgetId = shadowOf(widgets).createWidget(VisitClubWidget::class.java, R.layout.visit_club_widget)
        // The offsets count from the week start. -7 and -1 fall in last week, 0 falls in this
        // week, and 7 and 8 fall in next week. So one visit is counted for the week, and all five
        // go into the total.
        val visits = listOf(-7, -1, 0, 7, 8).map { HistoryVisitDto(thisWeek(it), "10:00", "11:00", "ZalviTix Центр") }

        app.sendBroadcast(Intent(app, VisitClubWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putParcelableArrayListExtra(VisitClubWidget.VISITS_ARG, ArrayList(visits))
        })
        // Delivers the broadcast on the main looper, so the provider has updated the views before
        // the assertions.
        idle()

        // last week's and next week's visits are not counted: one visit this week
        assertEquals(app.getString(R.string.one_visit_in_a_week_text), widgetText(widgetId, R.id.center_text))
        assertEquals("5", widgetText(widgetId, R.id.all_visits_count_tv))
        assertTrue(shadowOf(widgets).getViewFor(widgetId).findViewById<android.view.View>(R.id.background_one_visit).visibility == android.view.View.VISIBLE)
    }
}
