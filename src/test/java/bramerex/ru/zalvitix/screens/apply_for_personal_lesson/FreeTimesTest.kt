/*
 * Checks the free lesson start times the busy-times presenter gives its view for a coach and a
 * day. It leaves out times that overlap a coach's booking. The view is a dynamic proxy that
 * records each list passed to setAvailableSlots. The test drives the presenter by writing
 * trainerId and date into the shared ApplyForPersonalLessonScreenStorage, and adds a booking to
 * the backend data. It then waits for each new list. stop() clears the storage's listener and
 * state, because the storage is a singleton shared with later tests.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson

import backend.Backend
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy
import java.time.LocalDate

import bramerex.ru.zalvitix.blocks.busy_times_picker.assembler.BusyTimesBlockAssembler
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.blocks.busy_times_picker.view.BusyTimesView
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.waitFor

@RunWith(AppTestRunner::class)
class FreeTimesTest {

    private val backend = Backend().start()
    /**
     * getInstance returns the shared storage, so whatever this test writes stays in it until
     * stop() clears it.
     */
    private val storage = ApplyForPersonalLessonScreenStorage.getInstance()

    @After
    fun stop() {
        backend.stop()
        storage.listener = null
        storage.clearState()
    }

    /** A time picker that keeps what the presenter gives it. */
    private fun picker(shown: MutableList<List<BusyTime>>): BusyTimesView =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BusyTimesView::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "setAvailableSlots") shown.add(args[0] as List<BusyTime>)
            // Boolean methods get false, because a proxy that returns null for a primitive return
            // type makes the call throw a NullPointerException. Every other method gets null.
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as BusyTimesView

    // the presenter holds its view weakly: the test holds it for as long as it runs
    private val shown = mutableListOf<List<BusyTime>>()
    private val view = picker(shown)

    private fun day(date: LocalDate) = LocalDateTime(date.year, date.monthValue, date.dayOfMonth, 0, 0)

    @Test
    fun aCoachsBusyTimeIsLeftOutOfTheDaysFreeStartsAndABookingTakesItsSlot() {
        startApp(backend)
        // The view is assembled before any storage change, so the presenter is already listening
        // when trainerId and date are set.
        BusyTimesBlockAssembler().assemble(view, 30)
        val tomorrow = LocalDate.now().plusDays(1)

        // Petrov works 09:00–12:00 and has a training 10:00–11:00: an hour's lesson can start at 9 or 11
        storage.trainerId = "t2"
        // Setting the date is what makes the presenter ask for the day's times. trainerId is
        // written first, so the first request is for t2.
        storage.date = day(tomorrow)
        waitFor("the free times") { shown.isNotEmpty() }
        assertEquals(listOf("09:00" to "10:00", "11:00" to "12:00"), shown.last().map { it.startTime to it.endTime })

        // Sokolova has nothing booked that day
        storage.trainerId = "t1"
        storage.updateBusyTimes()
        waitFor("the other coach's free times") { shown.size == 2 }
        // With nothing booked, starts are listed every 30 minutes from 09:00 to 11:00. For an
        // hour's lesson in a 09:00–12:00 day, 11:00 is the last start.
        assertEquals(listOf("09:00", "09:30", "10:00", "10:30", "11:00"), shown.last().map { it.startTime })

        // the day after tomorrow 09:30 booked for Sokolova: 09:00 … 10:00 overlap it
        backend.data.getAsJsonArray("personal_appointments").add(com.google.gson.JsonObject().apply {
            addProperty("client_id", 2002); addProperty("club_id", 1); addProperty("trainer_id", "t1")
            addProperty("service_id", "s1"); addProperty("date_time", "${tomorrow.plusDays(1)} 09:30"); addProperty("duration", 60)
        })
        storage.date = day(tomorrow.plusDays(1))
        waitFor("the free times of the next day") { shown.size == 3 }
        // Worked example: the booking takes 09:30–10:30. A 60-minute lesson at 09:00 would end at
        // 10:00 and overlap it, and so would lessons at 09:30 and 10:00. That leaves 10:30 and
        // 11:00.
        assertEquals(listOf("10:30", "11:00"), shown.last().map { it.startTime })
    }
}
