/*
 * Loads a progress diary through the interactor on an IO thread and delivers it on the Android
 * main thread. Each successful emission is cached as the raw entity, and its mapped UI list is
 * pushed to the view. The progress bar is shown before the request and hidden on both success and
 * error. openDescription searches the cached entity to turn a tapped list item back into a note
 * for the router, so taps do nothing until a load has succeeded.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity
import bramerex.ru.zalvitix.modules.notebook_progress.model.interactor.NotebookProgressInteractor
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.mapper.ProgressDiaryUIMapper
import bramerex.ru.zalvitix.modules.notebook_progress.router.NotebookProgressRouter
import bramerex.ru.zalvitix.modules.notebook_progress.view.NotebookProgressView

class NotebookProgressPresenterImpl(
    view: NotebookProgressView?,
    private val interactor: NotebookProgressInteractor,
    private val router: NotebookProgressRouter,
    private val mapper: ProgressDiaryUIMapper
) :
    BasePresenter2<NotebookProgressView?>(view), NotebookProgressPresenter {

    /**
     * Last successfully loaded diary: null until the first onNext, and left unchanged by an error,
     * so a failed reload keeps the earlier notes selectable.
     */
    private var progressDiaryEntity: ProgressDiaryEntity? = null

    override fun requestData() {
        view?.showProgressBar()
        // Every emission replaces the cache and redraws the whole list. On error the bar is hidden
        // before the generic message is shown.
        interactor.requestData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }, onNext = {
                    progressDiaryEntity = it
                    view?.showData(mapper.map(it))
                    view?.hideProgressBar()
                }
            )
    }

    override fun openDescription(item: NoteItem) {
        // Matches by id and takes the first match; null notes or no matching id means no
        // navigation.
        progressDiaryEntity?.let { diary ->
            diary.notes?.firstOrNull { it.id == item.id }?.let { router.openDescription(it) }
        }
    }
}
