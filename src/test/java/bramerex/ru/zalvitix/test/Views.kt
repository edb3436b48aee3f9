package bramerex.ru.zalvitix.test

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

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

/** Clicks the shown text view with exactly [text] (or its nearest clickable parent). */
fun Activity.click(text: String) {
    val view = find(layOut()) { it is TextView && it.isShown && it.text.toString() == text }
        ?: error("no \"$text\" on the screen: ${texts()}")
    var target: View = view
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
}

fun find(view: View, predicate: (View) -> Boolean): View? = when {
    predicate(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), predicate) }
    else -> null
}
