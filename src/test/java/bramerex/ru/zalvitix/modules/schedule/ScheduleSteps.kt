package bramerex.ru.zalvitix.modules.schedule

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import backend.Backend

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

/** From the timetable tab: swipes the days [days] on from today and opens the lesson [name]. */
fun openLesson(activity: BottomNavigationBarActivity, days: Int, name: String) {
    waitFor("the timetable") { activity.findViewById<ViewPager2>(R.id.daysViewPager)?.adapter != null }
    val pager = activity.findViewById<ViewPager2>(R.id.daysViewPager)
    pager.setCurrentItem(pager.currentItem + days, false)
    waitFor(name) { name in activity.texts() }
    activity.click(name)
}

/** The client ids in the list [list] ("booked", "waiting") of the stand-in's lesson [id]. */
fun lessonIds(backend: Backend, id: String, list: String = "booked"): List<Int> =
    backend.data.getAsJsonObject("timetable").getAsJsonArray("lessons")
        .map { it.asJsonObject }.first { it["appointment_id"].asString == id }.getAsJsonArray(list).map { it.asInt }

/** The club's config selects the app's design [design] ("OLD", "SURGUT") on the next start. */
fun configureDesign(backend: Backend, design: String) =
    backend.data.getAsJsonObject("settings").getAsJsonObject("base_settings").addProperty("design", design)

/** Every fragment of the activity, those in pull-ups and other fragments' children included. */
fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

/** Lays out the window a fragment shows in (a pull-up's dialog too) at a phone's size and returns its view. */
fun laidOut(fragment: Fragment): View {
    val root = fragment.requireView().rootView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    return fragment.requireView()
}
