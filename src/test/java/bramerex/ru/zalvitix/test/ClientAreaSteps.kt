package bramerex.ru.zalvitix.test

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

import backend.Backend
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen

/** Steps of the tests of the client's own area (history, metrics, QR code, ECS, rent). */
object ClientArea {

    /** The config the stand-in sends. */
    fun settings(backend: Backend): JsonObject = backend.data.getAsJsonObject("settings")

    /** A menu item of the config (tab, personal or services list). */
    fun menuItem(type: Int, name: String, image: String) = JsonObject().apply {
        // The name goes in both name and names_list, in both locales, so either field shows it.
        add("name", JsonObject().apply { addProperty("ru", name); addProperty("en", name) })
        add("names_list", JsonObject().apply { addProperty("ru", name); addProperty("en", name) })
        addProperty("image", image)
        addProperty("type", type)
    }

    fun addHomeBlock(backend: Backend, type: String, title: String) {
        settings(backend).getAsJsonArray("more_blocks").add(JsonObject().apply {
            // Every block added here gets place 9.
            addProperty("place", 9)
            addProperty("title", title)
            addProperty("block_type", type)
        })
    }

    fun list(backend: Backend, name: String): JsonArray = backend.data.getAsJsonArray(name)

    /** A banner of club 1 on [screen] for the year membership (product 102), which the shop sells in a sub-category. */
    fun addProductBanner(backend: Backend, id: Int, screen: String, redirectUrl: String) {
        list(backend, "banners").add(JsonObject().apply {
            // No trainer is set; the banner points at service 102, the year membership, with
            // screen_id "0".
            addProperty("banner_id", id); addProperty("club_id", 1); addProperty("screen", screen)
            addProperty("name", "Год"); addProperty("banner_url", "media/banners/year.jpg"); addProperty("redirect_url", redirectUrl)
            addProperty("trainer_id", ""); addProperty("service_id", "102"); addProperty("screen_id", "0")
        })
    }

    /** The home screen (opened with [openHome]) once it shows its blocks: its laid-out view. */
    fun homeScreen(activity: BottomNavigationBarActivity): View = layOutWindow(waitForScreen(activity, NewMoreScreen::class.java).requireView())

    /** The shown fragment of [type], also inside pull-ups and child fragment managers. */
    fun <T : Fragment> fragment(activity: BottomNavigationBarActivity, type: Class<T>): T? =
        activity.allFragments().firstOrNull { type.isInstance(it) && it.isAdded }?.let(type::cast)

    /** Waits until the fragment of [type] is shown with its view, and returns it. */
    fun <T : Fragment> waitForScreen(activity: BottomNavigationBarActivity, type: Class<T>): T {
        waitFor(type.simpleName) { fragment(activity, type)?.view != null }
        return fragment(activity, type)!!
    }

    /** Clicks the list item under [root] whose icon is the drawable [drawable]. */
    fun clickIcon(root: View, drawable: Int) {
        layOutWindow(root)
        // Matches the resource id the drawable was loaded from; an icon set without a resource id
        // never matches.
        val icon = find(root) { it is ImageView && it.drawable != null && shadowOf(it.drawable).createdFromResId == drawable }
            ?: error("no icon $drawable")
        var target: View = icon
        // Climbs to the nearest clickable ancestor, or to the root if none is clickable.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /** The texts of the text views under [view], shown or not, after laying its window out. */
    fun allTexts(view: View): List<String> {
        layOutWindow(view)
        return textsUnder(view)
    }

    /**
     * Unlike texts(), this ignores visibility; blank texts are dropped.
     */
    private fun textsUnder(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsUnder(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays [fragment]'s view out at a phone's size and returns the texts it shows. */
    fun screenTexts(fragment: Fragment): List<String> {
        layOutWindow(fragment.requireView())
        // Reads the whole window through rootView, so texts outside the fragment are included, but
        // only shown ones.
        return texts(fragment.requireView().rootView)
    }
}
