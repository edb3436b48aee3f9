package bramerex.ru.zalvitix.screens.new_more.logic.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.app.menu.model.dto.ClubRuleDto

interface NewMoreScreenInteractor {

    /** whether the client accepted the club rules (and the rules' link to show when not) */
    fun checkRulesAccepttance(): Observable<ClubRuleDto>
}
