/*
 * Checks buying a service that several coaches sell. One test edits the Backend's goods, deposits
 * and payment settings, then walks the shop to the personal training. It picks a seller, pays from
 * a deposit and reads back the recorded purchase. The other test runs the select-employee
 * presenter alone, with proxy view, interactor and router, where every interactor call returns an
 * Observable error. After each test the shared team storage is cleared and the static
 * deposit-payment flag is turned off, because both outlive the test instance.
 */
package bramerex.ru.zalvitix.modules.select_employee

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.google.gson.JsonArray
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.lang.reflect.Proxy

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.test.openTab
import bramerex.ru.zalvitix.modules.goods.product_description.router.ProductDescriptionRouter
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.goods.shopRows
import bramerex.ru.zalvitix.modules.goods.tapShopRow
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.select_employee.presenter.SelectEmployeePresenterImpl
import bramerex.ru.zalvitix.modules.select_employee.presenter.SelectEmployeeUIMapperImpl
import bramerex.ru.zalvitix.modules.select_employee.view.SelectEmployeeFragment
import bramerex.ru.zalvitix.modules.select_employee.view.SelectEmployeeView
import bramerex.ru.zalvitix.modules.team.departments.presenter.DepartmentsMapperImpl
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

/** Buying a service that several coaches sell: the buyer picks the seller before paying. */
@RunWith(AppTestRunner::class)
class SelectEmployeeTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        TeamStorage.instance.clearAll()
        PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = false
    }

    @Test
    fun theBuyerPicksTheCoachWhoSellsTheTrainingAndPaysWithHimAsTheSeller() {
        // the club's coaches Kuznetsova and Petrov sell the personal training, at its one price
        val training = backend.data.getAsJsonArray("goods").map { it.asJsonObject }.first { it["id"].asString == "201" }
        // Good 201 gets employees t3 then t2 and loses employee_prices, so both sellers sell at
        // the good's single price.
        training.add("employees", JsonArray().apply { add("t3"); add("t2") })
        training.remove("employee_prices")
        // Deposit d1 gets a balance of 5000, and deposit payment for memberships is allowed in the
        // payment settings.
        backend.data.getAsJsonArray("deposits").map { it.asJsonObject }.first { it["id"].asString == "d1" }.addProperty("balance", 5000)
        backend.data.getAsJsonObject("settings").getAsJsonObject("payment").addProperty("allow_membership_deposit_payment", true)

        val activity = logIn(backend)
        activity.openTab("Магазин")
        waitFor("the goods") { activity.shopRows().isNotEmpty() }
        activity.tapShopRow("Персональные тренировки")
        waitFor("the trainings") { activity.shopRows().any { it.startsWith("Персональная тренировка") } }
        activity.tapShopRow("Персональная тренировка")
        waitFor("the product") { ClientArea.fragment(activity, GoodsProductFragment::class.java)?.isResumed == true }
        activity.findViewById<View>(R.id.buyButton).performClick()

        waitFor("the sellers") { ClientArea.fragment(activity, SelectEmployeeFragment::class.java)?.isResumed == true &&
            activity.texts().contains("Петров Иван Сергеевич") }
        val sellers = activity.texts()
        // Кузнецова must come before Петров. If a name is missing, indexOf gives -1: either that
        // value falls outside the range, or the range 0 until -1 is empty, so the check fails.
        assertTrue(sellers.toString(), sellers.indexOf("Кузнецова Ольга") in 0 until sellers.indexOf("Петров Иван Сергеевич"))
        // Соколова is not among the good's employees, so she must not be offered as a seller.
        assertFalse("a coach who doesn't sell it", sellers.contains("Соколова Мария Игоревна"))

        activity.click("Петров Иван Сергеевич")
        waitFor("the checkout") { ClientArea.fragment(activity, PrePaymentFragment::class.java)?.isResumed == true }
        waitFor("the deposits") { "Лицевой счёт" in activity.texts() }
        // The checkout line shows the good's name with the chosen seller's first name in brackets.
        assertTrue(activity.texts().toString(), "Персональная тренировка (Иван)" in activity.texts())

        activity.findViewById<View>(R.id.depositPay).performClick()
        // idle runs the pending main-thread work so the confirmation dialog exists before its
        // positive button is pressed.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the purchase") { backend.data.getAsJsonArray("purchases").size() > 0 }

        // single fails if more than one purchase was recorded. The purchase must name service 201,
        // seller t2 and an amount of 2000 within 0.001.
        val purchase = backend.data.getAsJsonArray("purchases").single().asJsonObject
        assertEquals("201", purchase["service_id"].asString)
        assertEquals("t2", purchase["seller_id"].asString)
        assertEquals(2000.0, purchase["amount"].asDouble, 0.001)
    }

    /** A failed load of the coaches (no network) takes the spinner down again (the presenter with no coaches kept). */
    @Test
    fun aFailedLoadOfTheCoachesHidesTheSpinner() {
        val calls = mutableListOf<String>()
        // The view proxy records method names in call order and returns null for each call.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SelectEmployeeView::class.java)) { _, method, _ ->
            calls.add(method.name); null
        } as SelectEmployeeView
        // Every interactor method returns an Observable that fails with an IOException.
        val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EmployeesInteractor::class.java)) { _, _, _ ->
            Observable.error<List<CoachData>>(IOException("no network"))
        } as EmployeesInteractor
        val router = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductDescriptionRouter::class.java)) { _, _, _ -> null } as ProductDescriptionRouter

        // A new TeamStorage is built here instead of the shared TeamStorage.instance, so it starts
        // with no coaches.
        SelectEmployeePresenterImpl(view, SelectEmployeeUIMapperImpl(), interactor, router, TeamStorage(DepartmentsMapperImpl())).requestData()

        // The spinner must be hidden once the error arrives, and showing it must have been the
        // first view call.
        waitFor("the spinner to go") { "hideProgressBar" in calls }
        assertEquals("showProgressBar", calls.first())
    }
}
