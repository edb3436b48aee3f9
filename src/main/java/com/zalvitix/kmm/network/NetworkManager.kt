/*
 * Wraps one ktor client for the shared layer. sendRequest returns a cold Flow, and each collection
 * emits exactly one RequestResult. That result is either a cached GET body or the body of a fresh
 * request. A fresh request is built by buildRequest with the base URL, path, query and the current
 * user's cookie, then checked by handleErrorStatusCode. Failures come out as results rather than
 * thrown errors. The GET cache lives only in this instance.
 */
package com.zalvitix.kmm.network

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import io.ktor.http.takeFrom
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.UnknownError

// HTTP client of the shared layer (ktor over OkHttp); requests go to https://BACKEND_DOMAIN/path
class NetworkManager {

    val client: HttpClient = HttpClient(OkHttp) {
        // Error statuses are turned into exceptions by handleErrorStatusCode rather than by ktor.
        expectSuccess = false
        install(HttpTimeout) {
            requestTimeoutMillis = TIMEOUT_MILLIS
            connectTimeoutMillis = TIMEOUT_MILLIS
            socketTimeoutMillis = TIMEOUT_MILLIS
        }
    }

    // Cached bodies of GET requests, by path and parameters
    private val cache = mutableMapOf<String, String>()

    /**
     * Sends a request and emits its result. A GET answer is taken from the cache unless
     * shouldReload is set; newData is sent as the JSON body.
     */
    fun sendRequest(
        shouldReload: Boolean,
        path: String,
        method: HttpMethod,
        params: Map<String, Any>?,
        newData: String?
    ): Flow<RequestResult> = flow {
        // The key joins the path with the map's toString, as in "clubs?{id=5}"; null params give
        // "clubs?null".
        val key = "$path?$params"
        // Non-GET methods and reloads bypass the cache; a successful reload still overwrites the
        // entry.
        val cached = if (method == HttpMethod.Get && !shouldReload) cache[key] else null
        if (cached != null) {
            emit(RequestResult.success(cached))
            return@flow
        }
        val result = try {
            val response = client.request {
                buildRequest(this, path, method, params)
                if (newData != null) {
                    contentType(ContentType.Application.Json)
                    setBody(newData)
                }
            }
            log.debug { "Response: ${FKSettings.BACKEND_DOMAIN}/$path ${response.status.value}" }
            handleErrorStatusCode(response)
            val body = response.bodyAsText()
            // Only successful GET bodies reach this line, since error statuses have already
            // thrown.
            if (method == HttpMethod.Get) cache[key] = body
            RequestResult.success(body)
        } catch (e: IOException) {
            // Connection failures become NetworkException; other errors, including status
            // exceptions, pass through unchanged.
            RequestResult.failure(NetworkException(e.message))
        } catch (e: Exception) {
            RequestResult.failure(e)
        }
        emit(result)
    }

    private fun buildRequest(builder: HttpRequestBuilder, path: String, method: HttpMethod, params: Map<String, Any>?) {
        log.debug { "Request: ${FKSettings.BACKEND_DOMAIN}/$path" }
        builder.method = method
        builder.url {
            takeFrom("https://${FKSettings.BACKEND_DOMAIN}/")
            // a backend on this machine (a development server) speaks plain HTTP
            if (host == "127.0.0.1" || host == "localhost") protocol = URLProtocol.HTTP
            path(path)
            // Values are stringified, so page=2 appends ?page=2 to the URL.
            params?.forEach { (name, value) -> parameters.append(name, value.toString()) }
        }
        // The cookie header is added only while a user is signed in.
        FkKmm.currentUser?.let { builder.addRawAuthTokenCookie(it.authTokenCookie) }
    }

    // An error status of the backend becomes an exception
    suspend fun handleErrorStatusCode(response: HttpResponse) {
        val status = response.status
        when {
            // For example, 204 passes, 404 throws HttpStatusException with the body, and 503
            // throws UnknownError.
            status.value in 200..299 -> return
            status.value >= HttpStatusCode.InternalServerError.value -> throw UnknownError("HTTP ${status.value}")
            else -> throw HttpStatusException(status.value, response.bodyAsText())
        }
    }

    object Logger {
        fun debug(message: () -> String) {
            Log.d(TAG, message())
        }
    }

    companion object {
        private const val TAG = "NetworkManager"
        /**
         * One minute, used for the connect, socket and whole-request timeouts.
         */
        private const val TIMEOUT_MILLIS = 60_000L

        val log = Logger
    }
}
