/*
 * Loads a page of posts for the currently selected club and turns the nullable wire DTOs into
 * non-null entities. The request runs on the IO scheduler and the mapping runs in the same chain,
 * so callers get a ready entity and choose their own observe thread.
 */
package bramerex.ru.zalvitix.modules.news_new.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.news_new.model.dto.PostDto
import bramerex.ru.zalvitix.modules.news_new.model.dto.PostResponseDtoPage
import bramerex.ru.zalvitix.modules.news_new.model.entity.Media
import bramerex.ru.zalvitix.modules.news_new.model.entity.Post
import bramerex.ru.zalvitix.modules.news_new.model.entity.PostResponseEntity
import bramerex.ru.zalvitix.network.ServiceFactory
import java.text.SimpleDateFormat
import java.util.Locale

class NewsInteractorImpl : NewsInteractor {

    override fun getPostsPage(page: Int): Observable<PostResponseEntity> {
        return ServiceFactory.getNewsApiService()
            .getPostsPage(FkClub.selectedClubId, page)
            .subscribeOn(Schedulers.io())
            .map { map(it, page) }
    }

    /**
     * When the server omits the paging fields, both fall back to the requested page; for example,
     * asking for page 3 yields current 3 and total 3.
     */
    private fun map(from: PostResponseDtoPage, page: Int): PostResponseEntity {
        return PostResponseEntity(
            from.posts?.map { map(it) } ?: emptyList(),
            from.currentPage ?: page,
            from.totalPages ?: page
        )
    }

    /**
     * Missing text becomes an empty string and missing sizes become 0; media without a file are
     * dropped, and each kept item carries the post's logo.
     */
    private fun map(post: PostDto): Post {
        val logo = post.logo ?: ""
        return Post(
            date = post.date?.let { dateFormat.format(it) } ?: "",
            link = post.link ?: "",
            text = post.text ?: "",
            title = post.title ?: "",
            logo = logo,
            logoWidth = post.logoWidth ?: 0,
            logoHeight = post.logoHeight ?: 0,
            media = post.media.orEmpty()
                .filter { !it.file.isNullOrEmpty() }
                .map { Media(it.file ?: "", it.type ?: 0, it.width ?: 0, it.height ?: 0, logo) }
                .toMutableList()
        )
    }

    companion object {
        private val dateFormat = SimpleDateFormat("d MMMM yyyy, HH:mm", Locale.getDefault())
    }
}
