/*
 * Checks the club chooser on first start. It builds SelectClubActivity and lays out its club list
 * so the rows exist, then picks the first club and continues. It checks the club id stored in DB
 * and FkClub and that the main activity was started next. A later start against a Backend must
 * then open the main activity directly, with the same club kept.
 */
package bramerex.ru.zalvitix.modules.selectclub

import android.os.Looper
import backend.Backend
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.launch

@RunWith(AppTestRunner::class)
class ClubChoiceTest {

    @Test
    fun pickingAClubStoresItAndTheNextStartOpensTheMainApp() {
        val activity = Robolectric.buildActivity(SelectClubActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.clubListView)
        // A RecyclerView creates no child rows until it is measured and laid out. Without this,
        // childCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("ZalviTix Север", "ZalviTix Центр"), rows.map { it.findViewById<TextView>(R.id.club_name).text.toString() })

        rows[0].performClick()
        activity.findViewById<View>(R.id.clubsContactsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Picking the first row stores club id 2, an id rather than the row's index 0. Both DB and
        // FkClub must hold it.
        assertEquals(2, DB.instance.selectedClubId)
        assertEquals(2, FkClub.selectedClubId)
        assertEquals(BottomNavigationBarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // the next start goes straight to the main app
        val backend = Backend().start()
        try {
            // launch starts the app against the Backend's url. The component it returns must be
            // the main activity, so the club choice is not shown again.
            val started = launch(backend.url)
            assertEquals(BottomNavigationBarActivity::class.java.name, started!!.component!!.className)
            assertEquals(2, FkClub.selectedClubId)
        } finally {
            // The Backend is stopped in finally so it stops even when an assertion fails, since
            // this class has no @After.
            backend.stop()
        }
    }
}
