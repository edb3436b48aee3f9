package bramerex.ru.zalvitix.test

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView

import bramerex.ru.zalvitix.R

/** Lays the activity's window out at a phone's size, so that lists bind their rows. */
fun Activity.layOut(): View {
    val root = window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    return root
}

/** The texts of the shown text views under [view], in layout order. */
fun texts(view: View): List<String> = when {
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
        if (parent is AdapterView<*>) {
            val position = parent.getPositionForView(target)
            parent.performItemClick(target, position, parent.getItemIdAtPosition(position))
            return
        }
        target = parent
    }
    target.performClick()
}

fun find(view: View, predicate: (View) -> Boolean): View? = when {
    predicate(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), predicate) }
    else -> null
}

/** Selects the tab with [title] in the main screen's tab bar (only the selected tab shows its title). */
fun Activity.openTab(title: String) {
    val tabs = findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
    tabs.selectedItemId = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
        .firstOrNull { it.title.toString() == title }?.itemId ?: error("no tab \"$title\"")
}

/** Opens the home screen: the last tab of the main screen's tab bar ("More"). */
fun Activity.openHome() {
    val tabs = findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
    tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}
