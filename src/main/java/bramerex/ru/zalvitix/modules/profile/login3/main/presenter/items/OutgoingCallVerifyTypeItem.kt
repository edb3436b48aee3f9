/*
 * Builds the outgoing-call option, tagged EXTERNAL_CALL, from a drawable and two strings read
 * through the app context at construction time.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp

class OutgoingCallVerifyTypeItem(type: String) : VerifyTypeItem(
    R.drawable.ic_outgoing_call,
    ZalviTixApp.appContext.getString(R.string.outgoing_call_verification),
    ZalviTixApp.appContext.getString(R.string.outgoing_call_verification_helper_text),
    type,
    AuthTypes.EXTERNAL_CALL
)
