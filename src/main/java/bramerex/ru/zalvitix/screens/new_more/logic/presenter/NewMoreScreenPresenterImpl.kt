/*
 * Drives the more screen by handing the view the authenticated item list from storage and, when
 * required, checking that the rules were accepted. It also runs the eNPS survey flow: it fetches a
 * test to show as an alert and sends the chosen mark back. Errors from every request go to
 * ErrorHandler.
 */
package bramerex.ru.zalvitix.screens.new_more.logic.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.enps.interactor.EnpsInteractor
import bramerex.ru.zalvitix.screens.new_more.logic.model.interactor.NewMoreScreenInteractor
import bramerex.ru.zalvitix.screens.new_more.logic.model.storage.NewMoreScreenStorage
import bramerex.ru.zalvitix.screens.new_more.logic.view.NewMoreScreenView

class NewMoreScreenPresenterImpl(
    view: NewMoreScreenView,
    private val interactor: NewMoreScreenInteractor,
    private val storage: NewMoreScreenStorage,
    private val enpsInteractor: EnpsInteractor
) : BasePresenter2<NewMoreScreenView>(
    view
), NewMoreScreenPresenter {

    companion object {

        /**
         * Audience value sent with every eNPS test request.
         */
        private const val AUDIENCE = "client"
    }

    override fun getAccountData(doUpdateAccountData: Boolean) {


        // The storage's auth items are shown on every call, before the rules check starts.
        view?.initItems(storage.getAuthItems())



        if (Settings.IS_APPLY_RULES_REQUIRED) {
            interactor.checkRulesAccepttance()
                .subscribeBy(
                    onError = { ErrorHandler().handle(it) },
                    onNext = { dto ->
                        if (dto.accepted == false) {
                            // Only an explicit false opens the rules page, and a null accepted
                            // value is left alone; missing rules text becomes an empty URL.
                            view?.openUrlInternal(dto.rules ?: "", "", true)
                        }
                    }
                )
        }
    }


    override fun getAuthItems(): List<BaseItem> {
        return storage.getAuthItems()
    }

    override fun getLogoutItems(): List<BaseItem> {
        return storage.getLogoutItems()
    }

    override fun getEnpsTest() {
        enpsInteractor.getEnpsTest(AUDIENCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                },
                onNext = { entities ->
                    if (entities.isNotEmpty() && entities[0].isNotEmpty()) {
                        // Only the first entry is shown, and only when the list and that entry are
                        // both non-empty.
                        val entity = entities[0]
                        view?.showEnpsTestAlert(entity.id, entity.title, entity.description)
                    }
                }
            )
    }

    override fun setEnpsTest(id: Int, mark: Int) {
        // The progress bar opened here is hidden on both the success and the error path, so a
        // failed submit does not leave it spinning.
        view?.showProgressBar()
        enpsInteractor.setEnpsTest(id, mark)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    view?.hideProgressBar()
                }
            )

    }
}
