/*
 * Settings row whose title and description come from the allow_to_write_chat string resources.
 * isChecked is handed to SettingsItem unchanged.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

import android.content.Context
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.SettingsItem

class AllowedClientsToWriteSettings(
    isChecked: Boolean,
    context: Context
) : SettingsItem(
    context.getString(R.string.allow_to_write_chat),
    context.getString(R.string.allow_to_write_chat_desc),
    isChecked
)
