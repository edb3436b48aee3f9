/*
 * Screen contract for membership details. It receives the membership list or one membership, shows
 * an empty or error screen, the club name and activation results, and shows dialogs.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.view

import android.content.DialogInterface
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsView2 : BaseView {
    fun updateMemberships(memberships: List<MembershipDetail>)
    fun showData(detail: MembershipDetail)
    fun addEmptyErrorScreen()
    fun initCLubName(clubName: String)
    fun activateMembershipError()
    fun hideActivationCard(message: String?)
    /**
     * Both button texts default to empty strings and the listener to null, so a caller may pass
     * only the message.
     */
    fun showDialog(
        text: String,
        positiveButtonText: String = "",
        negativeButtonText: String = "",
        dialogClicker: DialogInterface.OnClickListener? = null
    )
}
