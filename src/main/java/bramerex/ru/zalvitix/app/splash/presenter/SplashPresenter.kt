/*
 * Entry point the splash screen calls on creation, passing its launching intent.
 */
package bramerex.ru.zalvitix.app.splash.presenter

import android.content.Intent

interface SplashPresenter {
    fun splashCreate(intent: Intent)
}
