/*
 * Fetches the user's debts and purchased services through the interactor, stores them on the
 * shared UserProfile singleton, and then has the mapper build notification items from that profile
 * for the view. A request starts during construction only when memberships are already received.
 * Otherwise it waits for the profile's data listener, which this presenter sets and which starts a
 * fresh request on every change. On error, ErrorHandler handles the failure and the view is still
 * refreshed from whatever the profile currently holds.
 */
package bramerex.ru.zalvitix.blocks.notifications.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.notifications.model.interactor.NotificationsInteractor
import bramerex.ru.zalvitix.blocks.notifications.presenter.mapper.NotificationsBlockMapper
import bramerex.ru.zalvitix.blocks.notifications.view.NotificationsBlockView
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.user.UserProfile

class NotificationsBlockPresenter(
    view: NotificationsBlockView,
    private val interactor: NotificationsInteractor,
    private val mapper: NotificationsBlockMapper
): BasePresenter2<NotificationsBlockView>(view) {

    init {
        if (UserProfile.instance.isMembershipsReceived)
            startRequest()
        // Assigning the property replaces any listener set earlier, so the last presenter created
        // is the one notified.
        UserProfile.instance.dataListener = object : UserProfile.UserProfileDataChangeListener {
            override fun onDataChanged() {
                startRequest()
            }
        }
    }

    private fun startRequest() {
        // Callbacks run on the Android main thread, so the profile writes and the view update
        // happen there; the pair's first element goes to newDebts and its second to purchased
        // services.
        interactor.getUserDebtsAndPurchasedServices().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    initNotificationsData()
                }, onNext = {
                    UserProfile.instance.newDebts = it.first
                    UserProfile.instance.setPurchasedServices(it.second)
                    initNotificationsData()
                }
            )
    }

    private fun getDebts() {
        interactor.getDebts().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                }, onNext = {
                    UserProfile.instance.newDebts = it
                    initNotificationsData()
                }
            )
    }

    /**
     * With a safe call, the argument is not evaluated when view is null, so the mapper does not
     * run at all.
     */
    fun initNotificationsData() {
        view?.showNotifications(mapper.mapAccountData())
    }

}
