/*
 * Sets the menu item at index 2, which the test then opens as the shop tab, to type 22 before the
 * app starts. It then checks the category list and that tapping a category opens a GoodsFragment
 * listing only that category's goods.
 */
package bramerex.ru.zalvitix.modules.goods.goods

import android.widget.ListView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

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
        // The screen's texts are passed as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(activity.texts().toString(), "Персональные тренировки" in activity.texts())

        // a tap on the category's row of the list
        val list = find(activity.layOut()) { it is ListView && it.isShown } as ListView
        val row = (0 until list.childCount).first { "Тренажёрный зал" in texts(list.getChildAt(it)) }
        // performItemClick takes the adapter position, which is the child index plus
        // firstVisiblePosition when the list is scrolled.
        list.performItemClick(list.getChildAt(row), list.firstVisiblePosition + row, list.adapter.getItemId(row))
        waitFor("the goods") { activity.supportFragmentManager.fragments.any { it is GoodsFragment && it.isResumed } }
        waitFor("the goods' names") { "Абонемент на месяц" in activity.texts() }
        val texts = activity.texts()
        assertTrue(texts.toString(), "Абонемент на год" in texts)
        // A product from another category must be absent, which shows the goods are filtered by
        // the tapped category.
        assertTrue(texts.toString(), "Персональная тренировка" !in texts)
    }
}
