package com.zalvitix.kmm.network

// The outcome of a request: the body on success, otherwise the error
class RequestResult private constructor(
    private val body: String?,
    private val error: Throwable?
) {
    fun isSuccess(): Boolean = error == null

    val value: String
        get() = body ?: ""

    val failure: Throwable
        get() = error ?: IllegalStateException("The request has succeeded")

    companion object {
        fun success(body: String): RequestResult = RequestResult(body, null)
        fun failure(error: Throwable): RequestResult = RequestResult(null, error)
    }
}
