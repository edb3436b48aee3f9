/*
 * Builds the club cards of the contacts screen and carries out a club switch. Cards are made
 * synchronously from db.loadClubs() and pushed to interactorOutput. The switch check goes to the
 * backend in one of two forms: callbacks (canChangeClub or requestChangeClubError) or an
 * Observable<Boolean> the caller subscribes to. changeClub then writes the chosen id to the db and
 * to both FkClub and ClubSettings.
 */
package bramerex.ru.zalvitix.modules.contacts.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.network.ServiceFactory

class ContactsInteractorImpl(db: DB) : ContactsInteractor(db) {

    override fun requestClubs() {
        // The db's selected club wins, and FkClub.selectedClubId is the fallback when none is
        // stored. At most one card gets isSelectedClub, and none does if the id matches no club.
        val selectedClubId = db.selectedClubOrNull?.club?.id ?: FkClub.selectedClubId
        // Each nullable text becomes "" while coordinates and the line image pass through
        // unchanged. The telegram handle comes from ClubSettings.clubs by club id, not from the
        // club record.
        val clubs = db.loadClubs().map { club ->
            ClubData(
                id = club.id,
                name = club.name ?: "",
                address = club.address ?: "",
                phoneNumberFormatted = club.phoneNumberFormatted ?: "",
                vk = club.vkNewsDomain ?: "",
                instagram = club.instagramDomain ?: "",
                telegram = ClubSettings.clubs[club.id]?.telegram ?: "",
                web = club.website ?: "",
                workTime = club.workTime ?: "",
                displayText = club.displayText ?: "",
                latitude = club.latitude,
                longitude = club.longitude,
                contactsLineImage = club.contactsLineImage,
                isSelectedClub = club.id == selectedClubId,
                ofertaUrl = club.ofertaUrl ?: "",
                postHeader = club.postHeader ?: ""
            )
        }
        // Delivered on the calling thread with no Rx; nothing is sent when no output is set.
        interactorOutput?.receivedClubsData(clubs)
    }

    override fun requestToChangeClub(clubData: ClubData) {
        // Runs on io and is handled on the main thread. A transport error and a non-2xx answer
        // both end in requestChangeClubError; only the transport error also passes through
        // ErrorHandler.
        ServiceFactory.getContactsApiService()
            .changeClub(clubData.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.requestChangeClubError()
                },
                onNext = { response ->
                    if (response.isSuccessful) {
                        // The approved clubData is handed back unchanged.
                        interactorOutput?.canChangeClub(clubData)
                    } else {
                        interactorOutput?.requestChangeClubError()
                    }
                }
            )
    }

    /**
     * Same request as requestToChangeClub, but the subscriber picks the observing thread and
     * handles errors. A 2xx code gives true, any other HTTP code gives false, and a transport
     * error arrives as onError.
     */
    override fun changeClubBackend(clubData: ClubData): Observable<Boolean> =
        ServiceFactory.getContactsApiService()
            .changeClub(clubData.id)
            .subscribeOn(Schedulers.io())
            .map { response -> response.isSuccessful }

    override fun changeClub(clubId: Int) {
        val club = db.findClubObject(clubId)
        db.persistSelectedClub(club)
        FkClub.selectedClubId = clubId
        ClubSettings.selectedClubId = clubId
        // The schedule-loaded flag is cleared, since any loaded schedule belonged to the previous
        // club.
        ScheduleLoadedStorage.instance.isScheduleLoaded = false
    }
}
