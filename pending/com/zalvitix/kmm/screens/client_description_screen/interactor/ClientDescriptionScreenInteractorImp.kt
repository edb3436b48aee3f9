/*
 * Fetches a client's scheduled lessons and quote through NetworkManager as GET requests, sending
 * the id as client_id, then converts each emitted result with the screen mapper. A failed result
 * is rethrown inside map, so errors reach the collector as flow exceptions rather than as values.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.data.profile.ProfileQuote
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.client_description_screen.mapper.ClientDescreptionScreenMapper
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ClientDescriptionScreenInteractorImp(
    val networkManager: NetworkManager,
    val mapper: ClientDescreptionScreenMapper
): ClientDescriptionScreenInteractor {
    override suspend fun requestClientLessons(crmId: String): Flow<List<ClientLesson?>> {
        return networkManager.sendRequest(
            shouldReload = false,
            path = "accounts/get_scheduled_lessons_v2/",
            method = HttpMethod.Get,
            params = mapOf("client_id" to crmId),
            newData = null
        ).map {
            if (it.isSuccess()) {
                mapper.mapToClientLessonList(it.value)
            } else {
                // Throwing ends the flow. The presenter's defaultCatch or catch operator receives
                // this exception.
                throw it.failure
            }
        }
    }

    /**
     * This uses the same request shape as requestClientLessons and differs only in path and mapper
     * call. Null quotes are passed through, and the presenter skips them.
     */
    override suspend fun requestClientStatus(crmId: String): Flow<ProfileQuote?> {
        val response = networkManager.sendRequest(
            shouldReload = false,
            path = "accounts/get_client_quote/",
            method = HttpMethod.Get,
            params = mapOf("client_id" to crmId),
            newData = null
        ).map {
            if (it.isSuccess()) {
                mapper.mapToClientStatus(it.value)
            } else {
                throw it.failure
            }

        }

        return response
    }
}
