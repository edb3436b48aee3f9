/*
 * Fetches the active poll from either the client or the admin service. Both paths go through
 * requestPoll, which runs the request on the io scheduler and delivers results on the main thread.
 * Each result goes to openPoll, which starts PollsActivity with the poll's link in the url_link
 * extra. Errors go to a new ErrorHandler. Only the client path requires an authenticated user.
 */
package bramerex.ru.zalvitix.app.polls.presenter

import android.content.Context
import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.polls.PollsActivity
import bramerex.ru.zalvitix.app.polls.model.backend.PollsApiService
import bramerex.ru.zalvitix.app.polls.model.dto.ActivePollsDto
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.user.User

/**
 * Asks the backend for an active poll and opens it (PollsActivity, a web page of the poll's link).
 */
class PollsPresenterImpl(
    private val context: Context?,
    private val clientApi: PollsApiService,
    private val adminApi: PollsApiService
) {

    fun getActiveClientPoll() {
        if (!User.instance.isAuthenticated()) return
        requestPoll(clientApi)
    }

    fun getActiveAdminPoll() {
        requestPoll(adminApi)
    }

    private fun requestPoll(api: PollsApiService) {
        api.getActivePoll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { openPoll(it) }
            )
    }

    private fun openPoll(polls: ActivePollsDto) {
        val link = polls.activePoll.link
        // A poll without a link, or a presenter built without a context, opens nothing and reports
        // no error.
        if (link.isNullOrEmpty()) return
        val context = context ?: return
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the context is not an Activity, which
        // Android otherwise rejects.
        context.startActivity(
            Intent(context, PollsActivity::class.java)
                .putExtra("url_link", link)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
