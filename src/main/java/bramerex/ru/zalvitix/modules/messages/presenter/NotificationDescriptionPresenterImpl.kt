/*
 * Looks up one notification by its title and body text and shows it as read. requestNotification
 * fetches the list through the interactor, moves to the main thread and scans it. The first match
 * goes to the view and is marked read, both on the object and through the interactor. A failed
 * fetch or no match ends in getNotificationError. navigateTo only forwards to the router.
 */
package bramerex.ru.zalvitix.modules.messages.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.model.interactor.NotificationsInteractor
import bramerex.ru.zalvitix.modules.messages.router.NotificationRouter
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionView

class NotificationDescriptionPresenterImpl(
        view: NotificationDescriptionView,
        private val interactor: NotificationsInteractor,
        private val router: NotificationRouter
) : BasePresenter2<NotificationDescriptionView>(view), NotificationDescriptionPresenter {

    override fun navigateTo(type: Int) = router.navigateTo(type)

    override fun requestNotification(title: String, body: String) {
        interactor
                .requestNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            view?.getNotificationError()
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            // Only the first 11 notifications are searched
                            for (element in 0 until minOf(11, it.size)) {
                                // Title must be equal, but body only has to appear somewhere
                                // inside the description.
                                if (it[element].title == title && it[element].description.contains(body)) {
                                    view?.showNotification(it[element])
                                    setNotificationRead(it[element])
                                    // Leaves the onNext lambda so the error call below runs only
                                    // when nothing matched.
                                    return@subscribeBy
                                }
                            }
                            view?.getNotificationError()
                        }
                )
    }

    private fun setNotificationRead(notification: Notification) {
        notification.isRead = true
        interactor.setNotificationRead(notification)
    }

}
