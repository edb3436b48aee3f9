/*
 * Profile menu row with the memberships icon and the membership details title, read from the given
 * context.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class ClubCardsIconTitleItem(context: Context) : IconTitleItem(
    R.drawable.menu_memberships,
    context.getString(R.string.profile_membership_details_title)
)
