/*
 * Contract for supplying the selectable app languages; the implementation decides how the list and
 * its checked flags are built.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.presenter.mapper

import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.model.AppLanguageItem

interface AppLanguageMapper {

    val appLanguages: List<AppLanguageItem>

}
