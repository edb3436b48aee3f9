package bramerex.ru.zalvitix.app.polls.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.app.polls.model.dto.ActivePollsDto
import retrofit2.http.GET

interface PollsApiService {

    /** the poll the client is asked to answer now */
    @GET("/polls/get_active_poll/")
    fun getActivePoll(): Observable<ActivePollsDto>
}
