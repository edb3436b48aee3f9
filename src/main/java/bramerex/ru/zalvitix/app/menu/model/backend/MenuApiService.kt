package bramerex.ru.zalvitix.app.menu.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.app.menu.model.dto.ClientsCount
import bramerex.ru.zalvitix.app.menu.model.dto.ClubRuleDto
import bramerex.ru.zalvitix.app.menu.model.dto.CoachScheduledLessonResponse
import bramerex.ru.zalvitix.blocks.more_upper_header.model.dto.UnreadNotificationsCount
import retrofit2.http.GET
import retrofit2.http.Query

interface MenuApiService {

    @GET("/notifications/get_unread_count/")
    fun getUnreadNotificationsCount(): Observable<UnreadNotificationsCount>

    /** whether the client accepted the rules of the club, and the rules' link */
    @GET("/clubs/get_rules_acceptance/")
    fun getClubRulesAcceptance(@Query("club_id") clubId: Int): Observable<ClubRuleDto>

    /** the number of clients in the club now (staff app) */
    @GET("/clubs/get_clients_count/")
    fun getClientsCount(@Query("club_id") clubId: Int): Observable<ClientsCount>

    /** the coach's appointments waiting for approval (staff app) */
    @GET("/employees/get_scheduled_lessons/")
    fun getCoachScheduledLessons(): Observable<List<CoachScheduledLessonResponse>>
}
