package bramerex.ru.zalvitix.modules.goods

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.openTab
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

/** The shown lists with the id [listId] (several blocks may use the same layout). */
private fun Activity.lists(listId: Int): List<RecyclerView> {
    val found = mutableListOf<RecyclerView>()
    fun walk(view: View) {
        // The walk goes into every group, nested lists included, and keeps every shown match.
        if (view is RecyclerView && view.id == listId && view.isShown) found += view
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(layOut())
    return found
}

/** The item a row of a LastAdapter list shows (the adapter's list at the row's position). */
private fun RecyclerView.itemAt(row: View): Any? {
    val adapter = adapter ?: return null
    // The adapter's item list is looked up by the field name "list" on the class or any
    // superclass. Without such a field, the row's binding getItem gives the item.
    val field = generateSequence<Class<*>>(adapter.javaClass) { it.superclass }
        .mapNotNull { type -> type.declaredFields.firstOrNull { it.name == "list" } }.firstOrNull()
        ?: return DataBindingUtil.getBinding<ViewDataBinding>(row)?.let { it.javaClass.getMethod("getItem").invoke(it) }
    field.isAccessible = true
    // getOrNull gives null when the row has no adapter position, such as -1 for a row being
    // removed.
    return (field.get(adapter) as List<*>).getOrNull(getChildAdapterPosition(row))
}

/** The items of the shown rows of the lists [listId]. */
fun Activity.rows(listId: Int): List<Any> = lists(listId).flatMap { it.items() }

/** The items of the list's shown rows. */
fun RecyclerView.items(): List<Any> = (0 until childCount).mapNotNull { itemAt(getChildAt(it)) }

/** Taps the shown row of the lists [listId] whose item [matches]. */
fun Activity.tapRow(listId: Int, matches: (Any) -> Boolean) {
    // Each row stays paired with its own list, so the item is read from the right adapter.
    val row = lists(listId).flatMap { list -> (0 until list.childCount).map { list to list.getChildAt(it) } }
        .firstOrNull { (list, row) -> list.itemAt(row)?.let(matches) == true }?.second
        ?: error("no such row in ${rows(listId)}")
    row.performClick()
    // The click's posted work, such as a screen change, runs before the caller goes on.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts the shop's shown rows show: a category's title, a product's "name — price". */
fun Activity.shopRows(): List<String> = lists(R.id.coachRecyclerView)
    .flatMap { list -> (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" — ") } }
    .filter { it.isNotEmpty() }

/** Taps the shop's row titled [title] (a category or a product). */
fun Activity.tapShopRow(title: String) = tapRow(R.id.coachRecyclerView) {
    (it as? CategoryItem)?.title == title || (it as? ProductItem)?.title == title
}

/** Opens the shop tab and goes through its categories to the year membership's description. */
fun FragmentActivity.openTheYearMembership() {
    openTab("Магазин")
    waitFor("the goods") { shopRows().isNotEmpty() }
    tapShopRow("Абонементы")
    // Exactly one sub-category under "Абонементы".
    waitFor("the category") { shopRows() == listOf("Тренажёрный зал") }
    tapShopRow("Тренажёрный зал")
    // The price is shown with a space between thousands.
    waitFor("the sub-category") { "Абонемент на год — 30 000" in shopRows() }
    tapShopRow("Абонемент на год")
    // The fragment being resumed, not only added, means the description is showing.
    waitFor("the product") { supportFragmentManager.fragments.any { it is GoodsProductFragment && it.isResumed } }
}

/** The texts of the dialogs on the screen. */
fun dialogTexts(): List<String> = org.robolectric.shadows.ShadowDialog.getShownDialogs()
    .filter { it.isShowing }
    .flatMap { dialog -> dialog.window?.decorView?.let { bramerex.ru.zalvitix.test.texts(it) } ?: emptyList() }
