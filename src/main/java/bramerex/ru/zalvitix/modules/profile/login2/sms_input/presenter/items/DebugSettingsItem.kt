/*
 * A settings item with an empty title and description, always unchecked.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter.items

import bramerex.ru.zalvitix.ui.components.items.SettingsItem

class DebugSettingsItem: SettingsItem(
  title = "",
  desc = "",
  isChecked = false
)
