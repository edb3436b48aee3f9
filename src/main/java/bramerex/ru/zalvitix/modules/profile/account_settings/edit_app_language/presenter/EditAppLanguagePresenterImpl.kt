/*
 * Presenter for the language screen. On request it hands the mapper's language list to the view.
 * When a language is picked, it calls changeAppLanguage with the ISO code and then restarts the
 * process at SplashActivity. The restart uses the application context, not the passed activity.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.presenter

import android.app.Activity
import android.content.Intent
import com.jakewharton.processphoenix.ProcessPhoenix
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.splash.view.SplashActivity
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.presenter.mapper.AppLanguageMapper
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.view.EditAppLanguageView
import bramerex.ru.zalvitix.util.changeAppLanguage

class EditAppLanguagePresenterImpl(view: EditAppLanguageView,
                                   private val mapper: AppLanguageMapper
): BasePresenter2<EditAppLanguageView>(view),
        EditAppLanguagePresenter {

    override fun getAppSupportLanguages() {
        // view is nullable here, so the call does nothing when no view is held; the mapper builds
        // a fresh list on each read.
        view?.initLanguages(mapper.appLanguages)
    }

    override fun languageClicked(activity: Activity, languageIso: String) {
        // This runs before the restart is triggered, so the rebirth only starts after the change
        // has been made.
        changeAppLanguage(languageIso)

        // Restart the app from the splash screen so the new locale is applied everywhere
        val intent = Intent(ZalviTixApp.appContext, SplashActivity::class.java)
        ProcessPhoenix.triggerRebirth(ZalviTixApp.appContext, intent)
    }

}
