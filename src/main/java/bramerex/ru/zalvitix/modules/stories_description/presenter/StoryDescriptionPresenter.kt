/*
 * Serves the full story screen. requestAdminId fetches chat rooms off the main thread and writes
 * the chosen room id into the global StoryDescriptionSettings.ADMIN_CHAT_ID, so the last response
 * to arrive wins. showMoreClicked sends the user to the story's link, to the chat or to login.
 */
package bramerex.ru.zalvitix.modules.stories_description.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.stories_description.StoryDescriptionSettings
import bramerex.ru.zalvitix.modules.stories_description.router.StoryDescriptionRouter
import bramerex.ru.zalvitix.modules.stories_description.view.StoryDescriptionView
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.User

/** A story (promotion) opened in full: "show more" opens its link or the chat about it. */
class StoryDescriptionPresenter(
    view: StoryDescriptionView,
    private val router: StoryDescriptionRouter
) : BasePresenter2<StoryDescriptionView>(view) {

    /** finds the chat room of the story's manager, or else the administrator's */
    fun requestAdminId(managerId: Int) {
        // Guests skip the request, so the stored id keeps its previous value.
        if (!User.instance.isAuthenticated()) return
        // If manager 7 has a room owned by user 7, that room is picked. Manager 0 skips straight
        // to the first admin room. When nothing matches, 0 is stored, and an error leaves the
        // stored id unchanged.
        ServiceFactory.getChatRoomApiService()
            .getChatData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { rooms ->
                    val room = rooms.firstOrNull { managerId != 0 && it.userProfile.userId == managerId }
                        ?: rooms.firstOrNull { it.userProfile.isAdmin }
                    StoryDescriptionSettings.ADMIN_CHAT_ID = room?.roomId ?: 0
                }
            )
    }

    fun showMoreClicked(promotionUrl: String, promotionTitle: String) {
        // A non-empty link wins even for signed-in users; an empty link opens the chat for users
        // who are signed in and login for guests.
        when {
            promotionUrl.isNotEmpty() -> view?.openUrl(promotionUrl)
            User.instance.isAuthenticated() -> router.openAdminChat(promotionTitle)
            else -> router.openLogin()
        }
    }
}
