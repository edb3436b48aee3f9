/*
 * Contract that the family subscription presenter drives. It reads the screen's inputs, which are
 * the initial token, the coach, the origin code and an optional lesson. It pushes back the user
 * list, per-button progress, error text under a client and button state changes.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.ui.RelativeSubscribeButton

interface FamilySubscribeView : BaseView {

    val initUserToken: String

    val coach: CoachData

    val openedFromData: Int

    val lessonData: TimeTableLessonData?

    fun showUsers(list: List<Any>)

    fun showButtonProgress(item: RelativeSubscribeButton)

    fun showErrorMessageUnderClientName(item: AccountRecordStatusItem, clientId: String?)

    fun hideButtonProgress(item: RelativeSubscribeButton)

    /**
     * When the caller gives no price, it defaults to 0.
     */
    fun onChangeButtonState(item: RelativeSubscribeButton, buttonState: String, price: Float = 0F)

    fun updateSubscribeButton(i: Int)
}
