/*
 * Builds the three form rows in a fixed order: service, date, then the time picker. The date value
 * starts empty.
 */
package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.base.entity.Service

/**
 * Элементы формы записи на персональную тренировку: услуга, дата, время
 */
class PersonalTrainingUIItemCreator(private val resourcesProvider: ResourcesProvider) {

    fun create(services: List<Service>): List<Any> {
        // A single service is preselected by name. With zero or several services the value starts
        // empty; for example, a list of two services gives an empty value.
        val serviceName = if (services.size == 1) services.first().name else ""
        return listOf(
            ServicesTitleValueItem(resourcesProvider.getString(R.string.team_personal_appoitment_services), serviceName),
            DateTitleValueItem(resourcesProvider.getString(R.string.team_personal_appoitment_date), ""),
            TimePickerItem()
        )
    }
}
