package com.zalvitix.kmm

// Settings of the shared (KMM) layer; requests go to https://BACKEND_DOMAIN/
object FKSettings {
    /**
     * Host only, without scheme or trailing slash, which the request URL adds.
     */
    var BACKEND_DOMAIN: String = ""
}
