package bramerex.ru.zalvitix.blocks.select_date.view

import kotlinx.datetime.LocalDateTime

import bramerex.ru.zalvitix.base.BaseItem

/** The date picker block: the date first shown and the tag of the screen it belongs to. */
class SelectDateItem(val currentDate: LocalDateTime? = null, val tag: String = "") : BaseItem() {

    val date: LocalDateTime?
        get() = currentDate

    val departureScreenName: String
        get() = tag
}
