/*
 * Loads the user's family through the interactor and reports its size to the view on the main
 * thread. A failure is reported to the view as a size of zero, so the view receives a count in
 * both cases.
 */
package bramerex.ru.zalvitix.blocks.more_my_family.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_my_family.model.interactor.MyFamilyBlockInteractor
import bramerex.ru.zalvitix.blocks.more_my_family.view.MyFamilyBlockView

class MyFamilyBlockPresenter(
    view: MyFamilyBlockView,
    private val interactor: MyFamilyBlockInteractor
) : BasePresenter2<MyFamilyBlockView>(view) {

    fun fetchData() {
        // `onNext` runs once per emission, so `showBlock` is called each time the interactor
        // emits. The `view?` call skips the update when no view is attached.
        interactor.getFamily()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.showBlock(it.size)
                },
                onError = {
                    view?.showBlock(0)
                }
            )
    }
}
