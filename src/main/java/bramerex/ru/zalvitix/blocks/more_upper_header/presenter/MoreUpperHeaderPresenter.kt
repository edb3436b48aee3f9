/*
 * Asks the interactor for notifications and turns them into the number on the bell badge, on the
 * main thread.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_upper_header.model.interactor.MoreUpperHeaderInteractor
import bramerex.ru.zalvitix.blocks.more_upper_header.view.MoreUpperHeaderView
import bramerex.ru.zalvitix.error.ErrorHandler

/** The home screen's header: the number of unread notifications on the bell. */
class MoreUpperHeaderPresenter(
    view: MoreUpperHeaderView,
    private val interactor: MoreUpperHeaderInteractor
) : BasePresenter2<MoreUpperHeaderView>(view) {

    /**
     * Counts the notifications whose isRead is false; for example, three items with false, true
     * and true give a badge of 1. On error the badge is left as it was, and ErrorHandler handles
     * the failure.
     */
    fun getNotifications(deviceId: String) {
        interactor.getNotifications(deviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { notifications ->
                    view?.updateNotificationsBadge(notifications.count { !it.isRead })
                }
            )
    }
}
