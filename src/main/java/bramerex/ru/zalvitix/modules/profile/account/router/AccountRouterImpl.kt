/*
 * Navigation of the profile screens: each method builds the target fragment with its arguments and
 * hands it to the fragment navigator of the fragment given at construction. Most calls push a
 * screen with changeFragment. History opens by menu type, the status editor opens in a pull-up,
 * and the More screen and the schedule use their own navigator calls.
 */
package bramerex.ru.zalvitix.modules.profile.account.router

import android.os.Bundle
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view.EditProfileStatusFragment
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.zalvitix.modules.profile.account_settings.view.AccountSettingsFragment
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsFragment
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.zalvitix.modules.profile.loyalty.view.LoyaltyFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.zalvitix.modules.profile.personal_manager.view.PersonalManagerFragment
import bramerex.ru.zalvitix.modules.profile.service_coaches.view.ServiceCoachesFragment
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment

/**
 * Passes both the fragment's navigator and the fragment itself to the base router.
 */
class AccountRouterImpl(fragment: BaseFragment<*>) : BaseRouterImpl(fragment.fragmentNavigator, fragment), AccountRouter {

    override fun openMoreFragment() {
        // The stack is cleared to its bottom first, so the new More instance is not stacked above
        // the profile screens.
        fragmentNavigator.clearBackstackToBottom()
        fragmentNavigator.navigateToMoreNewInstance()
    }

    override fun openTrainingsHistory() {
        // The three history entries all open the same menu type, so they lead to one screen.
        fragmentNavigator.navigate(HISTORY_TYPE)
    }

    override fun openVisitsHistory() {
        fragmentNavigator.navigate(HISTORY_TYPE)
    }

    override fun openAllHistory() {
        fragmentNavigator.navigate(HISTORY_TYPE)
    }

    override fun openDebtsFragment() {
        fragmentNavigator.changeFragment(DebtsFragment())
    }

    override fun openAccountSettings() {
        fragmentNavigator.changeFragment(AccountSettingsFragment())
    }

    override fun openMembership(id: String) {
        // Details are looked up by membership id alone.
        fragmentNavigator.changeFragment(MembershipDetailsFragment.newInstance(id))
    }

    /** The memberships screen takes the user's memberships from the profile cache */
    override fun openMembership2(memberships: List<Membership>) {
        fragmentNavigator.changeFragment(MembershipDetailsFragment2.newInstance())
    }

    override fun openDepositDetails(id: String?, name: String?, balance: String?, bonus: Boolean, tin: String) {
        // Builds a single deposit from the row's texts. A null id or name becomes an empty string.
        // The balance keeps only digits, dots and minus signs before parsing, so "-1 500.50" gives
        // -1500.5, while a null or unparseable balance such as "1-2" gives 0.
        val deposit = Deposit(
            id = id ?: "",
            name = name ?: "",
            balance = balance?.filter { it.isDigit() || it == '.' || it == '-' }?.toFloatOrNull() ?: 0f,
            bonus = bonus,
            tin = tin
        )
        // Same screen as openDepositDetails2, fed a one-element list.
        fragmentNavigator.changeFragment(DepositFragment2.newInstance(listOf(deposit), bonus))
    }

    override fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean) {
        // Passes the whole list and the bonus flag unchanged.
        fragmentNavigator.changeFragment(DepositFragment2.newInstance(deposits, isBonusDeposit))
    }

    override fun openChangeProfile() {
        // Reuses the data-input screen in "EDIT" mode, starting from the club's default
        // advertising-agreement status, an empty string and two empty lists.
        fragmentNavigator.changeFragment(
            UserInputDataFragment2.newInstance(
                "",
                ClubSettings.get().adsAgreement.defaultStatus,
                emptyList(),
                emptyList(),
                "EDIT"
            )
        )
    }

    override fun openServiceCoaches(service: Service) {
        fragmentNavigator.changeFragment(ServiceCoachesFragment.newInstance(service))
    }

    override fun openCoachFragment(employeeId: String) {
        fragmentNavigator.changeFragment(CoachFragment.newInstance(employeeId, false))
    }

    override fun openPersonalManager(item: PersonalManager) {
        val fragment = PersonalManagerFragment.newInstance()
        // The manager travels as a Parcelable in the arguments bundle, under the key declared
        // below.
        fragment.arguments = Bundle().apply { putParcelable(PERSONAL_MANAGER_ARGUMENT, item) }
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openMyFamily(listener: AccountFragment2.UserChangedListener?) {
        val fragment = MyFamilyFragment()
        // A null listener leaves the family screen without a callback.
        listener?.let { fragment.initCallback(it) }
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openBonusInfo(item: BonusInfoItem) {
        fragmentNavigator.changeFragment(LoyaltyFragment.newInstance(item))
    }

    /** The service is already stored in the schedule filter by the presenter */
    override fun openScheduleWithService(service: Service) {
        fragmentNavigator.navigateToSchedule()
    }

    override fun openEditPullup(quote: String, callback: EditProfileStatusCallback) {
        // Uses the navigator's pull-up display instead of changeFragment.
        fragmentNavigator.showInPullUp(EditProfileStatusFragment.newInstance(quote, callback))
    }

    override fun openPurchasedServices() {
        fragmentNavigator.changeFragment(PurchasedServicesFragment())
    }

    companion object {
        /** Menu type of the history of trainings and visits */
        private const val HISTORY_TYPE = 204
        /** Argument key PersonalManagerFragment reads the manager from */
        private const val PERSONAL_MANAGER_ARGUMENT = "PERSONAL_MANAGER_ARGUMENT"
    }
}
