package bramerex.ru.zalvitix.network.calladapter

import retrofit2.Response

// The outcome of a call: either a response or the error that prevented it
class Result<T> private constructor(
    val response: Response<T>?,
    val error: Throwable?
) {
    val isError: Boolean
        get() = error != null

    companion object {
        @JvmStatic
        fun <T> response(response: Response<T>): Result<T> = Result(response, null)

        @JvmStatic
        fun <T> error(error: Throwable): Result<T> = Result(null, error)
    }
}
