/*
 * Profile menu row with the user icon and the my family title.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class MyFamilyIconTitleItem(context: Context) : IconTitleItem(
    R.drawable.ic_user,
    context.getString(R.string.my_family)
)
