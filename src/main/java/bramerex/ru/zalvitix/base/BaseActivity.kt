/*
 * Registers each activity with ZalviTixApp as the context at construction and as the current
 * activity while started. Below Android 13 it also applies the shared dLocale and serves colours
 * through a cached Res wrapper, and a back press first closes any WebView custom view.
 */
package bramerex.ru.zalvitix.base

import android.content.res.Configuration
import android.content.res.Resources
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.ui.WebviewExtension
import bramerex.ru.zalvitix.util.lessThanAndroid13
import java.util.Locale

open class BaseActivity : AppCompatActivity() {
    
    private var res: Res? = null

    /**
     * Runs in the constructor so the locale override is set before any resources are read, which
     * means dLocale must be assigned before the activity is created.
     */
    init {
        ZalviTixApp.activityContext = this
        if (lessThanAndroid13()) { checkAndInitLanguage(this) }
    }

    private fun checkAndInitLanguage(wrapper: ContextThemeWrapper) {
        val locale = dLocale
        if (locale != null && locale != Locale("")) {
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(dLocale)
            wrapper.applyOverrideConfiguration(config)
        }
    }

    override fun onStart() {
        super.onStart()
        ZalviTixApp.currentActivity = this
    }

    override fun onStop() {
        super.onStop()
        // The next activity's onStart may run before this onStop, so only clear a reference that
        // still points to this activity.
        if (this == ZalviTixApp.currentActivity) {
            ZalviTixApp.currentActivity = null
        }
    }

    override fun onBackPressed() {
        if (WebviewExtension.customViewCallback != null) {
            WebviewExtension.customViewCallback?.onCustomViewHidden()
        } else {
            try {
                super.onBackPressed()
            } catch (e: Exception) {
                ErrorHandler().handle(e)
            }
        }
    }

    override fun getResources(): Resources {
        if (lessThanAndroid13()) {
            if (res == null) {
                res = Res(super.getResources())
            }
            return res as Resources
        }
        return super.getResources()
    }

    companion object {

        var dLocale: Locale? = null
    }
}
