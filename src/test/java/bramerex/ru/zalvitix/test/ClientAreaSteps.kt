package bramerex.ru.zalvitix.test

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

import backend.Backend
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen

/** Steps of the tests of the client's own area (history, metrics, QR code, ECS, rent). */
object ClientArea {

    /** Starts the app afresh (a new process: no home screen kept) and logs in as client 1001. */
    fun signedIn(backend: Backend, clubId: Int = 1): BottomNavigationBarActivity {
        FragmentNavigator::class.java.getDeclaredField("mainFragmentInstance").apply { isAccessible = true }.set(null, null)
        return logIn(backend, clubId)
    }

    /** The config the stand-in sends. */
    fun settings(backend: Backend): JsonObject = backend.data.getAsJsonObject("settings")

    /** A menu item of the config (tab, personal or services list). */
    fun menuItem(type: Int, name: String, image: String) = JsonObject().apply {
        add("name", JsonObject().apply { addProperty("ru", name); addProperty("en", name) })
        add("names_list", JsonObject().apply { addProperty("ru", name); addProperty("en", name) })
        addProperty("image", image)
        addProperty("type", type)
    }

    fun addHomeBlock(backend: Backend, type: String, title: String) {
        settings(backend).getAsJsonArray("more_blocks").add(JsonObject().apply {
            addProperty("place", 9)
            addProperty("title", title)
            addProperty("block_type", type)
        })
    }

    fun list(backend: Backend, name: String): JsonArray = backend.data.getAsJsonArray(name)

    /** Opens the home screen (the More tab) and waits until it shows its blocks. */
    fun openHome(activity: BottomNavigationBarActivity): View {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        waitFor("the home screen") { fragment(activity, NewMoreScreen::class.java)?.view != null }
        activity.layOut()
        return fragment(activity, NewMoreScreen::class.java)!!.requireView()
    }

    /** Clicks the tab titled [title]. */
    fun openTab(activity: BottomNavigationBarActivity, title: String) {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == title }
        tabs.selectedItemId = item.itemId
    }

    /** The shown fragment of [type], also inside pull-ups and child fragment managers. */
    fun <T : Fragment> fragment(activity: BottomNavigationBarActivity, type: Class<T>): T? {
        fun search(manager: FragmentManager): T? {
            manager.fragments.forEach { fragment ->
                if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
                search(fragment.childFragmentManager)?.let { return it }
            }
            return null
        }
        return search(activity.supportFragmentManager)
    }

    /** Waits until the fragment of [type] is shown with its view, and returns it. */
    fun <T : Fragment> waitForScreen(activity: BottomNavigationBarActivity, type: Class<T>): T {
        waitFor(type.simpleName) { fragment(activity, type)?.view != null }
        return fragment(activity, type)!!
    }

    /** Clicks the list item under [root] whose icon is the drawable [drawable]. */
    fun clickIcon(root: View, drawable: Int) {
        layOutWindow(root)
        val icon = find(root) { it is ImageView && it.drawable != null && shadowOf(it.drawable).createdFromResId == drawable }
            ?: error("no icon $drawable")
        var target: View = icon
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /** Lays out the window of [view] at a phone's size, so that its lists bind their rows. */
    fun layOutWindow(view: View) {
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** The texts of the text views under [view], shown or not, after laying its window out. */
    fun allTexts(view: View): List<String> {
        layOutWindow(view)
        return textsUnder(view)
    }

    private fun textsUnder(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsUnder(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays [fragment]'s view out at a phone's size and returns the texts it shows. */
    fun screenTexts(fragment: Fragment): List<String> {
        layOutWindow(fragment.requireView())
        return texts(fragment.requireView().rootView)
    }
}
