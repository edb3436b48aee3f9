package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.SettingsItem

/** Removes all data of the app on this device (the user, the token, the cache) (an action row: the switch is not used) */
class RemoveAllDataItem : SettingsItem(
    ZalviTixApp.appContext.getString(R.string.settings_remove_all_data),
    "",
    false
)
