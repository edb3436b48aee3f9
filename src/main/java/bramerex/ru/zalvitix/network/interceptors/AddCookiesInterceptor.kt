/*
 * OkHttp interceptor that adds one Cookie header to every outgoing request for each string
 * CookieManager stores; load() may first swap in the reserve cookies.
 */
package bramerex.ru.zalvitix.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class AddCookiesInterceptor(private val cookieManager: CookieManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        for (cookie in cookieManager.load()) {
            builder.addHeader("Cookie", cookie)
        }

        return chain.proceed(builder.build())
    }

}
