/*
 * Builds the incoming-call option, tagged INTERNAL_CALL, from a drawable and two strings read
 * through the app context at construction time.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp

class IncomingVerifyTypeItem(type: String) : VerifyTypeItem(
    R.drawable.ic_incoming_call,
    ZalviTixApp.appContext.getString(R.string.incoming_call_verification),
    ZalviTixApp.appContext.getString(R.string.incoming_call_verification_helper_text),
    type,
    AuthTypes.INTERNAL_CALL
)
