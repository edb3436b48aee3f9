/*
 * Profile row with the loading-screen drawable and update-personal-info text, passing false as the
 * third IconTitleItem argument.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class UpdateProfileItem(context: Context) : IconTitleItem(
    R.drawable.loading_screen_icon,
    context.getString(R.string.update_personal_info_text),
    false
)
