/*
 * Profile menu row with the bonus deposit icon and the bonus screen title from resources.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class BonusDepositIconTitleItem(context: Context) : IconTitleItem(
    R.drawable.ic_deposit_bonus,
    context.getString(R.string.bonus_screen_title)
)
