package bramerex.ru.zalvitix.network.interceptors

import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response
import bramerex.ru.zalvitix.base.BaseFragment

// A request that timed out makes the screens show the "connection timeout" message
class SocketTimeoutExceptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: SocketTimeoutException) {
            BaseFragment.connectionTimeOutError()
            throw e
        }
    }
}
