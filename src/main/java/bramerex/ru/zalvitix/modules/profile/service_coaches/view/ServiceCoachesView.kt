/*
 * Coaches screen contract: show untyped coach items, or a toast when none are found.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.view

import bramerex.ru.zalvitix.base.BaseView

interface ServiceCoachesView : BaseView {
    fun showCoaches(coaches: List<Any>)
    fun showTrainersNotFoundToast()
}
