package bramerex.ru.zalvitix.modules.schedule

import androidx.viewpager2.widget.ViewPager2
import backend.Backend

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

/** From the timetable tab: swipes the days [days] on from today and opens the lesson [name]. */
fun openLesson(activity: BottomNavigationBarActivity, days: Int, name: String) {
    // The pager has no adapter until the days are set up, and an item set before that is lost.
    waitFor("the timetable") { activity.findViewById<ViewPager2>(R.id.daysViewPager)?.adapter != null }
    val pager = activity.findViewById<ViewPager2>(R.id.daysViewPager)
    // The jump is relative to the current page, which is today. Disabling smooth scroll lands on
    // the page at once.
    pager.setCurrentItem(pager.currentItem + days, false)
    waitFor(name) { name in activity.texts() }
    activity.click(name)
}

/** The client ids in the list [list] ("booked", "waiting") of the stand-in's lesson [id]. */
fun lessonIds(backend: Backend, id: String, list: String = "booked"): List<Int> =
    backend.data.getAsJsonObject("timetable").getAsJsonArray("lessons")
        .map { it.asJsonObject }.first { it["appointment_id"].asString == id }.getAsJsonArray(list).map { it.asInt }
