/*
 * A single companion instance holds two slots, the main category and the sub category, and each is
 * read or replaced on its own. clearCategoryData empties both at once. Until a slot is set, its
 * getter returns null.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData

/** Keeps the loaded category tree while the user walks through the shop. */
class GoodsCategoriesStorage {

    companion object {
        val instance = GoodsCategoriesStorage()
    }

    private var mainCategoryData: CategoryData? = null
    private var subCategoryData: CategoryData? = null

    fun getMainCategoryData(): CategoryData? = mainCategoryData

    fun setNewMainCategoryData(data: CategoryData?) {
        mainCategoryData = data
    }

    fun getSubCategoryData(): CategoryData? = subCategoryData

    fun setNewSubCategoryData(data: CategoryData?) {
        subCategoryData = data
    }

    fun clearCategoryData() {
        mainCategoryData = null
        subCategoryData = null
    }
}
