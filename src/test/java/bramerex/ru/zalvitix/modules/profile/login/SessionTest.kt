package bramerex.ru.zalvitix.modules.profile.login

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.user.User

@RunWith(AppTestRunner::class)
class SessionTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun logInLeavesTheClientAuthenticatedWithItsToken() {
        val activity = logIn(backend)

        assertTrue(User.instance.isAuthenticated)
        val token = CookieManager(activity).loadToken().substringAfter("token=").substringBefore(";")
        assertEquals(1001, backend.data.getAsJsonObject("tokens")[token].asInt)
        assertEquals("Анна", User.instance.name)
    }
}
