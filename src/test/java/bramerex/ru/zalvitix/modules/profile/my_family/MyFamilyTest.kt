/*
 * Logs in, switches to a relative through the home screen's family block and the family screen's
 * pager, and checks the switch from three sides. These are the User and UserFamily singletons, the
 * stored session token, and the member the backend marks selected when it answers the app's family
 * request. switchTo and whoAsks sit in the companion object, so they can be called without a test
 * instance.
 */
package bramerex.ru.zalvitix.modules.profile.my_family

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.zalvitix.modules.profile.my_family.view.adapter.UserAdapter
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.userFamily.UserFamily

/** My family: from the home screen's block to a relative's account. */
@RunWith(AppTestRunner::class)
class MyFamilyTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun switchingToARelativeFromTheFamilyBlockOpensTheirAccount() {
        val activity = logIn(backend)
        // Read before the switch, so the token after it can be compared.
        val mainCookie = CookieManager(activity).loadToken()

        switchTo(activity, "Миша")

        // The switch completes asynchronously, and the current user's name changing is the sign
        // that it has.
        waitFor("the relative's account") { User.instance.name == "Миша" }
        assertFalse(UserFamily.instance.isMainUser())
        assertTrue(CookieManager(activity).loadToken() != mainCookie)
        // the app's requests now ask as the relative
        assertEquals(1002, whoAsks(ServiceFactory.getMyFamilyApiService().getMyFamily()))
    }

    companion object {

        /** Opens My family from the home screen's block and switches to the account of [name]. */
        fun switchTo(activity: BottomNavigationBarActivity, name: String) {
            activity.openHome()
            // findViewById gives null until the block is inflated, and ?. together with == true
            // counts that as not shown.
            waitFor("the family block") { activity.findViewById<View>(R.id.my_family_card)?.isShown == true }
            activity.findViewById<View>(R.id.my_family_card).performClick()
            waitFor("the family screen") { activity.supportFragmentManager.fragments.any { it is MyFamilyFragment && it.isResumed } }
            val users = activity.findViewById<RecyclerView>(R.id.usersRV)
            val adapter = users.adapter as UserAdapter
            // one member a page: the one in the middle is the one the switch button takes
            waitFor("the family") { (0 until adapter.itemCount).any { adapter.getItem(it)!!.userName == name } }
            // This is the index of the first member named [name]. With duplicate names, the first
            // one is taken.
            val position = (0 until adapter.itemCount).first { adapter.getItem(it)!!.userName == name }
            users.scrollToPosition(position)
            // Scrolling only requests a move. layOut runs the layout, so the target page's texts
            // are on screen before the check.
            activity.layOut()
            assertTrue(activity.texts().toString(), name in activity.texts())
            activity.findViewById<View>(R.id.switchBtn).performClick()
            // Lets the work queued by the click run before the caller's checks.
            idle()
        }

        /** The family member the stand-in took the request for (it marks the asking member selected). */
        fun whoAsks(request: Observable<List<bramerex.ru.zalvitix.modules.profile.my_family.model.dto.FamilyUserDto>>): Int? {
            var answer: Int? = null
            var done = false
            // single requires exactly one member marked selected. An error sets done and leaves
            // the answer null.
            request.subscribe({ family -> answer = family.single { it.isSelected == true }.id; done = true }, { done = true })
            // Polling done works whether the Observable answers on this thread or on another.
            waitFor("the family's answer") { done }
            return answer
        }
    }
}
