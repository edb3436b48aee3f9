/*
 * Sends one HTTP request to a backend endpoint and emits the decoded AccountDataDto into a flow
 * collector. The class is a suspend function object that takes that collector, so it can serve as
 * a flow body. The request is built on a fresh builder, with the current user's auth cookie added
 * when a user exists, and is run through the manager's client. The manager checks the response
 * status before the body is read, logged and decoded with a Json set up by a shared builder
 * action. Ktor client errors go back to the manager, server errors become UnknownError, and I/O
 * failures become NetworkException.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.interactor

import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.UnknownError
import com.zalvitix.kmm.data.account_data.AccountDataDto
import com.zalvitix.kmm.network.NetworkException
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.network.NetworkManagerSendRequestJsonClosure2x1
import com.zalvitix.kmm.network.addRawAuthTokenCookie

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class MoreCollectionItemsInteractorImpRequestFullProfileDataInlinedSendRequestDefaultClosure(
    private val manager: NetworkManager,
    private val onlyStatus: Boolean,
    private val endpoint: String,
    private val type: HttpMethod,
    private val urlParameters: Map<String, Any>?
) : suspend (FlowCollector<AccountDataDto>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<AccountDataDto>) {
        try {
            NetworkManager.log.debug { "Request: https://${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            NetworkManager.log.debug {
                "cookie: ${if (FkKmm.currentUser?.authTokenCookie.isNullOrEmpty()) "" else "***"}"
            }
            val client = manager.client
            val builder = HttpRequestBuilder()
            // The URL block gets the builder, method, endpoint and parameters, and a null
            // parameter map is passed on as an empty one.
            builder.url(
                MoreCollectionItemsInteractorImpRequestFullProfileDataInlinedSendRequestDefaultClosure1x1(
                    builder, type, endpoint, urlParameters.orEmpty()
                )
            )
            // Reading currentUser once makes the cookie come from the same object that was checked
            // for null.
            val currentUser = FkKmm.currentUser
            if (currentUser != null) {
                builder.addRawAuthTokenCookie(currentUser.authTokenCookie)
            }
            NetworkManager.log.debug { "Request headers: ${builder.headers}" }
            NetworkManager.log.debug { "Request parameters: $urlParameters" }
            val response = HttpStatement(builder, client).execute()

            NetworkManager.log.debug { "Response: ${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            NetworkManager.log.debug { "Response status: ${response.status.value}" }
            NetworkManager.log.debug { "Response headers: ${response.headers}" }
            // The status check runs before the body is read, so it acts before any decoding.
            manager.handleErrorStatusCode(response)

            val responseBody = response.call.body<String>()
            // The body is logged in pieces of 150 characters
            for (chunk in responseBody.chunked(150)) {
                NetworkManager.log.debug { "body: $chunk \n" }
            }

            // Each call builds its own Json instance.
            val json = Json(builderAction = NetworkManagerSendRequestJsonClosure2x1)
            if (onlyStatus && response.status == HttpStatusCode.OK) {
                collector.emit(responseBody as AccountDataDto)
            } else {
                // A body that does not match AccountDataDto throws a serialization exception,
                // which none of the catch blocks below handle.
                val inPerson = json.decodeFromString<AccountDataDto>(responseBody)
                collector.emit(inPerson)
            }
        } catch (e: ClientRequestException) {
            manager.handleErrorStatusCode(e.response)
        } catch (e: ServerResponseException) {
            // The server exception's details are not passed into UnknownError.
            throw UnknownError()
        } catch (e: IOException) {
            throw NetworkException()
        }
    }
}
