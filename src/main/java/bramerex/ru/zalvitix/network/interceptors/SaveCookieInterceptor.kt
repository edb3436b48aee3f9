/*
 * OkHttp interceptor that checks each response's Set-Cookie headers, keeps those containing
 * "token=", and stores them before returning the response unchanged.
 */
package bramerex.ru.zalvitix.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class SaveCookieInterceptor(private val cookieManager: CookieManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse = chain.proceed(chain.request())
        val cookies = originalResponse.headers("Set-Cookie")

        if (!cookies.isEmpty()) {
            val cookiesSet = HashSet<String>()
            for (header in originalResponse.headers("Set-Cookie")) {
                if (header.contains("token=")) {
                    cookiesSet.add(header)
                }
            }
            if (cookiesSet.isNotEmpty()) {
                // Saving first is required: saveReserveToken copies whatever primary set is
                // stored, so the new tokens also become the reserve.
                cookieManager.save(cookiesSet)
                cookieManager.saveReserveToken()
            }
        }

        return originalResponse
    }

}
