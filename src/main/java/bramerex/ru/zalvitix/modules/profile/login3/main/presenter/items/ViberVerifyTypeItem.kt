/*
 * Builds the Viber option, tagged VIBER, from a drawable and two strings read via the app context
 * at construction.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp

class ViberVerifyTypeItem(type: String) : VerifyTypeItem(
    R.drawable.ic_viber,
    ZalviTixApp.appContext.getString(R.string.viber_verification),
    ZalviTixApp.appContext.getString(R.string.viber_verification_helper_text),
    type,
    AuthTypes.VIBER
)
