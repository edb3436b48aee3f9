/*
 * Presenter contract for ECS entry and exit, each for a club id.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs.presenter

interface EcsEntrancePresenter {
    fun ecsEnterClicked(clubId: Int)
    fun ecsExitClicked(clubId: Int)
}
