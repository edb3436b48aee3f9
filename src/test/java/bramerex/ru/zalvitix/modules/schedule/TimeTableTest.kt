/*
 * Checks the timetable in two ways. The first goes through the started app, where today's lessons
 * of the club and the type filter are read off the screen. The second drives the presenters alone,
 * built with fake views, interactors and routers. fake turns an interface into a Proxy that
 * reports each call's name and arguments and answers false, 0 or null; where a test needs a real
 * answer, it wraps or replaces that proxy with its own. Filter.instance is shared by the app and
 * the tests, so the copy test clears it before and after.
 */
package bramerex.ru.zalvitix.modules.schedule

import backend.Backend
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableDayInteractor.TimeTableDayInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableInteractor.TimeTableInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.mapper.TimeTableDayMapperImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetableDayPresenter.TimeTableDayPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetablePresenter.TimeTablePresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableDayView
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableView
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.ScheduledLesson
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

@RunWith(AppTestRunner::class)
class TimeTableTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theTimetableTabShowsTheClubsLessonsOfToday() {
        val activity = startApp(backend)

        waitFor("today's lessons") { "Йога" in activity.texts() }
        val texts = activity.texts()
        // The texts list is the failure message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Йога", "09:00", "Ольга", "Пилатес", "Бокс", "Игорь", "Зал 2")))
        assertFalse("another club's lesson", "Зумба" in texts)
        assertFalse("tomorrow's lesson", "Стретчинг" in texts)
    }

    @Test
    fun theFilterNarrowsTheTimetableToTheLessonTypePicked() {
        val activity = startApp(backend)
        waitFor("today's lessons") { "Йога" in activity.texts() }

        activity.click(activity.getString(R.string.timetable_filter_button))
        waitFor("the filter") { "Единоборства" in activity.texts() }
        activity.click("Единоборства")
        activity.click(activity.getString(R.string.booking_filter_apply))
        // Waits until "Бокс" is shown and "Йога" is not, the sign that the filter was applied.
        waitFor("the filtered timetable") { "Бокс" in activity.texts() && "Йога" !in activity.texts() }

        assertFalse("Пилатес" in activity.texts())
        // Picking the type leaves its branch id in the shared Filter.instance.
        assertEquals(listOf(2), Filter.instance.branchIds)
    }

    @Test
    fun theWeekRangeSentStartsOnTheWeeksMondayAndEndsOnTheSundayAMonthOn() {
        val sent = mutableListOf<Any?>()
        // Only the arguments of requestLessons are kept, which are the range's start and end
        // dates.
        val interactor = fake<TimeTableInteractor> { name, args -> if (name == "requestLessons") sent.addAll(args) }
        val presenter = TimeTablePresenterImpl(fake<TimeTableView>(), interactor, fake<TimeTableRouter>(), ScheduleLoadedStorage())

        presenter.requestLessons(day("2026-12-09"))   // a Wednesday

        // 2026-12-09 is a Wednesday, so the range starts on Monday 2026-12-07. A month on falls in
        // the week ending on Sunday 2027-01-10.
        assertEquals(listOf("2026-12-07", "2027-01-10"), sent.map { format(it as Date) })
    }

    @Test
    fun aLessonIsMarkedBookedOnlyWhenTheScheduledListHasIt() {
        val marked = mutableListOf<List<String>>()
        // The second argument of updateTimetable is the list of appointment ids marked booked.
        val view = fake<TimeTableView> { name, args ->
            if (name == "updateTimetable") marked.add((args[1] as List<*>).map { it as String })
        }
        var scheduled = listOf(ScheduledLesson(appointmentId = "a3"))
        // A plain fake would answer null. This proxy returns an Observable that reads scheduled
        // when subscribed, so the reassignment below changes the second answer.
        val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeTableInteractor::class.java)) { _, method, _ ->
            if (method.name == "getClientSignedUpLessons") Observable.fromCallable { scheduled } else null
        } as TimeTableInteractor
        val storage = ScheduleLoadedStorage()
        val presenter = TimeTablePresenterImpl(view, interactor, fake<TimeTableRouter>(), storage)

        val lessons = listOf(lesson("a1", "Йога", false), lesson("a3", "Пилатес", false))
        presenter.getClientSignedUpLessons()
        // The list may arrive asynchronously. lessonsReceived is called only once the storage
        // holds it, so the marks use the new list.
        waitFor("the scheduled list") { storage.userSignedUpLessonsIds == listOf("a3") }
        presenter.lessonsReceived(lessons)
        scheduled = emptyList()
        presenter.getClientSignedUpLessons()
        waitFor("the emptied list") { storage.userSignedUpLessonsIds.isEmpty() }
        presenter.lessonsReceived(lessons)

        // The lessons are the same both times, yet "a3" is marked only while the scheduled list
        // holds it, and nothing is marked afterwards.
        assertEquals(listOf(listOf("a3"), emptyList<String>()), marked)
    }

    @Test
    fun theFeeFilterKeepsAllFreeOrPaidLessons() {
        val lessons = listOf(lesson("a1", "Йога", pay = false), lesson("a2", "Бокс", pay = true))
        // Builds one presenter per FeeFree value, each recording the lesson names it shows.
        val shown = FeeFree.values().associateWith { fee ->
            var names = listOf<String>()
            val view = fake<TimeTableDayView> { name, args ->
                if (name == "showLessons") names = (args[0] as List<*>).filterIsInstance<TimeTableLessonItem>().map { it.data.name }
            }.let { recording ->
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeTableDayView::class.java)) { _, method, args ->
                    if (method.name == "getFilter") Filter(feeFree = fee)
                    else method.invoke(recording, *(args ?: emptyArray()))
                } as TimeTableDayView
            }
            // The interactor and router are bare fakes, so only the view and the mapper take part.
            TimeTableDayPresenterImpl(view, fake<TimeTableRouter>(), TimeTableDayMapperImpl(), fake<TimeTableDayInteractor>())
                .lessonsReceived(lessons)
            names
        }

        assertEquals(listOf("Йога", "Бокс"), shown[FeeFree.All])
        assertEquals(listOf("Йога"), shown[FeeFree.Free])
        assertEquals(listOf("Бокс"), shown[FeeFree.Commercial])
    }

    /** The places picked in the filter screen's copy of the filter (as FilterInteractorImpl makes it) stay when it is applied. */
    @Test
    fun placesPickedInACopyOfTheFilterStayWhenApplied() {
        // Clearing before and in finally leaves the shared filter empty for other tests, even when
        // the assertion fails.
        Filter.instance.clear()
        try {
            // The copy starts from the shared filter's state, as the comment above says the filter
            // screen's copy does.
            val copy = Filter().apply { setFilter(Filter.instance) }
            copy.checkedPlaces.add("Зал 2")
            Filter.instance.setFilter(copy)
            assertEquals(listOf("Зал 2"), Filter.instance.checkedPlaces)
        } finally {
            Filter.instance.clear()
        }
    }

    /**
     * Paid lessons run 19:00–20:00 and free ones 09:00–10:00, all on 2026-12-09 in club 1.
     */
    private fun lesson(id: String, name: String, pay: Boolean) = TimeTableLessonData().apply {
        appointmentId = id
        this.name = name
        this.pay = pay
        startTime = if (pay) "19:00" else "09:00"
        endTime = if (pay) "20:00" else "10:00"
        date = day("2026-12-09")
        clubId = 1
    }

    /**
     * The !! fails the test on text that can't be parsed, and Locale.US keeps parsing independent
     * of the machine's locale.
     */
    private fun day(text: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)!!

    private fun format(date: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    /** An implementation of [T] that reports each call to [onCall] and answers with nothing. */
    private inline fun <reified T> fake(crossinline onCall: (String, List<Any?>) -> Unit = { _, _ -> }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            onCall(method.name, args?.toList() ?: emptyList())
            // Primitive boolean and int returns need a non-null answer, because a proxy's null
            // can't be unboxed. Every other return type gets null.
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as T
}
