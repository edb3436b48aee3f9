/*
 * Actions of the first membership details screen: loading by id, and freezing.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

interface MembershipDetailsPresenter {
    fun requestMembershipDetails(id: String)
    fun freezeClicked()
}
