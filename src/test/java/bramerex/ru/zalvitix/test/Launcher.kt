package bramerex.ru.zalvitix.test

import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

import backend.Backend
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenterImpl
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.app.splash.view.SplashActivity
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.zalvitix.modules.selectclub.model.interactor.SelectClubInteractorImpl
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.modules.selectclub.model.interactor.SelectClubInteractorOutput

/**
 * Starts the app from its launcher activity with the debug backend URL pointing at [backendUrl],
 * and returns the activity the splash opens (its requests run on Rx threads, so this waits).
 */
fun launch(backendUrl: String): Intent? {
    RuntimeEnvironment.getApplication().getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE)
        .edit().putString("changed_backend_url", backendUrl).commit()
    // what an earlier start in this test asked to open (Robolectric keeps it app-wide) is not this start's
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val deadline = System.currentTimeMillis() + 20_000
    var started = shadowOf(splash).nextStartedActivity
    while (started == null && System.currentTimeMillis() < deadline) {
        // The sleep lets the Rx threads answer; idleFor moves the looper clock one second so the
        // splash's delayed posts run.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        started = shadowOf(splash).nextStartedActivity
    }
    // Null if the splash started nothing within 20 seconds of real time.
    return started
}

/**
 * Starts the app with [clubId] chosen on an earlier start (as the club choice stores it) and
 * returns the main screen the splash opens, once its first requests are answered.
 */
fun startApp(backend: Backend, clubId: Int = 1): BottomNavigationBarActivity {
    // Static state is reset before the club is stored and the splash runs, as a new process would
    // have it.
    freshProcess()
    chooseClub(clubId)
    val intent = launch(backend.url) ?: error("the splash opened nothing")
    // An intent without a component fails here on the !!.
    check(intent.component!!.className == BottomNavigationBarActivity::class.java.name) { "the splash opened $intent" }
    // The main screen is built from the splash's intent, so its extras arrive.
    val activity = Robolectric.buildActivity(BottomNavigationBarActivity::class.java, intent).setup().get()
    idle()
    return activity
}

/** Runs the main looper and lets the app's background requests finish, until [condition] holds. */
fun waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
        // The condition is checked before each wait, so one already true costs no time; a timeout
        // throws with [what] in the message.
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        Thread.sleep(20)
        // Each round gives the looper 100 ms of its clock for 20 ms of real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** Lets the pending requests finish and the main looper run for about [seconds] of its clock. */
fun idle(seconds: Int = 1) {
    // Ten rounds of 100 ms per second: idle(2) runs 20 rounds, 2 s of looper clock and about 0.4 s
    // of real sleep.
    repeat(seconds * 10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** Stores [clubId] as the club choice does. */
fun chooseClub(clubId: Int) {
    SelectClubInteractorImpl(DB.instance, ClubSelectionManager(RuntimeEnvironment.getApplication())).apply {
        // The output does nothing; only the stored choice matters here.
        setOutput(object : SelectClubInteractorOutput {
            override fun receiveClubs(clubs: List<ClubData>) {}
            override fun clubSelected(returnBack: Boolean) {}
        })
    }.selectClub(clubId, false)
}

/**
 * What a new process of the app starts without: the kept home screen, the timetable's loaded state
 * and filter, the survey asked (static fields, which outlive an earlier start in one test class).
 */
fun freshProcess() {
    // Static fields, so set(null, null) clears them; their names are looked up by reflection and
    // fail if renamed.
    FragmentNavigator::class.java.getDeclaredField("mainFragmentInstance").apply { isAccessible = true }.set(null, null)
    SideMenuPresenterImpl::class.java.getDeclaredField("pendingModuleType").apply { isAccessible = true }.set(null, null)
    ScheduleLoadedStorage.instance.isScheduleLoaded = false
    ScheduleLoadedStorage.instance.userSignedUpLessonsIds.clear()
    ScheduleLoadedStorage.instance.lessonHasDays.clear()
    Filter.instance.clear()
    Settings.IS_EPNS_TEST_REQUESTED = false
}
