/*
 * A splash screen that builds its presenter, hands it the launching intent and then either closes
 * at once or, in the client build, switches the launcher icon. An icon is chosen by enabling one
 * of two launcher components, this activity or the one ending in SplashActivity2, and disabling
 * the other. A shared-preferences flag remembers which one is active. The screen also closes when
 * the presenter calls profileReceived.
 */
package bramerex.ru.zalvitix.app.splash.view

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import bramerex.ru.zalvitix.app.app_data_parse.ApplicationSettingsParser
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.splash.SplashAssembler
import bramerex.ru.zalvitix.app.splash.presenter.SplashPresenter
import bramerex.ru.zalvitix.base.BaseActivity
import bramerex.ru.zalvitix.design_system.appIcon.FkAppIcon

class SplashActivity : BaseActivity(), SplashView {

    /**
     * Must be assigned before splashCreate runs, since reading an unset lateinit property throws.
     */
    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SplashAssembler().assemble(this)
        presenter.splashCreate(intent)

        // Non-client builds close right after the presenter starts, and only client builds touch
        // the icons.
        if (!Settings.IS_CLIENT_APPLICATION) {
            finish()
        }

        if (Settings.IS_CLIENT_APPLICATION) {
            checkAndInitIcons()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() =
        WindowCompat.setDecorFitsSystemWindows(window, false).let {
            WindowInsetsControllerCompat(window, window.decorView).let { windowInsetsController ->
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                windowInsetsController.systemBarsBehavior = 0
            }
        }

    override fun profileReceived() {
        finish()
    }

    /**
     * Does nothing when no second icon is configured. The flag is read first, so the package
     * manager is touched only when it disagrees with NEED_USE_SECOND_ICON. If the second-icon
     * switch throws, the default is restored and the flag cleared.
     */
    private fun checkAndInitIcons() {
        /**
         * Иконки приложений.
         */
        ApplicationSettingsParser.appSecondIcon?.let {
            val secondIcon = FkAppIcon(
                id = "second",
                component = "$packageName.app.splash.view.SplashActivity2",
                foregroundResource = it
            )

            val isSecondIconUsed = isSecondIconUsed()

            if (Settings.NEED_USE_SECOND_ICON) {
                if (!isSecondIconUsed) {
                    try {
                        changeToSecondIcon(secondIcon)
                        setSecondIconUsed(true)
                        return
                    } catch (e: Exception) {
                        changeToDefaultIcon()
                        setSecondIconUsed(false)
                    }
                }
            } else {
                if (isSecondIconUsed) {
                    changeToDefaultIcon()
                    setSecondIconUsed(false)
                    return
                }
            }
        }
    }

    /**
     * Disables the second component, ignoring any failure, then enables the main one.
     * DONT_KILL_APP keeps the process alive during the change. Requires appFirstIcon to be
     * non-null.
     */
    private fun changeToDefaultIcon() {
        val defaultIcon = FkAppIcon(
            id = "default",
            component = "bramerex.ru.zalvitix.app.splash.view.SplashActivity",
            foregroundResource = ApplicationSettingsParser.appFirstIcon!!
        )

        val packageManager = packageManager
        try {
            packageManager.setComponentEnabledSetting(
                ComponentName(
                    this,
                    "$packageName.app.splash.view.SplashActivity2"
                ),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (ignore: Exception) {}
        packageManager.setComponentEnabledSetting(
            ComponentName(this, defaultIcon.component),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Same as above in reverse. Only a failure while enabling reaches the caller's catch.
     */
    private fun changeToSecondIcon(icon: FkAppIcon) {
        val packageManager = packageManager
        try {
            packageManager.setComponentEnabledSetting(
                ComponentName(
                    this,
                    "bramerex.ru.zalvitix.app.splash.view.SplashActivity"
                ),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (ignore: Exception) {}
        packageManager.setComponentEnabledSetting(
            ComponentName(this, icon.component),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * apply writes in the background; the flag is read back on the next launch.
     */
    private fun setSecondIconUsed(status: Boolean) =
        getSharedPreferences(USED_SECOND_ICON_NAME, MODE_PRIVATE).edit().let {
            it.putBoolean(USED_SECOND_ICON_KEY, status)
            it.apply()
        }

    /**
     * Returns false when the flag was never written, so the default icon is assumed.
     */
    private fun isSecondIconUsed() =
        getSharedPreferences(USED_SECOND_ICON_NAME, MODE_PRIVATE).getBoolean(USED_SECOND_ICON_KEY, false)

    companion object {
        private const val USED_SECOND_ICON_NAME = "USED_SECOND_ICON_NAME"
        private const val USED_SECOND_ICON_KEY = "USED_SECOND_ICON_KEY"
    }

}
