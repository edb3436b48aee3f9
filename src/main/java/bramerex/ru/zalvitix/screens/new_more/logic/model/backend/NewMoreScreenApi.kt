package bramerex.ru.zalvitix.screens.new_more.logic.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.app.menu.model.dto.ClubRuleDto
import retrofit2.http.GET
import retrofit2.http.Query

interface NewMoreScreenApi {

    /** whether the client accepted the rules of the club, and the rules' link */
    @GET("/clubs/get_rules_acceptance/")
    fun getClubRulesAcceptance(@Query("club_id") clubId: Int): Observable<ClubRuleDto>
}
