/*
 * Callback telling the splash screen that the profile has been received.
 */
package bramerex.ru.zalvitix.app.splash.view

interface SplashView {
    fun profileReceived()
}
