/*
 * Drives the family screen: requestUsers shows progress, gets users from the interactor, orders
 * them and maps them to UserItem rows, then hands them to the view on the main thread. Switching a
 * member calls the interactor first and then notifies UserFamily.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.my_family.model.interactor.MyFamilyInteractor
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyView
import bramerex.ru.zalvitix.user.userFamily.UserFamily

class MyFamilyPresenterImpl(
        private val interactor: MyFamilyInteractor, view: MyFamilyView
) : BasePresenter2<MyFamilyView>(view), MyFamilyPresenter {

    override fun requestUsers() {
        view?.showProgressBar()
        interactor.getUsers()
                .map {
                    // Sorting on !isSelected puts selected users first, because false orders
                    // before true; the sort is stable, so the rest keep their order.
                    it.sortedBy { !it.isSelected }
                }
                .map {
                    it.map {
                        UserItem(it.name, isFirstUser = true, isSelected = it.isSelected, imageUrl = it.imageUrl, token = it.token)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)

                            view?.hideProgressBar()
                            view?.showCommonErrorMessage()
                        },

                        onNext = {
                            view?.hideProgressBar()
                            view?.showUsers(it)
                        }
                )
    }

    override fun switchClicked(token: String) {
        interactor.changeUser(token)
        // Runs after changeUser returns, when the DB, the saved token and the user state already
        // reflect the new selection.
        UserFamily.instance.familyUserSwitched(token)
    }

    override fun infoButtonClicked() {
        view?.openUrlExternal("https://help.sportsapp.example/knowledge/my_family/")
    }
}
