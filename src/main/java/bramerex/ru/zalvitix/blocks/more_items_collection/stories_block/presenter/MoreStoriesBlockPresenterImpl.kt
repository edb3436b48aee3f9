/*
 * Loads stories through the interactor and delivers them to the view on the main thread, turning
 * any error into an empty list.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlockView
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.model.interactor.MoreStoriesBlockInteractor
import bramerex.ru.zalvitix.error.ErrorHandler

class MoreStoriesBlockPresenterImpl(
    view: MoreStoriesBlockView,
    private val interactor: MoreStoriesBlockInteractor
) : BasePresenter2<MoreStoriesBlockView>(view), MoreStoriesBlockPresenter {

    override fun getStories() {
        // On error ErrorHandler runs first and the view still gets an empty list, so the block
        // ends its loading; a null view drops the result.
        interactor.getClubStories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showStories(listOf())
                },
                onNext = { view?.showStories(it) }
            )
    }
}
