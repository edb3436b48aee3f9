/*
 * Contract for loading one page of news posts as domain entities by page number.
 */
package bramerex.ru.zalvitix.modules.news_new.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.news_new.model.entity.PostResponseEntity

interface NewsInteractor {

    fun getPostsPage(page: Int): Observable<PostResponseEntity>
}
