/*
 * Actions of the personal training screen: loading, choosing a service, date and time, submitting,
 * and opening the chat.
 */
package bramerex.ru.zalvitix.modules.personal_training.presenter

interface PersonalTrainingPresenter {
    fun requestData()
    fun requestCoachBusyTime(coachId: String, date: String)
    fun timeClicked()
    fun servicesClicked()
    fun serviceSelected(service: String)
    fun dateClicked()
    fun submitClicked()
    fun chatClicked()
}
