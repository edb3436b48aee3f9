/*
 * Screen contract: shows a list of untyped items and is told the id of a canceled recurrent entry.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.view

import bramerex.ru.zalvitix.base.BaseView

interface MembershipDetailsView : BaseView {
    fun showData(data: List<Any>)
    fun recurrentIsCanceled(canceledId: String)
}
