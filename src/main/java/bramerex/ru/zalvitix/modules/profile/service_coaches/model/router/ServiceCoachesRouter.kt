/*
 * Navigation from the coaches screen: the team screen, or booking with a chosen coach.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.router

import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface ServiceCoachesRouter {
    fun openTeamFragment()
    fun openApplyForPersonalAppointment(service: Service, trainerId: String)
}
