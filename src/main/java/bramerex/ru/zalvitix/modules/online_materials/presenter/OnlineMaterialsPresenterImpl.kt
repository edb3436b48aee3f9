/*
 * Loads the materials of one category for the view and routes a tapped material to the in-app
 * viewer or the browser. Results arrive on the main thread, and callbacks reach the view only
 * while it is still set.
 */
package bramerex.ru.zalvitix.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.online_materials.model.interactor.OnlineMaterialsInteractor
import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialItem
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialsView

class OnlineMaterialsPresenterImpl(
    view: OnlineMaterialsView,
    private val interactor: OnlineMaterialsInteractor
) : BasePresenter2<OnlineMaterialsView>(view), OnlineMaterialsPresenter {

    /**
     * The progress bar is hidden on both outcomes; an error and an empty list both show the empty
     * screen, and otherwise each material becomes a row item.
     */
    override fun getOnlineMaterial(category: String) {
        view?.showProgressBar()
        interactor.getOnlineMaterial(category)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showEmptyScreen()
                },
                onNext = { materials ->
                    view?.hideProgressBar()
                    if (materials.isEmpty()) view?.showEmptyScreen()
                    else view?.showData(materials.map { OnlineMaterialItem(it.title, it.fileUrl, it.category, it.url) })
                }
            )
    }

    /** a file is shown inside the app (PDF and office files through the viewer), a link in the browser */
    override fun onlineMaterialSelected(title: String, fileUrl: String, url: String) {
        // The file URL wins when both are set; with neither set, nothing is opened.
        when {
            fileUrl.isNotEmpty() -> view?.openUrlInternal(fileUrl, title)
            url.isNotEmpty() -> view?.openUrlExternal(url)
        }
    }
}
