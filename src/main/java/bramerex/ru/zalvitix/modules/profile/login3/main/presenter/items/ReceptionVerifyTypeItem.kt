/*
 * Builds the reception option, tagged RECEPTION, from a drawable and two strings; the mapper
 * appends one of these to every list it returns.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp

class ReceptionVerifyTypeItem(type: String) : VerifyTypeItem(
    R.drawable.ic_person_check_2,
    ZalviTixApp.appContext.getString(R.string.reception_verification),
    ZalviTixApp.appContext.getString(R.string.reception_verification_helper_text),
    type,
    AuthTypes.RECEPTION
)
