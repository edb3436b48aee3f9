/*
 * Declares the actions the membership details view can trigger: loading and refreshing
 * memberships, showing one by list position, and handling freeze, renew, QR code, cancel
 * recurrent, FAQ and activation taps.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

interface MembershipDetailsPresenter2 {
    fun updateMembershipDetails(id: String)
    fun getMembership(position: Int)
    /**
     * Callers that omit the flag get the progress bar shown during the refresh.
     */
    fun updatedAllMembershipsFromRemote(needShowProgressBar: Boolean = true)
    fun getAllMemberships()
    fun freezeClicked(position: Int)
    fun renewClicked()
    fun qrCodeClicked()
    fun cancelRecurrentClicked(position: Int)
    fun getClubName()
    fun openFaq()
    fun activateMembershipClicked(position: Int)
}
