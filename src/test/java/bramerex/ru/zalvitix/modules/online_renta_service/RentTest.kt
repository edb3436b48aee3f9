/*
 * Covers renting a room slot through the online rent flow. The first test adds a menu item of type
 * 31 to the home services and goes through the flow's main screen. It picks a service and a room,
 * returns to the main screen, picks tomorrow in the calendar, opens the free times and rents
 * 09:00, then checks the rental the backend stored. The second test skips the UI and fills
 * OnlineRentaFlowStorageImpl.instance, the singleton the flow keeps its choices in. It then calls
 * the time-slots interactor directly to list free times and to rent 11:00 twice. @After clears
 * that singleton so one test's choices do not reach the next.
 */
package bramerex.ru.zalvitix.modules.online_renta_service

import android.content.DialogInterface
import android.view.View
import android.widget.CalendarView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.interactor.OnlineRentAvailableTimeSlotsInteractorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.mapper.RentRoomAndSlotsMapperImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.view.OnlineRentAvailableTimeSlotsFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.view.OnlineRentaServiceFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.view.DateCalendarFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.view.RentRoomFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.result.FlowResultFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome

@RunWith(AppTestRunner::class)
class RentTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() {
        OnlineRentaFlowStorageImpl.instance.clear()
        backend.stop()
    }

    /**
     * Reads the backend's stored rentals as objects, in stored order.
     */
    private fun rentals() = ClientArea.list(backend, "rentals").map { it.asJsonObject }

    /** a tap on a day of the calendar view */
    private fun tapDay(calendar: CalendarView, day: Calendar) {
        // CalendarView keeps its listener inside a private delegate, so both fields are read by
        // reflection and the listener is called just as a tap on a day would call it.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        val field = delegate.javaClass.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }
        (field.get(delegate) as CalendarView.OnDateChangeListener)
            .onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun theClientRentsAFreeTimeOfACourt() {
        // The item is added to the backend's settings before logIn, so the home screen includes
        // it.
        ClientArea.settings(backend).getAsJsonArray("services").add(ClientArea.menuItem(31, "Аренда", "menu_shop"))
        val activity = logIn(backend)
        activity.openHome()
        val home = ClientArea.homeScreen(activity)
        ClientArea.clickIcon(home, R.drawable.ic_location_new)
        val rent = ClientArea.waitForScreen(activity, OnlineRentaServiceFragment::class.java)
        // idle lets the main rent screen finish laying out before its buttons are tapped.
        idle()

        // the room: the service, then its room
        activity.click(activity.getString(R.string.rent_room))
        val services = ClientArea.waitForScreen(activity, RentRoomFragment::class.java)
        assertTrue(ClientArea.screenTexts(services).containsAll(listOf("Теннисный корт", "Студия")))
        activity.click("Теннисный корт")
        // Picking a service opens its rooms on the same RentRoomFragment, so the test waits for
        // "Корт 2" there.
        waitFor("the courts") { ClientArea.screenTexts(ClientArea.fragment(activity, RentRoomFragment::class.java)!!).contains("Корт 2") }
        activity.click("Корт 2")
        idle()
        // Presses back until the main rent screen is resumed again, however many screens the room
        // choice left on top.
        while (ClientArea.fragment(activity, OnlineRentaServiceFragment::class.java)?.isResumed != true) {
            activity.onBackPressed()
            idle()
        }
        // The main screen now shows the chosen room.
        assertTrue(ClientArea.screenTexts(rent).contains("Корт 2"))

        // the date: tomorrow
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        activity.click(activity.getString(R.string.rent_date))
        val calendar = ClientArea.waitForScreen(activity, DateCalendarFragment::class.java)
        // The calendar is given tomorrow's date, which the rental's start must match.
        tapDay(calendar.requireView().findViewById(R.id.calendarView), tomorrow)
        idle()

        activity.findViewById<View>(R.id.rent_continue_button).performClick()
        val slots = ClientArea.waitForScreen(activity, OnlineRentAvailableTimeSlotsFragment::class.java)
        // The slots load after the screen opens, and the wait is on "08:00", the first free time.
        waitFor("the free times") { ClientArea.screenTexts(slots).contains("08:00") }
        assertTrue(ClientArea.screenTexts(slots).containsAll(listOf("Корт 2", "Теннисный корт", "09:00", "10:00")))

        activity.click("09:00")
        // Tapping a time opens a confirmation AlertDialog, and its positive button sends the
        // rental.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ClientArea.waitForScreen(activity, FlowResultFragment::class.java)
        // The slots screen reloads without the time that was just rented.
        waitFor("the times without the rented one") { !ClientArea.screenTexts(slots).contains("09:00") }

        // Locale.US keeps the digits in the yyyy-MM-dd form the backend stores in "start".
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.time)
        // last() takes the rental added most recently.
        val rental = rentals().last()
        assertEquals(1001, rental["client_id"].asInt)
        assertEquals("court2", rental["room_id"].asString)
        assertEquals("tennis", rental["service_id"].asString)
        assertEquals("$day 09:00:00", rental["start"].asString)
    }

    @Test
    fun aRentedSlotIsNoLongerFree() {
        logIn(backend)
        val storage = OnlineRentaFlowStorageImpl.instance
        val court = RentaRoom(serviceId = "tennis", roomId = "court1", roomTitle = "Корт 1")
        storage.setServiceId("tennis")
        storage.setRoomId("court1")
        storage.setRoom(court)
        // A fixed day, on which the backend's data already holds another client's rental from
        // 10:00.
        storage.jsonDate = "2026-12-20"
        val interactor = OnlineRentAvailableTimeSlotsInteractorImpl(storage, RentRoomAndSlotsMapperImpl())
        // blockingFirst waits for the first emission, and single() requires exactly one room in
        // it. Morning, day and evening slots are joined in that order before being reduced to
        // their times.
        fun freeTimes() = interactor.getRentAvailableTimeSlots().blockingFirst().single()
            .let { it.morningSlots + it.daySlots + it.eveningSlots }.map { it.prettyTime }

        val before = freeTimes()
        // another client's rental from 10:00
        assertFalse(before.contains("10:00"))
        // For example, 08:00, 09:00 and 11:00 are free, and so is 21:00, the latest checked.
        assertTrue(before.containsAll(listOf("08:00", "09:00", "11:00", "21:00")))

        // The slot is read afresh, and 11:00 is expected in the morning group.
        val eleven = interactor.getRentAvailableTimeSlots().blockingFirst().single().morningSlots.first { it.prettyTime == "11:00" }
        val answer = interactor.rentRoom(eleven, "court1").blockingFirst()
        // code() is the HTTP status of the response, 200 when the rental is accepted.
        assertEquals(200, answer.code())

        // Removing "11:00" from the earlier list must give exactly the new list, so no other time
        // changed and the order held.
        assertEquals(before - "11:00", freeTimes())
        // renting it again is refused
        assertEquals(400, interactor.rentRoom(eleven, "court1").blockingFirst().code())
        // Only one rental of client 1001 is stored, so the refused attempt added none.
        assertEquals(1, rentals().count { it["client_id"].asInt == 1001 })
    }
}
