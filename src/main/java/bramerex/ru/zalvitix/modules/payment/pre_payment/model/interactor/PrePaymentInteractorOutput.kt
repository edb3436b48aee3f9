package bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor

import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit

interface PrePaymentInteractorOutput {

    fun receiveDeposits(deposits: List<Deposit>)

    fun payFromDepositError()

    fun payFromDepositErrorNotEnough()

    fun payFromDepositSuccess()

    /** the offer and security links of the seller's legal entity */
    fun initTinDepended(ofertaUrl: String, securityLink: String)

    fun submitEmailSuccess()

    fun submitEmailError()
}
