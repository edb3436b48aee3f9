/*
 * Settings row titled from the show_me_to_others string resources, passing isChecked to
 * SettingsItem. It keeps context as a public property.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

import android.content.Context
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.SettingsItem

class CommunityFeatureDisplayAgreementSetting(
    isChecked: Boolean,
    val context: Context
) : SettingsItem(
    context.getString(R.string.show_me_to_others_text),
    context.getString(R.string.show_me_to_others_desc_text),
    isChecked
)
