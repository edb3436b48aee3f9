package bramerex.ru.zalvitix.modules.profile

import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

/**
 * A new start of the app has no home screen from an earlier one: FragmentNavigator keeps it in a
 * static field, which outlives a test's app here (one JVM for all tests).
 */
fun forgetTheHomeScreen() {
    FragmentNavigator::class.java.getDeclaredField("mainFragmentInstance").apply { isAccessible = true }.set(null, null)
}

/** Opens the home screen (the last tab, "More") and waits until it shows [text]. */
fun BottomNavigationBarActivity.openHome(text: String) {
    val tabs = findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
    tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
    shadowOf(Looper.getMainLooper()).idle()
    waitFor("the home screen to show \"$text\"") { texts().contains(text) }
}

/** The screen shown in the content frame. */
fun BottomNavigationBarActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_frame)

/** Scrolls the home screen's list until the view [id] is laid out, and returns it. */
fun BottomNavigationBarActivity.scrollTo(id: Int): android.view.View {
    val list = bramerex.ru.zalvitix.test.find(layOut()) { it is androidx.recyclerview.widget.RecyclerView && it.isShown }
        as androidx.recyclerview.widget.RecyclerView
    repeat(40) {
        findViewById<android.view.View>(id)?.takeIf { it.isShown }?.let { return it }
        list.scrollBy(0, 400)
        shadowOf(Looper.getMainLooper()).idle()
        layOut()
    }
    error("no view ${resources.getResourceEntryName(id)} on the home screen")
}
