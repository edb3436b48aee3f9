/*
 * Loads category names for the view and opens a materials screen for the one the user picks.
 * Results are observed on the main thread, and every callback goes through the nullable view, so a
 * view that is gone is skipped.
 */
package bramerex.ru.zalvitix.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.online_materials.model.interactor.OnlineMaterialCategoriesInteractor
import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialCategoryItem
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialCategoriesView
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialsFragment

class OnlineMaterialCategoriesPresenterImpl(
    view: OnlineMaterialCategoriesView,
    private val interactor: OnlineMaterialCategoriesInteractor,
    private val fragmentNavigator: FragmentNavigator
) : BasePresenter2<OnlineMaterialCategoriesView>(view), OnlineMaterialCategoriesPresenter {

    /**
     * The progress bar is shown first and hidden on both outcomes; an error and an empty list both
     * end on the empty screen.
     */
    override fun getOnlineMaterialCategories() {
        view?.showProgressBar()
        interactor.getCategories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showEmptyScreen()
                },
                onNext = { categories ->
                    view?.hideProgressBar()
                    if (categories.isEmpty()) view?.showEmptyScreen()
                    else view?.showData(categories.map { OnlineMaterialCategoryItem(it) })
                }
            )
    }

    /**
     * The chosen category name goes to the new materials screen as its argument.
     */
    override fun onlineMaterialCategorySelected(category: String) {
        fragmentNavigator.changeFragment(OnlineMaterialsFragment.newInstance(category))
    }
}
