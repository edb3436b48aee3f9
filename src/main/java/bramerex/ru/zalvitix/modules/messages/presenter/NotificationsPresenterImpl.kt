/*
 * Pages notifications into a shared NotificationsStorage and answers list and tap events from the
 * view. requestNotifications either redraws the stored list or fetches storage.lastPage through
 * the interactor, appending the result and advancing the page. _isLoading blocks a second fetch
 * while one is in flight. getMessagesCount and getNotification read the same storage, so they
 * reflect every page loaded so far. notificationClicked marks an unread item read locally and
 * through the interactor, then routes to a trainer rating screen or the description screen.
 */
package bramerex.ru.zalvitix.modules.messages.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.messages.model.NotificationsStorage
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.model.interactor.NotificationsInteractor
import bramerex.ru.zalvitix.modules.messages.router.NotificationRouter
import bramerex.ru.zalvitix.modules.messages.view.NotificationsView

class NotificationsPresenterImpl(
        view: NotificationsView,
        private val interactor: NotificationsInteractor,
        private val router: NotificationRouter,
        private val storage: NotificationsStorage
) : BasePresenter2<NotificationsView>(view), NotificationsPresenter {

    companion object {
        private const val DEFAULT_PAGE = 1
    }

    /**
     * Set before a fetch and cleared in both onNext and onError; while it is true,
     * requestNotifications does nothing unless isFromDescription is set.
     */
    private var _isLoading = false


    override fun getMessagesCount(): Int = storage.notifications.size

    override fun getNotification(index: Int): Notification = storage.notifications[index]

    override fun requestNotifications(needUpdate: Boolean, isFromDescription: Boolean) {
        if (isFromDescription) {
            view?.setNewItemsList(storage.notifications)
        } else if (!_isLoading) {
            // A fetch happens when the next page is the first one or the last response was not
            // empty; with lastPage 3 and isLastEmpty true it falls through to redrawing the stored
            // list.
            if ((needUpdate && !storage.isLastEmpty) || storage.lastPage == DEFAULT_PAGE || !storage.isLastEmpty) {
                view?.showProgressBar()
                _isLoading = true
                interactor
                        .getUserNotifications(storage.lastPage)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {
                                    _isLoading = false
                                    view?.hideProgressBar()
                                    ErrorHandler().handle(it)
                                },
                                onNext = {
                                    _isLoading = false
                                    if (storage.lastPage == DEFAULT_PAGE) {
                                        // Loading page 1 replaces the stored items instead of
                                        // appending to them.
                                        storage.notifications.clear()
                                    }
                                    if (it.isNotEmpty()) {
                                        storage.lastPage++
                                    } else {
                                        // An empty page marks the end, and lastPage stays where it
                                        // was.
                                        storage.isLastEmpty = true
                                    }
                                    storage.notifications.addAll(it)
                                    view?.hideProgressBar()
                                    view?.notificationsReceived(it)
                                }
                        )
            } else {
                view?.hideProgressBar()
                view?.setNewItemsList(storage.notifications)
            }
        }
    }

    override fun notificationClicked(index: Int) {
        val notification = storage.notifications[index]
        if (!notification.isRead) {
            view?.updateMoreScreen()
            storage.notifications[index].isRead = true
            notification.isRead = true
            interactor.setNotificationRead(notification)
            view?.updateView()
        }
        // An empty trainerId opens the description; any other value opens the rating screen for
        // that trainer.
        if (notification.trainerId.isEmpty()) {
            router.openNotificationDescription(notification)
        } else {
            router.openRateTrainer(notification.trainerId)
        }
    }

    override fun isLoading(): Boolean = _isLoading

}
