/*
 * Declares callbacks for delivering a membership detail list, a general error, and the outcome of
 * cancelling a recurrent payment.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor

import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsInteractorOutput {
    fun receiveData(data: MutableList<MembershipDetail>)
    fun error()
    fun successCancelRecurrent()
    fun errorCancelRecurrent()
}
