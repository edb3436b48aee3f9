package bramerex.ru.zalvitix.modules.chat

import android.view.View
import androidx.fragment.app.Fragment
import backend.Backend
import com.google.gson.JsonObject

import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.allFragments

/** The config's menu gets an item of [type] at [index] (the first four are the tabs). */
fun Backend.addMenuItem(index: Int, type: Int, name: String) {
    // items.remove(index) shifts the later items down, so repeating it takes them out in order.
    // Re-adding them after the new item puts it at index. For example, with five items and index
    // 1, four are removed and the new item ends up second. An index at or past the end just
    // appends.
    val items = data.getAsJsonObject("settings").getAsJsonArray("menu_items")
    val item = JsonObject().apply {
        add("name", JsonObject().apply { addProperty("ru", name); addProperty("en", name) })
        add("names_list", JsonObject().apply { addProperty("ru", name); addProperty("en", name) })
        addProperty("image", "menu_chat")
        addProperty("type", type)
    }
    val rest = (index until items.size()).map { items.remove(index) }
    items.add(item)
    rest.forEach { items.add(it) }
}

/** The config's home screen gets a block of [type]. */
fun Backend.addHomeBlock(type: String, title: String) {
    val blocks = data.getAsJsonObject("settings").getAsJsonArray("more_blocks")
    blocks.add(JsonObject().apply {
        // Places count from 1, so the new block goes after all existing ones. With three blocks it
        // gets place 4.
        addProperty("place", blocks.size() + 1)
        addProperty("title", title)
        addProperty("block_type", type)
    })
}

/** Sets a flag of the config's community settings. */
fun Backend.community(name: String, value: Boolean) =
    data.getAsJsonObject("settings").getAsJsonObject("community").addProperty(name, value)

/**
 * lastOrNull picks the fragment of T added most recently.
 */
inline fun <reified T : Fragment> BottomNavigationBarActivity.opened(): T? = allFragments().lastOrNull { it is T } as T?

/** The shown view of class [T] on the screen. */
inline fun <reified T : View> BottomNavigationBarActivity.shownView(): T? = find(layOut()) { it is T && it.isShown } as T?
