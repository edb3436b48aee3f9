/*
 * Shows the client's groups merged with the club groups the view already holds; it also joins a
 * group and opens a group's description through the router. Requests run on the io scheduler and
 * report on the main thread, showing and hiding the view's progress bar. A successful join reloads
 * the list, so the joined group appears as applied. The view is nullable, and each call on it is
 * skipped when it is null.
 */
package bramerex.ru.zalvitix.modules.groups.groups_list_screen.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_groups_block.model.mapper.MapGroupToEntity
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.presenter.mapper.MapGroupsList
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.router.GroupListRouter
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.view.GroupsListScreenView
import bramerex.ru.zalvitix.network.ServiceFactory

class GroupsListScreenPresenterImpl(
    view: GroupsListScreenView,
    private val groupMapper: MapGroupToEntity,
    private val listMapper: MapGroupsList,
    private val router: GroupListRouter
) : BasePresenter2<GroupsListScreenView>(view), GroupsListScreenPresenter {

    override fun getClientGroups() {
        view?.showProgressBar()
        ServiceFactory.getClubGroupsServiceApi()
            .getClientGroups()
            .subscribeOn(Schedulers.io())
            .map { groupMapper.mapList(it.clientGroups ?: listOf()).onEach { group -> group.isClientApplied = true } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    showGroups(emptyList())
                },
                onNext = {
                    view?.hideProgressBar()
                    showGroups(it)
                }
            )
    }

    private fun showGroups(clientGroups: List<GroupEntity>) {
        // Club groups come from the view, not the network; with no view they count as empty.
        val clubGroups = view?.getClubGroups() ?: emptyList()
        view?.initGroups(listMapper.map(clientGroups, clubGroups))
    }

    override fun joinToGroup(groupId: Int) {
        view?.showProgressBar()
        ServiceFactory.getClubGroupsServiceApi()
            .joinToGroup(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showDefaultErrorMessage()
                },
                onNext = { response ->
                    view?.hideProgressBar()
                    if (response.isSuccessful) getClientGroups() else view?.showDefaultErrorMessage()
                }
            )
    }

    override fun openGroupDescription(group: GroupEntity) {
        router.openGroupDescription(group)
    }
}
