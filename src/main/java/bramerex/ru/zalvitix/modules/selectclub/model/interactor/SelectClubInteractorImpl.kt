/*
 * Reads the stored clubs and hands them to the output as display records. On selection, it saves
 * the choice to the database, updates the selection manager and two static id holders, notifies
 * the output, and refreshes the cached user family. The output comes from BaseInteractor as
 * interactorOutput, so it must be set before either method is called.
 */
package bramerex.ru.zalvitix.modules.selectclub.model.interactor

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.userFamily.MainUserFamilyInteractor

class SelectClubInteractorImpl constructor
    (db: DB,
     private val clubSelectionManager: ClubSelectionManager)
    : BaseInteractor<SelectClubInteractorOutput>(db), SelectClubInteractor {

    override fun requestClubs() {
        val clubList = db.loadClubs()
        // Null text columns become empty strings, so ClubData never holds nulls here; telegram and
        // isSelectedClub are not mapped and keep their defaults.
        interactorOutput.receiveClubs(clubList.map { club -> ClubData(
                id = club.id,
                name = club.name ?: "",
                address = club.address ?: "",
                phoneNumberFormatted = club.phoneNumberFormatted ?: "",
                vk = club.vkNewsDomain ?: "",
                instagram = club.instagramDomain ?: "",
                web = club.website ?: "",
                workTime = club.workTime ?: "",
                displayText = club.displayText ?: "",
                latitude = club.latitude,
                longitude = club.longitude,
                contactsLineImage = club.contactsLineImage,
                ofertaUrl = club.ofertaUrl ?: "",
                postHeader = club.postHeader ?: ""
        ) })
    }

    override fun selectClub(id: Int, returnBack: Boolean) {
        val club = db.findClubObject(id)
        db.persistSelectedClub(club)
        // Persisting first means the club is already stored when the manager and the static
        // holders are updated.
        clubSelectionManager.setClubSelection()
        // The same id goes into both FkClub and ClubSettings, so code reading either one sees the
        // new club.
        FkClub.selectedClubId = id
        ClubSettings.selectedClubId = id
        // The output learns of the selection before the user-family request starts; returnBack is
        // passed through unchanged.
        interactorOutput.clubSelected(returnBack)
        val mainUserFamilyInteractor = MainUserFamilyInteractor(CookieManager(ZalviTixApp.appContext))
        mainUserFamilyInteractor.getUserFamilyAndSaveToCache()
    }

}
