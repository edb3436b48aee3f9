package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.interactor.GroupDescriptionInteractor
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.mapper.MapGroupMemberToClubClient
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.mapper.MapGroupNews
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.router.GroupDescriptionRouter
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.view.GroupDescriptionView
import retrofit2.Response

class GroupDescriptionPresenterImpl(view : GroupDescriptionView,
                                    private val interactor : GroupDescriptionInteractor,
                                    private val mapper: MapGroupMemberToClubClient,
                                    private val router: GroupDescriptionRouter,
                                    private val newsMapper: MapGroupNews)
    : BasePresenter2<GroupDescriptionView>(view), GroupDescriptionPresenter{

    override fun joinToGroup(groupId: Int) {
        getView()?.showProgressBar()
        interactor.joinToGroup(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            getView()?.run {
                                hideProgressBar()
                                showDefaultErrorMessage()
                                joinGroupError()
                            }
                            ErrorHandler().handle(it)
                        },
                        onNext = { response: Response<Void> ->
                            getView()?.hideProgressBar()
                            if (response.code()==200)
                                getView()?.joinGroupSuccess()
                            else{
                                getView()?.run {
                                    showDefaultErrorMessage()
                                    joinGroupError()
                                }
                            }
                        }
                )
    }

    override fun leaveGroup(groupId: Int) {
        getView()?.showProgressBar()
        interactor.leaveGroup(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            getView()?.run {
                                hideProgressBar()
                                leaveGroupError()
                                showDefaultErrorMessage()
                            }
                            ErrorHandler().handle(it)
                        },
                        onNext = {response: Response<Void> ->
                            getView()?.hideProgressBar()
                            if (response.code()==200)
                                getView()?.leaveGroupSuccess()
                            else
                                getView()?.leaveGroupError()
                        }
                )
    }

    override fun getAllMembers(groupId: Int, groupName: String) {
        getView()?.showProgressBar()
        interactor.getAllMembers(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            getView()?.run{
                                hideProgressBar()
                                showDefaultErrorMessage()
                            }
                            ErrorHandler().handle(it)
                        },
                        onNext = {groupMemberEntityList ->
                            getView()?.hideProgressBar()
                            router.openGroupMembersFragment(
                                    members = mapper.mapList(groupMemberEntityList),
                                    groupName = groupName
                            )
                        }
                )
    }

    override fun getGroupNews(groupId: Int, groupImageUrl: String) {
        interactor.getGroupNews(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                        },
                        onNext = {groupNewsEntity ->
                            getView()?.groupNewsReceived(
                                    newsList = newsMapper.map(groupNewsEntity.groupNews, groupImageUrl)
                            )
                        }
                )
    }
}
