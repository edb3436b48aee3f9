/*
 * Actions the login screen forwards to its presenter: choosing a verification route, loading the
 * available verification types, and building the three agreement texts.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter

import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.AuthTypes

interface Login3Presenter {

    fun verifyByCodeClicked(phoneNumber: String, type: String, authMethod: AuthTypes)

    fun verifyOutgoingCallClicked(phoneNumber: String)

    fun verifyReceptionClicked(phoneNumber: String, type: String)

    fun initPersonalProcessingAgreement()

    fun getVerifyTypes()

    fun initUserAgreement()

    fun initAdsAgreement()

}
