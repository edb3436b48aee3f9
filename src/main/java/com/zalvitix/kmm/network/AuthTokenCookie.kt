package com.zalvitix.kmm.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders

// Sends the stored auth cookie ("token=...; Path=/; ...") as it is
fun HttpRequestBuilder.addRawAuthTokenCookie(cookie: String) {
    val value = cookie.split(";").firstOrNull()?.trim().orEmpty()
    if (value.isNotEmpty()) {
        headers.append(HttpHeaders.Cookie, value)
    }
}
