package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity

import bramerex.ru.zalvitix.app.dagger.Settings

/**
 * Модель, содержащая информацию о возможности записи на конкретное занятие
 *
 * @property access доступна ли запись на занятие
 * @property price цена группового занятия
 * @property availableSlots количество доступных для записи мест либо
 * [AVAILABILITY_UNLIMITED] / [AVAILABILITY_UNKNOWN]
 * @property errorCode код ошибки, которая не позволила получить информацию
 * о доступности занятия
 * @property errorMessage сообщение о типе ошибки
 * @property errorMessageFull подробное сообщение с причиной ошибки
 * @property agreementText текст соглашения о договоре на оказание услуг
 * @property shouldHideAppointmentButton скрывать ли кнопку записи на
 * занятие
 * @property isWaitingListAvailable доступен ли посетителю лист ожидания
 * @property clientInWaitingList находится ли клиент в листе ожидания
 */
data class LessonAvailable(
    val access: Boolean,
    val price: Float,
    val availableSlots: Int,
    val errorCode: Int,
    val errorMessage: String,
    val errorMessageFull: String,
    val agreementText: String,
    val shouldHideAppointmentButton: Boolean,
    val isWaitingListAvailable: Boolean,
    val clientInWaitingList: Boolean
) {
    /**
     * EMPTY is one shared instance created with the companion. It denies access and reports
     * unknown availability. Only errorMessageFull carries text, so a failed lookup still has a
     * message to show.
     */
    companion object {
        // Значения, которые могут принимать [availableSlots]
        const val AVAILABILITY_UNLIMITED = -1
        /**
         * Both values are negative and differ from each other. Compare availableSlots against
         * these constants before treating it as a number of free places.
         */
        const val AVAILABILITY_UNKNOWN = -2

        // Значение на случай, если получить информацию о доступности занятия не удалось
        val EMPTY = LessonAvailable(
            access = false,
            price = 0f,
            availableSlots = AVAILABILITY_UNKNOWN,
            errorCode = 0,
            errorMessage = "",
            errorMessageFull = Settings.COMMON_ERROR_MESSAGE,
            agreementText = "",
            shouldHideAppointmentButton = false,
            isWaitingListAvailable = false,
            clientInWaitingList = false
        )
    }
}
