/*
 * Presenter contract: load the categories, then react to the one picked.
 */
package bramerex.ru.zalvitix.modules.online_materials.presenter

interface OnlineMaterialCategoriesPresenter {

    fun getOnlineMaterialCategories()

    fun onlineMaterialCategorySelected(category: String)
}
