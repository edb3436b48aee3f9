/*
 * Walks the app by real touch events on a 360 by 740 dp screen: from SelectClubActivity into the
 * main activity, every bottom tab, one screen opened from each tab, and the SMS sign-in. touch
 * fires down and up events at a view's centre, after takenFrom confirms that no unrelated
 * clickable view lies on top there. check walks the current screen's whole view tree and collects
 * every layout fault into one list, so a failure reports all of them at once. under, related,
 * inList and onAnotherPage supply the hit-testing and the exemptions that check and touch share.
 */
package bramerex.ru.zalvitix.start

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment
import bramerex.ru.zalvitix.modules.profile.login.view.SmsLoginFragment
import bramerex.ru.zalvitix.modules.profile.shown
import bramerex.ru.zalvitix.modules.schedule.lesson_description.ShadowGifInfoHandle
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.zalvitix.modules.selectclub.SelectClubActivity
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.CLIENT_PHONE
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.freshProcess
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.launch
import bramerex.ru.zalvitix.test.waitFor

/**
 * A new user's way in on a phone of 360 by 740 dp, by touch from the first screen: the club choice,
 * each tab, a lesson, a coach, a shop category, a promotion and the sign-in. On each screen every
 * shown control and text has a size and lies on the screen, and a touch at a control's middle
 * reaches that control.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowGifInfoHandle::class])
class PhoneWalkTest {

    /**
     * A fresh backend per test, stopped after it.
     */
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aNewUserReachesEachScreenByTouchAndCanUseWhatItShows() {
        freshProcess()
        // The club list is launched with the backend's URL; the main activity is then built from
        // the intent that the club screen's shadow recorded as its next started activity.
        val clubs = Robolectric.buildActivity(SelectClubActivity::class.java, launch(backend.url)).setup().get()
        check(clubs, "the club choice")
        // The first shown club name is tapped, then clubsContactsButton, before the started intent
        // is read.
        touch(find(clubs.window.decorView) { it.id == R.id.club_name && it.isShown }!!)
        touch(clubs.findViewById(R.id.clubsContactsButton))
        val main = Robolectric.buildActivity(BottomNavigationBarActivity::class.java, shadowOf(clubs).nextStartedActivity).setup().get()
        idle(2)

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        // Each tab is tapped in menu order and must become the selected item before its screen is
        // checked; the when then opens one item from that tab by its text.
        for (index in 0 until tabs.menu.size()) {
            val item = tabs.menu.getItem(index)
            touch(tabs.findViewById(item.itemId))
            assertEquals(item.title, tabs.menu.findItem(tabs.selectedItemId).title)
            check(main, "the tab ${item.title}")
            when (index) {
                0 -> open(main, "Зумба") { main.shown() is LessonDescriptionFragment }
                1 -> open(main, "Смирнов Алексей Павлович") { main.shown() is CoachFragment }
                // The shop screen shown before the tap is kept, and any other fragment shown
                // afterwards counts as opened.
                2 -> main.shown().let { shop -> open(main, "Абонементы") { main.shown() !== shop } }
                // Here success is the share button being shown, not a fragment type.
                3 -> open(main, "Абонемент до 12:00 дешевле.") { main.findViewById<View>(R.id.share_button).isShown }
                4 -> {
                    open(main, "пр. Мира, 100") { main.shown() is ContactsFragment }
                    // back = false keeps the sign-in screen up so that the phone can be typed and
                    // submitted.
                    open(main, main.getString(R.string.header_profile_greetings), back = false) { main.shown() is SmsLoginFragment }
                    main.findViewById<EditText>(R.id.phone).apply { requestFocus(); CLIENT_PHONE.drop(1).forEach { text.append(it) } }
                    touch(main.findViewById(R.id.submitButton))
                    // The backend records a code under the phone once the app has requested it.
                    waitFor("the code") { backend.data.getAsJsonObject("sms_codes")?.has(CLIENT_PHONE) == true }
                    check(main, "the sign-in's code")
                }
            }
        }
    }

    /** Touches [text] on [activity]'s screen, expects [opened], checks what it shows, and goes back. */
    private fun open(activity: BottomNavigationBarActivity, text: String, back: Boolean = true, opened: () -> Boolean) {
        var target: View? = null
        // The text must match exactly and be shown; each retry stores the latest match in target,
        // so the view that ended the wait is the one touched.
        waitFor("\"$text\" to touch") { target = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }; target != null }
        touch(target!!)
        // opened is checked right after the tap's idle, with no further wait.
        assertTrue("\"$text\" opened nothing", opened())
        check(activity, "what \"$text\" opens")
        if (back) {
            // Back goes through the dispatcher, then idle lets the previous screen return before
            // the next step.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
    }

    /** A finger's tap at the middle of [view], which no other clickable view may take from it. */
    private fun touch(view: View) {
        // The window position of the view's top-left corner plus half its size gives the centre: a
        // 200 by 100 px view at (40, 300) is tapped at (140, 350).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Before any event is sent, an unrelated clickable view found on top at that point fails
        // the test.
        takenFrom(view, x.toInt(), y.toInt())?.let { fail("a touch at the middle of ${describe(view)} reaches ${describe(it)}") }
        val time = SystemClock.uptimeMillis()
        // Down and up share the same down time, with the up 50 ms later, and both go to the root
        // view so that normal dispatch picks the target.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(2)
    }

    /** Every shown control and text on [activity]'s screen has a size, lies on the screen and takes its own touches. */
    private fun check(activity: Activity, screen: String) {
        idle()
        val root = activity.window.decorView
        val faults = mutableListOf<String>()
        fun visit(view: View) {
            if (!view.isShown) return
            // Clickable views, edit fields and checkable buttons count as controls; other views
            // are checked only if they show text or an image.
            val control = view.hasOnClickListeners() || view is EditText || view is CompoundButton
            if (control || (view is TextView && view.text.isNotBlank()) || (view is ImageView && view.drawable != null)) {
                val visible = Rect()
                val onScreen = view.getGlobalVisibleRect(visible)
                when {
                    // The branches are tried in order, so at most one fault is recorded per view;
                    // a side of 1 px or less counts as no size.
                    view.width <= 1 || view.height <= 1 -> faults += "${describe(view)} is ${view.width}x${view.height} px"
                    // Views inside scrolling containers or on a pager's hidden page are exempt,
                    // because they may be clipped; any other view must be fully visible, so a 300
                    // px wide view with only 280 px visible is reported.
                    !inList(view) && !onAnotherPage(view) && (!onScreen || visible.width() < view.width || visible.height() < view.height) ->
                        faults += "${describe(view)} lies off the screen"
                    // Covering is tested at the centre of the visible part, not at the centre of
                    // the whole view.
                    control && onScreen -> takenFrom(view, visible.centerX(), visible.centerY())
                        ?.let { faults += "${describe(view)} is covered by ${describe(it)}" }
                }
            }
            // Children are visited even when the parent itself is not checked, while a hidden
            // parent ends the walk of its subtree at the first line.
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(root)
        // Comparing with an empty list puts every collected fault into the failure message.
        assertEquals("on $screen", emptyList<String>(), faults)
    }

    /** The clickable view other than [view] (or its row or its parts) that a touch at ([x], [y]) reaches, if any. */
    private fun takenFrom(view: View, x: Int, y: Int) =
        under(view.rootView, x, y).firstOrNull { it.isClickable }?.takeUnless { related(it, view) }

    /** The views at ([x], [y]) on the screen, in the order a touch tries them: the topmost first. */
    private fun under(view: View, x: Int, y: Int): List<View> {
        // A hidden view, or one whose visible rect misses the point, adds nothing, and its
        // children are not searched either.
        if (!view.isShown || !Rect().also { view.getGlobalVisibleRect(it) }.contains(x, y)) return emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) } else emptyList()
        // Children are ordered by higher z first, then by later index first, so the topmost drawn
        // view comes first; the hits of the children come before the parent itself.
        return children.withIndex().sortedWith(compareBy({ -it.value.z }, { -it.index }))
            .flatMap { under(it.value, x, y) } + view
    }

    /**
     * true when either view is the other or one of its ancestors.
     */
    private fun related(a: View, b: View) = generateSequence(a) { it.parent as? View }.any { it === b } ||
        generateSequence(b) { it.parent as? View }.any { it === a }

    /**
     * Any scrolling or listing ancestor exempts the view from the on-screen test.
     */
    private fun inList(view: View) = generateSequence(view.parent) { it.parent }.any {
        it is RecyclerView || it is AbsListView || it is ScrollView || it is NestedScrollView
    }

    /** Whether [view] lies on a page of a pager that is not the one shown. */
    private fun onAnotherPage(view: View) = generateSequence(view) { it.parent as? View }
        .firstOrNull { it.parent is ViewPager }?.let { page -> page.left != (page.parent as View).scrollX } ?: false

    /**
     * The id's resource entry name, or the class name when the id has none, followed by any
     * non-blank text in quotes.
     */
    private fun describe(view: View) = (runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.javaClass.simpleName) +
        ((view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: "")
}
