/*
 * What the freeze history presenter drives: it reads the membership id, shows errors, and receives
 * current and past freeze periods as separate lists.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate

interface FreezeHistoryView : BaseView {
    fun getMembershipId(): String
    fun showInternalServerErrorScreen()
    fun showErrorWithMessage(message: String)
    fun receiveActualFreezeDays(days: List<FreezeDate>)
    fun receivePreviousFreezeDays(days: List<FreezeDate>)
}
