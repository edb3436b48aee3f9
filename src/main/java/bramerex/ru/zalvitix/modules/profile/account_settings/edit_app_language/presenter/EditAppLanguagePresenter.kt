/*
 * Declares the two actions the language screen asks of its presenter: loading the supported
 * languages and handling a chosen one.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.presenter

import android.app.Activity

interface EditAppLanguagePresenter {

    fun getAppSupportLanguages()

    fun languageClicked(activity: Activity, languageIso: String)

}
