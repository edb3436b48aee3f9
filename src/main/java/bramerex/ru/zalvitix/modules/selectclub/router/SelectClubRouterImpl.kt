/*
 * Starts the bottom-navigation main activity from the given activity. When the fragment had no
 * activity at assembly time, openMainApp returns without doing anything.
 */
package bramerex.ru.zalvitix.modules.selectclub.router

import android.app.Activity
import android.content.Intent
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity

class SelectClubRouterImpl(private val activity: Activity?) : SelectClubRouter {

    override fun openMainApp() {
        val activity = activity ?: return
        activity.startActivity(Intent(activity, BottomNavigationBarActivity::class.java))
    }
}
