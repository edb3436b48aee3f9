/*
 * Turns the community profile API into app entities. Lessons and the quote are mapped from
 * nullable DTOs to non-null entities, the greeting and friendship calls pass the status response
 * through, and the chat room lookup goes through a separate chat service from ServiceFactory. The
 * four API-backed calls subscribe on the IO scheduler but set no observation thread, so the caller
 * must switch to the main thread before touching views. The chat room call sets no scheduler at
 * all, so it runs wherever the caller subscribes.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity.ClientLesson
import bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity.CoachData
import bramerex.ru.zalvitix.dataFromKmm.profile.ProfileQuote
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity.UserCrmIdDto
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto.TrainingsDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.responses.StatusResponse
import bramerex.ru.zalvitix.screens.client_community_screen.model.backend.ClientDescriptionScreenApi
import bramerex.ru.zalvitix.screens.client_community_screen.model.entity.ClientChatRoom

/**
 * Профиль клиента в сообществе: его занятия, статус, приветствие, дружба и чат
 */
class ClientDescriptionScreenInteractor(private val api: ClientDescriptionScreenApi) {

    /**
     * Missing text fields become empty strings and a missing cancel flag becomes false, so the
     * mapper and the view never see nulls there. An empty list from the server gives an empty
     * list.
     */
    fun requestClientLessons(crmId: String): Observable<List<ClientLesson>> =
        api.getClientLessons(crmId).subscribeOn(Schedulers.io())
            .map { list ->
                list.map {
                    // The coach is the only field that may stay null, when the DTO has none; when
                    // it exists, its own missing fields also become empty strings.
                    ClientLesson(
                        appointmentId = it.appointmentId.orEmpty(),
                        serviceId = it.serviceId.orEmpty(),
                        name = it.name.orEmpty(),
                        date = it.date.orEmpty(),
                        startTime = it.startTime.orEmpty(),
                        endTime = it.endTime.orEmpty(),
                        place = it.place.orEmpty(),
                        color = it.color.orEmpty(),
                        type = it.type.orEmpty(),
                        isCancelled = it.isCancelled ?: false,
                        coach = (it.coach as TrainingsDto.CoachDto?)?.let { c ->
                            CoachData(c.name.orEmpty(), c.lastName.orEmpty(), c.image.orEmpty(), c.crmId.orEmpty(),
                                c.phone.orEmpty(), c.position.orEmpty())
                        }
                    )
                }
            }

    fun requestClientStatus(crmId: String): Observable<ProfileQuote> =
        api.getClientQuote(crmId)
            .subscribeOn(Schedulers.io())
            .map { ProfileQuote(it.quote.orEmpty()) }

    fun waveHand(clientId: String): Observable<StatusResponse> =
        api.waveHand(clientId).subscribeOn(Schedulers.io())

    fun addToFriend(clientId: String): Observable<StatusResponse> =
        api.addToFriend(clientId).subscribeOn(Schedulers.io())

    fun removeFriendship(clientId: String): Observable<StatusResponse> =
        api.removeFriendship(clientId).subscribeOn(Schedulers.io())

    fun requestChotRoomId(crmId: String): Observable<ClientChatRoom> =
        ServiceFactory.getChatRoomIdApiService()
            .getChatRoomId(UserCrmIdDto(crmId))
            .map { response ->
                val body = response.body()
                // A non-2xx reply or a body without a room id fails the stream with
                // IllegalStateException, so both cases reach the subscriber's error path. When the
                // user is missing, the result gets empty names and user id 0.
                if (!response.isSuccessful || body?.roomId == null) {
                    throw IllegalStateException("No chat room with $crmId: HTTP ${response.code()}")
                }
                ClientChatRoom(
                    body.roomId,
                    UserProfileData(
                        userName = body.user?.userName.orEmpty(),
                        lastName = body.user?.lastName.orEmpty(),
                        userId = body.user?.userId ?: 0
                    )
                )
            }
}
