/*
 * Settings row that passes two empty strings and false to SettingsItem.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

import bramerex.ru.zalvitix.ui.components.items.SettingsItem

class ChangeAppLanguageItem : SettingsItem("", "", false)
