/*
 * Loads the user's friends and subscribers for the friends blocks. Each interactor stream is
 * subscribed on a new thread and observed on the Android main thread. Each emitted list goes to
 * the view, and a non-empty list also replaces the matching list held in ServiceGiftStorage. On
 * error, ErrorHandler handles the throwable and the view gets an empty list. The view is nullable,
 * so every callback goes through a safe call.
 */
package bramerex.ru.zalvitix.blocks.friends_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.friends_block.model.interactor.FriendsBlockInteractor
import bramerex.ru.zalvitix.blocks.friends_block.view.FriendsBlockView
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.storage.ServiceGiftStorage

class FriendsBlockPresenterImpl(
    view: FriendsBlockView,
    val interactor: FriendsBlockInteractor,
    val storage: ServiceGiftStorage
) : BasePresenter2<FriendsBlockView?>(view), FriendsBlockPresenter {

    override fun getFriends() {
        val source = interactor.getUserFriends()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // An error still reports an empty list, so the view can switch to its empty state.
        source.subscribeBy(
            onError = {
                ErrorHandler().handle(it)

                view?.receivedUserFriends(listOf())
            },
            onNext = { friendsList ->
                view?.hideProgressBar()

                view?.receivedUserFriends(friendsList)

                if (friendsList.isNotEmpty()) {
                    // Clearing before addAll replaces the cached list rather than appending to it,
                    // so repeated emissions never duplicate entries; an empty emission leaves the
                    // previous cache as it was.
                    storage.getUserFriendsList().clear()
                    storage.getUserFriendsList().addAll(friendsList)
                }
            }
        )
    }

    override fun getSubscribers() {
        val source = interactor.getSubscribers()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        source.subscribeBy(
            onError = {
                ErrorHandler().handle(it)

                view?.receivedSubscribers(listOf())
            },
            onNext = { subscribers ->
                view?.hideProgressBar()

                view?.receivedSubscribers(subscribers)

                if (subscribers.isNotEmpty()) {
                    // Same replace-on-non-empty rule as for friends, applied to the subscribers
                    // list.
                    storage.getSubscribers().clear()
                    storage.getSubscribers().addAll(subscribers)
                }
            }
        )
    }
}
