/*
 * View side of the language screen: it receives the list of languages to display from the
 * presenter.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.model.AppLanguageItem

interface EditAppLanguageView : BaseView {

    fun initLanguages(languagesList: List<AppLanguageItem>)

}
