/*
 * Configures a request URL as a receiver block on URLBuilder. It forces HTTPS, sets the host to
 * the backend domain, sets the path from the endpoint and appends every parameter as text. It also
 * sets the HTTP method on the captured request builder.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.interactor

import com.zalvitix.kmm.FKSettings
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path

class MoreCollectionItemsInteractorImpRequestFullProfileDataInlinedSendRequestDefaultClosure1x1(
    private val request: HttpRequestBuilder,
    private val type: HttpMethod,
    private val endpoint: String,
    private val urlParameters: Map<String, Any>
) : URLBuilder.(URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.protocol = URLProtocol.HTTPS
        urlBuilder.host = FKSettings.BACKEND_DOMAIN
        request.method = type
        urlBuilder.path(endpoint)
        // Values are converted with toString, so "id" to 42 becomes id=42. Append keeps entries
        // already present, so a repeated name is added again rather than replaced.
        urlParameters.forEach { (t, u) -> urlBuilder.parameters.append(t, u.toString()) }
    }
}
