/*
 * Settings row for the advertising-mailings consent, with its title from resources, an empty
 * second value and the given checked state.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.SettingsItem

class AdvertisementAgreementSetting(isChecked: Boolean) : SettingsItem(
    ZalviTixApp.appContext.getString(R.string.advertising_mailings_text),
    "",
    isChecked
)
