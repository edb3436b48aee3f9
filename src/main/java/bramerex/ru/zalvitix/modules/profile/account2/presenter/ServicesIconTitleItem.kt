/*
 * Profile menu row with the trainings icon and the purchased services title.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class ServicesIconTitleItem(context: Context) : IconTitleItem(
    R.drawable.menu_trainings,
    context.getString(R.string.purchased_services_title)
)
