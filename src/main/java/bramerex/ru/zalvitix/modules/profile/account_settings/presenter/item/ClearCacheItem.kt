package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.SettingsItem

/** Clears the cached images and files of the app (an action row: the switch is not used) */
class ClearCacheItem : SettingsItem(
    ZalviTixApp.appContext.getString(R.string.settings_clear_cache),
    "",
    false
)
