package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.SettingsItem

/** Shows the push token of this device (Firebase or Huawei); a long press opens the backend URL editor (an action row: the switch is not used) */
class ShowFcmHmsTokensItem : SettingsItem(
    ZalviTixApp.appContext.getString(R.string.settings_show_push_token),
    "",
    false
)
