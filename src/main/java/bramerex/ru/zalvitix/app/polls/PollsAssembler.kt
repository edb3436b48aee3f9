/*
 * Builds a PollsPresenterImpl from a possibly null context and the client and admin active-poll
 * services supplied by ServiceFactory.
 */
package bramerex.ru.zalvitix.app.polls

import android.content.Context
import bramerex.ru.zalvitix.app.polls.presenter.PollsPresenterImpl
import bramerex.ru.zalvitix.network.ServiceFactory

class PollsAssembler {

    fun assemble(context: Context?): PollsPresenterImpl =
        PollsPresenterImpl(
            context,
            ServiceFactory.getClientActivePollService(),
            ServiceFactory.getAdminActivePollService()
        )
}
