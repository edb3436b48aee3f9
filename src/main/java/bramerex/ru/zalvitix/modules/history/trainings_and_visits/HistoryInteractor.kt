/*
 * Fetches the selected club's past lessons and visits, subscribing on the io scheduler, and maps
 * the DTOs to entities. Rows without a date are dropped and missing texts become empty strings;
 * the caller picks the observing thread.
 */
package bramerex.ru.zalvitix.modules.history.trainings_and_visits

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.history.trainings.model.entity.HistoryLesson
import bramerex.ru.zalvitix.modules.history.visits.model.entity.HistoryVisit
import bramerex.ru.zalvitix.network.ServiceFactory

/** The client's past lessons and club visits. */
class HistoryInteractor {

    fun getTrainings(): Observable<List<HistoryLesson>> {
        // The club id is read when this method is called, not when the stream is subscribed.
        return ServiceFactory.getHistoryOfTrainingsApiService()
            .getHistoryOfTrainings(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.filter { it.date != null }.map {
                    // The date filter above keeps this !! from failing; price passes through
                    // unchanged.
                    HistoryLesson(it.date!!, it.name ?: "", it.trainerName ?: "", it.type ?: "", it.price)
                }
            }
    }

    fun getVisits(): Observable<List<HistoryVisit>> {
        return ServiceFactory.getHistoryOfVisitsApiService()
            .getHistoryOfVisits(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.filter { it.date != null }.map {
                    // Example: a dated DTO without exitTime yields an exitTime of "", which the
                    // visits mapper shows as the enter time alone.
                    HistoryVisit(it.date!!, it.enterTime ?: "", it.exitTime ?: "", it.clubName ?: "")
                }
            }
    }
}
