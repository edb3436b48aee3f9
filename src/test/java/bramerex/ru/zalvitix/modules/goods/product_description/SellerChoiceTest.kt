/*
 * Calls ProductDescriptionPresenterImpl.buyClicked directly, with its view, router and both
 * interactors replaced by java.lang.reflect.Proxy recorders. Each recorder logs the name and
 * arguments of every call into the one shared calls list. The view answers getProduct, getName and
 * getAmount with a training that two employees give, and every other method returns a default.
 * Each test sets Settings.RANDOM_TRAINER_SELLER, presses buy, and reads calls to see whether
 * openPrePayment or openSelectEmployee was invoked and with what. reset puts the static flag and
 * User authentication back after each test.
 */
package bramerex.ru.zalvitix.modules.goods.product_description

import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.interactor.ProductDescriptionInteractor
import bramerex.ru.zalvitix.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.router.ProductDescriptionRouter
import bramerex.ru.zalvitix.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.BalanceFormatter

/** Who sells a service that several employees give, when the buyer presses "buy" (Settings.RANDOM_TRAINER_SELLER). */
@RunWith(AppTestRunner::class)
class SellerChoiceTest {

    /**
     * The employees are listed as "11" then "12", and the random-seller test expects the first
     * one, "11", as seller.
     */
    private val training = ProductData(id = "201", name = "Персональная тренировка", price = 2000f, employees = listOf("11", "12"))
    /**
     * Shared by all four recorders in a test, so the order of entries is the order of calls across
     * view, router and interactors. JUnit 4 builds a new test instance per test method, so each
     * test starts with an empty list.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @After
    fun reset() {
        Settings.RANDOM_TRAINER_SELLER = false
        User.instance.authenticated = false
    }

    /**
     * Answers are keyed by JVM method name, such as "getProduct". args is null for a method
     * without parameters and is logged as an empty list.
     */
    private inline fun <reified T> recorder(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to (args?.toList() ?: emptyList())
            // An explicit answer wins. With none, or with a null answer, the default follows from
            // the return type: "" for String, false for boolean, 0f for float, null for anything
            // else.
            answers.toMap()[method.name] ?: when (method.returnType) {
                String::class.java -> ""
                java.lang.Boolean.TYPE -> false
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        } as T

    private fun pressBuy() {
        // the product screen's activity is open when its buy button is pressed
        ZalviTixApp.activityContext = RuntimeEnvironment.getApplication()
        // Both flags are set here and not left to the test, so each call of pressBuy starts from
        // the same user state whatever an earlier test left in these statics.
        User.instance.authenticated = true
        PaymentSettings.PRICE_TYPES = false
        // getAmount answers the training's price, 2000f, which the checkout data must carry
        // through as its price.
        val view = recorder<ProductDescriptionView>("getProduct" to training, "getName" to training.name, "getAmount" to training.price)
        ProductDescriptionPresenterImpl(view, recorder<ProductDescriptionRouter>(), BalanceFormatter(),
            recorder<ProductDescriptionInteractor>(), recorder<VerificationInteractor>()).buyClicked()
    }

    @Test
    fun withARandomSellerTheFirstEmployeeSellsAndCheckoutOpens() {
        Settings.RANDOM_TRAINER_SELLER = true
        pressBuy()

        // single() fails unless openPrePayment was called exactly once with exactly one argument,
        // which must be PrePaymentData.
        val checkout = calls.single { it.first == "openPrePayment" }.second.single() as PrePaymentData
        assertEquals("11", checkout.sellerId)
        assertEquals(2000f, checkout.price)
        assertEquals("201", checkout.serviceId)
    }

    @Test
    fun withoutItTheBuyerChoosesTheEmployee() {
        Settings.RANDOM_TRAINER_SELLER = false
        pressBuy()

        assertTrue(calls.none { it.first == "openPrePayment" })
        // The whole argument list is compared: the training, an empty list and false, in that
        // order.
        assertEquals(listOf(training, emptyList<Any>(), false), calls.single { it.first == "openSelectEmployee" }.second)
    }
}
