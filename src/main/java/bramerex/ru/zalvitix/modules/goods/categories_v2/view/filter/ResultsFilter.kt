/*
 * Filters a fixed list of category and product items by title for search on the categories screen.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.view.filter

import android.widget.Filter

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesView

class ResultsFilter(private val view: CategoriesView, private val list: List<Any>) : Filter() {

    override fun performFiltering(key: CharSequence?): FilterResults {
        // An empty key returns the original list as is; otherwise the match is a case-insensitive
        // substring of the title, so "yo" keeps a product titled "Yoga Mat", and items that are
        // neither ProductItem nor CategoryItem are dropped.
        val filteredList = if (key.toString().lowercase().isEmpty()) {
            list
        } else {
            val resultList = mutableListOf<Any>()
            for (item in list) {
                if ((item as? ProductItem)?.title?.lowercase()?.contains(
                        key.toString().lowercase()
                    ) == true
                ) {
                    resultList.add(item)
                } else {
                    if ((item as? CategoryItem)?.title?.lowercase()?.contains(
                            key.toString().lowercase()
                        ) == true
                    ) {
                        resultList.add(item)
                    }
                }
            }
            resultList
        }

        val results = FilterResults()
        results.values = filteredList
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // Filter calls this on the main thread after performFiltering; the cast checks only that
        // the value is a List, and any exception from showData is printed and swallowed.
        try {
            (results?.values as? List<Any>)?.let {
                this.view.showData(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
