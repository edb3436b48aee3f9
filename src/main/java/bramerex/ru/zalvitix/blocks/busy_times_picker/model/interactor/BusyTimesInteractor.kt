/*
 * Loads free slots for the trainer, date and service currently held in the shared lesson screen
 * storage. It reads them at call time, posts them with the selected club id and the time step, and
 * maps the answer into BusyTime entries on the io scheduler.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.backend.BusyTimesApi
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.dto.AvailableSlotsRequestDto
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.blocks.busy_times_picker.presenter.mapper.BusyTimerMapper
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

/** The free slots of the coach and day chosen on the personal lesson screen. */
class BusyTimesInteractor(
    private val api: BusyTimesApi,
    private val storage: ApplyForPersonalLessonScreenStorage,
    private val mapper: BusyTimerMapper,
    private val timeStep: Int
) {

    fun getAvailableSlots(): Observable<List<BusyTime>> {
        val trainerId = storage.trainerId
        val date = storage.date
        // Without a trainer or a date, no request is made: the caller immediately gets one empty
        // list.
        if (trainerId.isNullOrEmpty() || date == null) {
            return Observable.just(emptyList())
        }
        // Pads the parts to a four-digit year and two-digit month and day: month 3 and day 5
        // become "03" and "05".
        val day = "%04d-%02d-%02d".format(date.year, date.monthNumber, date.dayOfMonth)
        return api.getAvailableSlots(
            AvailableSlotsRequestDto(
                clubId = FkClub.selectedClubId,
                trainerId = trainerId,
                date = day,
                serviceId = storage.service?.id,
                timeStep = timeStep
            )
        )
            .subscribeOn(Schedulers.io())
            .map(mapper::map)
    }
}
