package com.zalvitix.kmm.network

// The backend answered with an error status
class HttpStatusException(val code: Int, message: String? = null) : Exception(message ?: "HTTP $code")
