/*
 * A TitlePlusItem whose title is the localized trainers string, read from the given context when
 * the item is constructed.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.surgut.TitlePlusItem

class TrainersTitlePlusItem(
    val context: Context
) : TitlePlusItem(
    context.getString(R.string.team_coach_title_trainers)
)
