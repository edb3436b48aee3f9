package bramerex.ru.zalvitix.modules.goods.goods

import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsFragment
import bramerex.ru.zalvitix.modules.goods.openTab
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

/** The older shop (menu type 22): the categories of the club's goods, then a category's goods. */
@RunWith(AppTestRunner::class)
class OlderShopTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theCategoriesOpenTheirGoods() {
        val shopTab = backend.data.getAsJsonObject("settings").getAsJsonArray("menu_items")[2].asJsonObject
        shopTab.addProperty("type", 22)
        val activity = startApp(backend, clubId = 1)

        activity.openTab("Магазин")
        waitFor("the categories") { "Тренажёрный зал" in activity.texts() }
        assertTrue(activity.texts().toString(), "Персональные тренировки" in activity.texts())

        activity.click("Тренажёрный зал")
        waitFor("the goods") { activity.supportFragmentManager.fragments.any { it is GoodsFragment && it.isResumed } }
        waitFor("the goods' names") { "Абонемент на месяц" in activity.texts() }
        val texts = activity.texts()
        assertTrue(texts.toString(), "Абонемент на год" in texts)
        assertTrue(texts.toString(), "Персональная тренировка" !in texts)
    }
}
