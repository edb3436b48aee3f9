/*
 * Loads news posts page by page into the view and keeps them in a shared NewsStorage, so a new
 * presenter can show posts already loaded. getPosts compares its own page counter with the one in
 * storage to choose between requesting a page and showing the cached list. makeRequestToGetPosts
 * fetches the page that storage points at and shows a progress bar while it runs. A non-empty
 * result is shown, cached, and both counters move forward together. A loading flag stops requests
 * from overlapping, and club selection and full-screen image calls go to the router or the view.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.news_new.model.NewsStorage
import bramerex.ru.zalvitix.modules.news_new.model.interactor.NewsInteractor
import bramerex.ru.zalvitix.modules.news_new.presenter.mapper.NewsUIMapper
import bramerex.ru.zalvitix.modules.news_new.router.NewsRouterImpl
import bramerex.ru.zalvitix.modules.news_new.view.NewsView
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.SelectClubDismissCallback

class NewsPresenterImpl(
    private val interactor: NewsInteractor,
    private val newsUIMapper: NewsUIMapper,
    private val router: NewsRouterImpl,
    private val view: NewsView,
    private val storage: NewsStorage
) : NewsPresenter {
    /**
     * Set when a request starts and cleared when it ends; makeRequestToGetPosts does nothing while
     * this flag is true.
     */
    private var _isLoading = false
    var currentPage = 1

    override fun getPosts() {
        if (storage.newsList.isEmpty()) {
            makeRequestToGetPosts()
            return
        } else if (storage.newsList.isNotEmpty() &&
            storage.currentPage == currentPage &&
            storage.currentPage <= storage.totalPages
        ) {
            // This branch runs when both counters match and pages remain. For example, both at 3
            // with totalPages 5 means page 3 is requested.
            makeRequestToGetPosts()
            return
        } else if (currentPage == 1 && storage.newsList.isNotEmpty()) {
            currentPage = storage.currentPage
            view.postsReceived(newsUIMapper.map(storage.newsList))
        }
    }

    override fun isLoading(): Boolean {
        return _isLoading
    }

    private fun makeRequestToGetPosts() {
        if (!_isLoading) {
            _isLoading = true
            // Requests the page held in storage, not this presenter's own currentPage.
            val observable = interactor.getPostsPage(storage.currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally {
                    view.hideProgressBar()
                    _isLoading = false
                }

            // Errors go to a new ErrorHandler. An empty page is ignored and leaves both counters
            // as they were.
            observable.subscribeBy(
                onError = { ErrorHandler().handle(it) },

                onNext = {
                    if (it.posts.isNotEmpty()) {
                        view.postsReceived(newsUIMapper.map(it.posts))
                        storage.addNewsToList(it.posts)
                        _isLoading = false
                        storage.totalPages = it.totalPages
                        // Both counters move forward together, so the next getPosts call passes
                        // the equality check and requests the following page.
                        storage.currentPage++
                        currentPage++
                    }
                }
            )
        }
    }

    override fun selectClubClicked(param: SelectClubDismissCallback) {
        router.openSelectClub(param)
    }

    override fun clubSelected() {
        router.afterEventClubSelected()
        // The name is null when the club list is null or when no club has the selected id.
        view.changeClubName(
            FkClub.clubs?.firstOrNull { it.id == FkClub.selectedClubId }?.name
        )
    }

    override fun openImageInFullScreen(imageUrl: String) {
        view.showImageInFullScreen(imageUrl)
    }
}
