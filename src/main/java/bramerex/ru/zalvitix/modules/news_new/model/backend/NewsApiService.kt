/*
 * Retrofit GET of one page of a club's posts, chosen by club id and page number, as an Observable.
 */
package bramerex.ru.zalvitix.modules.news_new.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.news_new.model.dto.PostResponseDtoPage
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApiService {

    @GET("/news/get_posts/")
    fun getPostsPage(@Query("club_id") clubId: Int,
                     @Query("page") page: Int): Observable<PostResponseDtoPage>
}
