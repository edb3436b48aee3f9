package bramerex.ru.zalvitix.test

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R

/** Lays the activity's window out at a phone's size, so that lists bind their rows. */
fun Activity.layOut(): View = layOutWindow(window.decorView)

/**
 * Lays the window of [view] out at a phone's size (the activity's, or a dialog's of its own such as a
 * pull-up), so that its lists bind their rows, and returns [view].
 */
fun layOutWindow(view: View): View {
    val root = view.rootView
    // Measured exactly at 1080×1920; lists bind their rows only after a layout pass.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    return view
}

/** The texts of the shown text views under [view], in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden view hides its whole subtree, so its children are not read.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The activity's shown texts, after laying it out. */
fun Activity.texts(): List<String> = texts(layOut())

/** Clicks the shown text view with exactly [text]: its nearest clickable parent, or its row in a list view. */
fun Activity.click(text: String) {
    val view = find(layOut()) { it is TextView && it.isShown && it.text.toString() == text }
        ?: error("no \"$text\" on the screen: ${texts()}")
    var target: View = view
    while (!target.isClickable && target.parent is View) {
        val parent = target.parent as View
        // A list view's rows are not clickable themselves; the click goes through the adapter view
        // as an item click.
        if (parent is AdapterView<*>) {
            val position = parent.getPositionForView(target)
            parent.performItemClick(target, position, parent.getItemIdAtPosition(position))
            return
        }
        target = parent
    }
    // With no clickable ancestor this clicks the root.
    target.performClick()
}

fun find(view: View, predicate: (View) -> Boolean): View? = when {
    // Depth-first in child order: the view itself is tested first, and the first match is
    // returned.
    predicate(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), predicate) }
    else -> null
}

/** Selects the tab with [title] in the main screen's tab bar (only the selected tab shows its title). */
fun Activity.openTab(title: String) {
    val tabs = findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
    // Fails with an error when no tab has that title.
    tabs.selectedItemId = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
        .firstOrNull { it.title.toString() == title }?.itemId ?: error("no tab \"$title\"")
    shadowOf(Looper.getMainLooper()).idle()
}

/** Selects the tab at [index] (from 0) in the main screen's tab bar. */
fun Activity.openTab(index: Int) {
    val tabs = findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
    // An index past the menu's size throws from getItem.
    tabs.selectedItemId = tabs.menu.getItem(index).itemId
    shadowOf(Looper.getMainLooper()).idle()
}

/** Opens the home screen: the last tab of the main screen's tab bar ("More"). */
fun Activity.openHome() {
    val tabs = findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
    tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the app until the activity's window shows [text]. */
fun Activity.waitForText(text: String) = waitFor("the screen to show \"$text\"") { texts().contains(text) }

/** The activity's fragments and, after each, those of its child fragment managers (pull-ups included). */
fun FragmentActivity.allFragments(): List<Fragment> {
    // Depth-first: each fragment is followed by its child fragments, then its next sibling.
    fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    return supportFragmentManager.all()
}
