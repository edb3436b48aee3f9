/*
 * Navigation out of the splash: to the main app, or to club selection.
 */
package bramerex.ru.zalvitix.app.splash.router

import android.content.Intent

interface SplashRouter {
    fun openMainApp(intent: Intent)
    fun openSelectClub()
}
