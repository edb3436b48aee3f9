/*
 * Navigation contract leading from the verification choice to each verification flow, passing the
 * phone number and the values each flow needs.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.router

import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.AuthTypes

interface Login3Router {

    fun openVerifyByCode(
        phoneNumber: String,
        type: String,
        authMethod: AuthTypes,
        adsAgreementStatus: Boolean
    )

    fun openVerifyOutgoingCall(phoneNumber: String, adsStatus: Boolean)

    fun openReceptionVerify(phoneNumber: String, type: String)

}
