/*
 * Supplies notifications from a local database cache and the backend. requestNotifications merges
 * two streams, so a subscriber can get two lists in either order. One is the cached records, read
 * on Schedulers.single(). The other is the backend page at NotificationsStorage.instance.lastPage,
 * which is mapped, sorted newest first and written over the cache on that same scheduler.
 * getUserNotifications fetches any page without caching.
 */
package bramerex.ru.zalvitix.modules.messages.model.interactor

import android.util.Log
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_upper_header.model.dto.UnreadNotificationsCount
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.messages.model.NotificationsStorage
import bramerex.ru.zalvitix.modules.messages.model.db.NotificationModel
import bramerex.ru.zalvitix.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.zalvitix.modules.messages.model.dto.ReadNotificationDto
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.model.mapper.NotificationMapper
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter
import java.util.Collections

class NotificationsInteractorImpl(private val db: DB,
                       private val fcmTokenManager: FcmTokenManager,
                       private val mapper: NotificationMapper) : NotificationsInteractor {

    /**
     * Building the backend observable first starts nothing; neither source runs until the merged
     * stream is subscribed.
     */
    override fun requestNotifications(): Observable<List<Notification>> {
        val backendNotifications = loadNotificationsFromBackend()
        return Observable.merge(
            loadNotificationsFromDatabase(),
            backendNotifications
        )
    }

    private fun loadNotificationsFromDatabase(): Observable<List<Notification>> {
        // just(mapper) only triggers the map block on the single scheduler; the emitted value
        // itself is unused.
        return Observable.just(mapper)
            .subscribeOn(Schedulers.single())
            .map {
                // The database is opened before reading and closed only after mapDbModel has
                // turned the records into entities.
                db.init()

                val dbNotifications = db.getObjects(NotificationModel::class.java)
                val notifications = mapper.mapDbModel(dbNotifications)

                db.close()

                return@map notifications
            }
    }

    /**
     * The request and both maps run on a new thread. observeOn moves persistence and emission onto
     * the single scheduler, so cache writes and the cache read run on one thread, one at a time.
     * lastPage is read when this method is called, not at subscription.
     */
    private fun loadNotificationsFromBackend(): Observable<List<Notification>> {
        return ServiceFactory.getNotificationsApiService()
            .getNotifications(DeviceIdDto(fcmTokenManager.getDeviceId()), NotificationsStorage.instance.lastPage)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapDto(it) }
            .map { sortMessagesDataByDate(it) }
            .observeOn(Schedulers.single())
            .doOnNext { persistNotifications(it) }
    }

    /**
     * This is the same request and sort as the backend half of requestNotifications, but with the
     * caller's page and no caching; results are emitted on the new thread.
     */
    override fun getUserNotifications(page: Int): Observable<List<Notification>> {
        return ServiceFactory.getNotificationsApiService()
            .getNotifications(DeviceIdDto(fcmTokenManager.getDeviceId()), page)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapDto(it) }
            .map { sortMessagesDataByDate(it) }
    }

    override fun getUnreadNotificationsCount(): Observable<UnreadNotificationsCount> {
        return ServiceFactory.getNotificationsApiService()
            .getUnreadNotificationsCount()
            .subscribeOn(Schedulers.newThread())
    }

    private fun persistNotifications(notifications: List<Notification>) {
        val dbModels: MutableList<NotificationModel> = mutableListOf()

        // A null date is stored as an empty string.
        notifications.forEach { notification ->
            val dateFormatted = notification.date?.let { SimpleDateTimeSecondsFormatter.format(it) } ?: ""

            // The description is stored in the model's text field.
            dbModels.add(
                NotificationModel(
                    notification.id,
                    notification.title,
                    notification.description,
                    dateFormatted,
                    notification.trainerId,
                    notification.isRead
                )
            )
        }

        db.init()

        // The cache is replaced wholesale, so after a fetch of page 2 only page 2's notifications
        // remain stored.
        db.removeAll(NotificationModel::class.java)
        db.saveObjects(dbModels)

        db.close()
    }

    // Newest first; notifications without a date are placed at the front
    private fun sortMessagesDataByDate(notifications: List<Notification>): List<Notification> {
        // Sorts the given list in place and returns that same instance.
        Collections.sort(notifications) { o1, o2 ->
            if (o1.date == null) return@sort -1
            if (o2.date == null) return@sort 1
            // For a later date d2 against an earlier d1, after() is true and -1 puts d2 ahead.
            return@sort if (o1.date!!.after(o2.date)) {
                -1
            } else if (o1.date!!.compareTo(o2.date) == 0) {
                0
            } else {
                1 // before
            }
        }

        return notifications
    }

    /**
     * The local record is marked read synchronously on the calling thread. The backend call is
     * subscribed internally; failures go to ErrorHandler and success is only logged.
     */
    override fun setNotificationRead(notification: Notification) {
        db.setNotificationRead(notification.id)

        ServiceFactory.getNotificationsApiService()
            .readNotification(ReadNotificationDto(notification.id, fcmTokenManager.getDeviceId()))
            .subscribeOn(Schedulers.newThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { Log.d("Notifications", "Notification successfully read on backend") }
            )
    }
}
