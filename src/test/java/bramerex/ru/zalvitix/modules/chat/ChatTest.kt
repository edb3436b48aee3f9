/*
 * Tests the chat tab against the backend's chat_rooms data. The test inserts a chat menu item at
 * index 1 before logging in, opens that tab, opens room 7 by tapping its row and sends a message.
 * room and unread read the backend's JSON directly, so the assertions check what the app stored or
 * marked, not only what it shows.
 */
package bramerex.ru.zalvitix.modules.chat

import android.widget.EditText
import android.widget.ListView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.chat.chat_room.view.ChatRoomFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openTab

@RunWith(AppTestRunner::class)
class ChatTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    private fun room(id: Int) = backend.data.getAsJsonArray("chat_rooms").map { it.asJsonObject }.first { it["room_id"].asInt == id }
    /**
     * Counts messages that are neither from the client nor read. The test expects 2 before the
     * room is opened and 0 after, so showing the room must mark those messages read at the
     * backend.
     */
    private fun unread(id: Int) = room(id).getAsJsonArray("messages").map { it.asJsonObject }
        .count { !it["from_client"].asBoolean && !it["read"].asBoolean }

    @Test
    fun theChatTabListsTheRoomsAndAMessageSentIsKeptInTheRoom() {
        backend.addMenuItem(1, 15, "Чат")
        val activity = logIn(backend)
        activity.openTab(1)
        waitFor("the rooms") { activity.texts().contains("Игорь Петров") }
        assertTrue(activity.texts().containsAll(listOf("Не забудьте воду", "Ольга Соколова", "Ваша карта активирована")))
        assertEquals(2, unread(7))

        // the room with unread messages: they are read once shown
        val rooms = activity.findViewById<ListView>(R.id.listViewChats)
        // The row order comes from the presenter's data, so room 7's position is looked up there
        // rather than assumed. opened returns the last ChatRoomFragment among the activity's
        // fragments.
        val position = (0 until rooms.adapter.count).first { activity.opened<ChatRoomFragment>()!!.presenter.getData()[it].roomId == 7 }
        rooms.performItemClick(rooms.adapter.getView(position, null, rooms), position, 0)
        waitFor("the messages") { activity.opened<ChatFragment>() != null && activity.texts().contains("Добрый день! Завтра тренировка в 10:00") }
        assertEquals(0, unread(7))

        activity.findViewById<EditText>(R.id.chat_message_input).setText("Спасибо, буду")
        activity.findViewById<android.view.View>(R.id.chat_send_button).performClick()
        waitFor("the message sent") { room(7).getAsJsonArray("messages").any { it.asJsonObject["text"].asString == "Спасибо, буду" } }
        waitFor("the message shown") { activity.texts().contains("Спасибо, буду") }
        assertTrue(room(7).getAsJsonArray("messages").last().asJsonObject["from_client"].asBoolean)
    }
}
