/*
 * Profile menu row with the history icon and the trainings history title, read from resources at
 * construction.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class HistoryIconTitleItem(context: Context) : IconTitleItem(
    R.drawable.menu_history,
    context.getString(R.string.client_trainings_history_title_text)
)
