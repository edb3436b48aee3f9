/*
 * Header item for the signed-up lessons option, carrying whether that option is checked alongside
 * its label.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.surgut.TitlePlusItem

class SignedUpTitleItem(val isChecked: Boolean, val context: Context) :
    TitlePlusItem(context.getString(R.string.user_signed_up_lessons_item_text))
