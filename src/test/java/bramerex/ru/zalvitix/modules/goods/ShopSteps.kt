package bramerex.ru.zalvitix.modules.goods

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOut

/** Opens the tab titled [title] as a user taps it. */
fun BottomNavigationBarActivity.openTab(title: String) {
    val tabs = findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
    val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == title }
    tabs.selectedItemId = item.itemId
    shadowOf(Looper.getMainLooper()).idle()
}

/** The items bound in the shown rows of the list [listId]. */
fun Activity.rows(listId: Int): List<Any> {
    val list = find(layOut()) { it.id == listId && it.isShown } as? RecyclerView ?: return emptyList()
    return (0 until list.childCount).mapNotNull { index ->
        DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(index))
            ?.let { it.javaClass.getMethod("getItem").invoke(it) }
    }
}

/** The titles of the shop's shown rows: categories and products ("name — price"). */
fun Activity.shopRows(): List<String> = rows(R.id.coachRecyclerView).map {
    when (it) {
        is CategoryItem -> it.title
        is ProductItem -> "${it.title} — ${it.price}"
        else -> it.toString()
    }
}

/** Taps the shown row of the list [listId] whose bound item [matches]. */
fun Activity.tapRow(listId: Int, matches: (Any) -> Boolean) {
    val list = find(layOut()) { it.id == listId && it.isShown } as RecyclerView
    val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
        DataBindingUtil.getBinding<ViewDataBinding>(row)?.let { it.javaClass.getMethod("getItem").invoke(it) }
            ?.let(matches) == true
    } ?: error("no such row in ${rows(listId)}")
    row.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the shop's row titled [title] (a category or a product). */
fun Activity.tapShopRow(title: String) = tapRow(R.id.coachRecyclerView) {
    (it as? CategoryItem)?.title == title || (it as? ProductItem)?.title == title
}

/** The texts of the dialogs on the screen. */
fun dialogTexts(): List<String> = org.robolectric.shadows.ShadowDialog.getShownDialogs()
    .filter { it.isShowing }
    .flatMap { dialog -> dialog.window?.decorView?.let { bramerex.ru.zalvitix.test.texts(it) } ?: emptyList() }
