/*
 * Declares the navigation actions of the account screens, each opening one destination with the
 * ids, entity lists or callbacks it needs. AccountAssembler2 wraps the fragment in an
 * AccountRouterImpl and passes it to the presenter, which calls these methods.
 */
package bramerex.ru.zalvitix.modules.profile.account.router

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2

interface AccountRouter {
    fun openMoreFragment()
    fun openTrainingsHistory()
    fun openVisitsHistory()
    fun openDebtsFragment()
    fun openAccountSettings()
    fun openMembership(id: String)
    /**
     * Unlike openMembership, this takes the whole list of memberships rather than a single id.
     */
    fun openMembership2(memberships: List<Membership>)
    /**
     * Id, name and balance may each be null, while the bonus flag and tin must always be given.
     */
    fun openDepositDetails(id: String?, name: String?, balance: String?,bonus:Boolean,tin:String)
    /**
     * isBonusDeposit defaults to false, so callers opening ordinary deposits can leave it out.
     */
    fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean = false)
    fun openChangeProfile()
    fun openServiceCoaches(service: Service)
    fun openCoachFragment(employeeId: String)
    fun openPersonalManager(item: PersonalManager)
    /**
     * The listener is nullable, so the family screen can be opened without anyone observing a
     * change of user.
     */
    fun openMyFamily(listener: AccountFragment2.UserChangedListener?)
    fun openAllHistory()
    fun openBonusInfo(item: BonusInfoItem)
    fun openScheduleWithService(service: Service)
    fun openEditPullup(quote: String, callback: EditProfileStatusCallback)
    fun openPurchasedServices()
}
