/*
 * Builds the lesson request from the values held in storage and from FkClub.selectedClubId. It
 * returns the API call subscribed on the IO scheduler, so the caller picks the observing thread
 * and starts it by subscribing.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.SubscribeResponseModel
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.util.format

/**
 * Отправляет заявку на персональную тренировку с услугой, датой и временем, выбранными на экране
 */
class ApplyForPersonalLessonScreenInteractor(private val storage: ApplyForPersonalLessonScreenStorage) {

    fun applyForPersonalLesson(): Observable<SubscribeResponseModel> {
        // A missing date becomes an empty string.
        val date = storage.date?.format(DATE_FORMAT).orEmpty()
        val dto = ApplyForPersonalLessonDto(
            serviceId = storage.service?.id.orEmpty(),
            coachId = storage.trainerId.orEmpty(),
            dateTime = "$date ${storage.time.orEmpty()}".trim(),
            clubId = FkClub.selectedClubId
        )
        return ServiceFactory.getApplyForPersonalLessonScreenApi()
            .applyForPersonalLesson(dto)
            .subscribeOn(Schedulers.io())
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
