/*
 * Builds the categories presenter and stores it on the fragment, giving it the fragment as view, a
 * new categories interactor and the fragment's navigator for opening a category.
 */
package bramerex.ru.zalvitix.modules.online_materials

import bramerex.ru.zalvitix.modules.online_materials.model.interactor.OnlineMaterialCategoriesInteractor
import bramerex.ru.zalvitix.modules.online_materials.presenter.OnlineMaterialCategoriesPresenterImpl
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialCategoriesFragment

class OnlineMaterialCategoriesAssembler {

    fun assemble(view: OnlineMaterialCategoriesFragment) {
        view.presenter = OnlineMaterialCategoriesPresenterImpl(view, OnlineMaterialCategoriesInteractor(), view.fragmentNavigator)
    }
}
