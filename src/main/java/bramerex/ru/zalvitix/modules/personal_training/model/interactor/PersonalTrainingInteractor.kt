/*
 * Personal-training requests: busy times, free trainers, services and the lesson application. No
 * call returns anything to its caller.
 */
package bramerex.ru.zalvitix.modules.personal_training.model.interactor

import bramerex.ru.zalvitix.base.entity.Service

interface PersonalTrainingInteractor {
    fun requestCoachBusyTime(coachId: String, date: String)
    fun requestAvailableTrainers(service: Service, date: String, time: String)
    fun requestAllServices()
    fun requestCoachServices(coachId: String)
    fun applyForPersonalLesson(serviceId: String, coachId: String, dateTime: String)
}
