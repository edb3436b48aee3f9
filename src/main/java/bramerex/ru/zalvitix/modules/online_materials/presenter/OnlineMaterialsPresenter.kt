/*
 * Presenter contract: load a category's materials and open the one picked.
 */
package bramerex.ru.zalvitix.modules.online_materials.presenter

interface OnlineMaterialsPresenter {

    fun getOnlineMaterial(category: String)

    fun onlineMaterialSelected(title: String, fileUrl: String, url: String)
}
