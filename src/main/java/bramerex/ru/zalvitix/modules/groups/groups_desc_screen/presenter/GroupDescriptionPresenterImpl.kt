/*
 * Runs the group description screen's network actions: each method calls the interactor, moves
 * results onto the Android main thread, and reports to the view or, for members, to the router.
 * Join, leave and member loading show a progress bar first and hide it in both the success and
 * error paths, while news loading has no progress bar. Every error is also passed to a new
 * ErrorHandler. View calls use safe calls, so they are skipped whenever view is null.
 */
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
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The member mapper turns the interactor's member entities into the list that the router's
 * openGroupMembersFragment takes, and the news mapper builds the view's news list.
 */
class GroupDescriptionPresenterImpl(view : GroupDescriptionView,
                                    private val interactor : GroupDescriptionInteractor,
                                    private val mapper: MapGroupMemberToClubClient,
                                    private val router: GroupDescriptionRouter,
                                    private val newsMapper: MapGroupNews)
    : BasePresenter2<GroupDescriptionView>(view), GroupDescriptionPresenter{

    /**
     * Only HTTP status 200 counts as joined. Any other status, such as 204, reaches the else
     * branch and shows the same error as a failed request, without passing anything to
     * ErrorHandler.
     */
    override fun joinToGroup(groupId: Int) {
        view?.showProgressBar()
        interactor.joinToGroup(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            view?.run {
                                hideProgressBar()
                                showDefaultErrorMessage()
                                joinGroupError()
                            }
                            ErrorHandler().handle(it)
                        },
                        onNext = { response: Response<ResponseBody> ->
                            view?.hideProgressBar()
                            if (response.code()==200)
                                view?.joinGroupSuccess()
                            else{
                                view?.run {
                                    showDefaultErrorMessage()
                                    joinGroupError()
                                }
                            }
                        }
                )
    }

    /**
     * Mirrors joinToGroup, but a non-200 status only calls leaveGroupError without showing the
     * default error message, while a thrown error shows both.
     */
    override fun leaveGroup(groupId: Int) {
        view?.showProgressBar()
        interactor.leaveGroup(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            view?.run {
                                hideProgressBar()
                                leaveGroupError()
                                showDefaultErrorMessage()
                            }
                            ErrorHandler().handle(it)
                        },
                        onNext = {response: Response<ResponseBody> ->
                            view?.hideProgressBar()
                            if (response.code()==200)
                                view?.leaveGroupSuccess()
                            else
                                view?.leaveGroupError()
                        }
                )
    }

    /**
     * On success the screen does not display the members itself: they are mapped and handed to the
     * router together with groupName, which this method only carries through to the next screen.
     */
    override fun getAllMembers(groupId: Int, groupName: String) {
        view?.showProgressBar()
        interactor.getAllMembers(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            view?.run{
                                hideProgressBar()
                                showDefaultErrorMessage()
                            }
                            ErrorHandler().handle(it)
                        },
                        onNext = {groupMemberEntityList ->
                            view?.hideProgressBar()
                            router.openGroupMembersFragment(
                                    members = mapper.mapList(groupMemberEntityList),
                                    groupName = groupName
                            )
                        }
                )
    }

    /**
     * groupImageUrl is given to the news mapper along with the news, and the response's paging
     * counters are not used here. On failure the view gets no callback.
     */
    override fun getGroupNews(groupId: Int, groupImageUrl: String) {
        interactor.getGroupNews(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                        },
                        onNext = {groupNewsEntity ->
                            view?.groupNewsReceived(
                                    newsList = newsMapper.map(groupNewsEntity.groupNews, groupImageUrl)
                            )
                        }
                )
    }
}
