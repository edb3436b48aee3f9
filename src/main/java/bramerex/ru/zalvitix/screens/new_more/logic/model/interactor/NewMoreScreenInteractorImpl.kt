/*
 * Asks the rules endpoint about the club selected in FkClub, read at the moment of the call. The
 * request runs on the IO scheduler and results arrive on the Android main thread, so subscribers
 * can update views directly.
 */
package bramerex.ru.zalvitix.screens.new_more.logic.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.menu.model.dto.ClubRuleDto
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.screens.new_more.logic.model.backend.NewMoreScreenApi

class NewMoreScreenInteractorImpl(private val api: NewMoreScreenApi) : NewMoreScreenInteractor {

    override fun checkRulesAccepttance(): Observable<ClubRuleDto> =
        api.getClubRulesAcceptance(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
