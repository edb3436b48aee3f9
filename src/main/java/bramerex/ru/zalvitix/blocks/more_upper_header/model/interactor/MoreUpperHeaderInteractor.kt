/*
 * Fetches page 1 of a device's notifications on the IO scheduler and turns each nullable DTO into
 * a Notification with defaults filled in.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_upper_header.model.backend.MoreUpperHeaderApi
import bramerex.ru.zalvitix.blocks.more_upper_header.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.model.dto.DeviceIdDto

class MoreUpperHeaderInteractor(private val api: MoreUpperHeaderApi) {

    companion object {
        private const val FIRST_PAGE = 1
    }

    fun getNotifications(deviceId: String): Observable<List<Notification>> =
        api.getNotifications(DeviceIdDto(deviceId), FIRST_PAGE)
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.map {
                    // Missing fields get defaults: id 0, empty title and description, and isRead
                    // true. A notification without a read flag is therefore treated as read and is
                    // left out of the unread badge count.
                    Notification(
                        id = it.id ?: 0,
                        title = it.title ?: "",
                        description = it.description ?: "",
                        date = it.date,
                        isRead = it.isRead ?: true
                    )
                }
            }
}
