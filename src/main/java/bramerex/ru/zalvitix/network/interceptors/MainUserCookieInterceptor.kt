package bramerex.ru.zalvitix.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

// Sends the token of the family's main user (saved as the reserve token) instead of the current one
class MainUserCookieInterceptor(private val cookieManager: CookieManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val cookies = cookieManager.loadReserveToken().ifEmpty { cookieManager.load() }
        cookies.forEach { builder.addHeader("Cookie", it) }
        return chain.proceed(builder.build())
    }
}
