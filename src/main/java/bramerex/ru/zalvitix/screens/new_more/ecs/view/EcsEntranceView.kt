/*
 * View contract that reports success or failure of ECS entry and of exit separately.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs.view

import bramerex.ru.zalvitix.base.BaseView

interface EcsEntranceView : BaseView {
    fun entranceStatusSucceed()
    fun entranceStatusFailure()
    fun exitStatusSucceed()
    fun exitStatusFailure()
}
