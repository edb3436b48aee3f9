/*
 * Connects the account view, interactor and router. Each view action either routes straight to a
 * screen or starts an interactor request. The interactor answers through receiveUserQuote or
 * error, and both hide the progress bar. On success the screen list is rebuilt from the mapper.
 * Taps on a service first turn the response Service into the app's base entity Service and then
 * navigate. Several presenter methods only call the interface's empty defaults or do nothing.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractorOutput
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.profile.account.router.AccountRouter
import bramerex.ru.zalvitix.modules.profile.account.view.AccountView
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2
import bramerex.ru.zalvitix.user.userFamily.UserFamily
import bramerex.ru.zalvitix.util.DateFormatterJson

/**
 * Implements both the presenter contract and the interactor's output callbacks. The view and
 * interactor come from BasePresenter.
 */
@Deprecated("Use AccountPresenterImpl2")
class AccountPresenterImpl(interactor:AccountInteractor,
                           private val userDataProfileMapper: UserDataProfileMapper,
                           private val router:AccountRouter) : BasePresenter<AccountView, AccountInteractor>(interactor),
        AccountPresenter, AccountInteractorOutput {
    /**
     * This override and the six after it delegate to AccountPresenter's empty default bodies, so
     * these taps have no effect in this class.
     */
    override fun bonusDepositClicked() {
        super<AccountPresenter>.bonusDepositClicked()
    }

    override fun depositClicked() {
        super<AccountPresenter>.depositClicked()
    }

    override fun historyClicked() {
        super<AccountPresenter>.historyClicked()
    }

    override fun membershipClicked2() {
        super<AccountPresenter>.membershipClicked2()
    }

    override fun myFamilyClicked(listener: AccountFragment2.UserChangedListener) {
        super<AccountPresenter>.myFamilyClicked(listener)
    }

    override fun personalManagerClicked(manager: PersonalManager) {
        super<AccountPresenter>.personalManagerClicked(manager)
    }

    override fun purchasedServicesClicked() {
        super<AccountPresenter>.purchasedServicesClicked()
    }

    /**
     * The progress bar shown here is hidden only in receiveUserQuote or error, so the interactor
     * must call one of them or the spinner stays visible. requestProfileQuote runs with its
     * default doUpdate of true.
     */
    override fun requestProfile(status: Boolean) {
        view?.showProgressBar()
        interactor.requestProfileQuote()
    }

    override fun changeProfileClicked() {
        router.openChangeProfile()
    }

    override fun openEditStatus(quote: String, callback: EditProfileStatusCallback) {
        router.openEditPullup(quote, callback)
    }

    override fun personalSerivceClicked(service: Service) {
        router.openServiceCoaches(bramerex.ru.zalvitix.base.entity.Service(
                service.id,
                service.name,
                service.status,
                service.count,
                service.duration,
                try{
                    // An endDate that DateFormatterJson fails to parse becomes a null end date, so
                    // the tap still opens the coaches screen.
                    DateFormatterJson.parse(service.endDate)
                }catch (e:Exception){null},
                service.serviceType,
                service.employeeId
        ))
    }

    /**
     * The quote string is ignored. The whole list comes from the mapper, which reads the User and
     * UserProfile singletons, so those must already hold fresh data when this callback fires.
     */
    override fun receiveUserQuote(quote: String) {
        view?.hideProgressBar()
        view?.showAccountData(userDataProfileMapper.map())
    }

    override fun error() {
        view?.hideProgressBar()
    }

    override fun membershipClicked(id: String) {
        // When IS_MEMBERSHIP_DETAIL_AVAILABLE is false, the membership tap is ignored.
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE) {router.openMembership(id)
        }
    }

    override fun groupServiceClicked(service: Service) {
        // Uses the same conversion as personalSerivceClicked, including a null end date on parse
        // failure, but opens the schedule screen.
        router.openScheduleWithService(bramerex.ru.zalvitix.base.entity.Service(
                service.id,
                service.name,
                service.status,
                service.count,
                service.duration,
                try { DateFormatterJson.parse(service.endDate) } catch (e: Exception) { null },
                service.serviceType,
                service.employeeId
        ))
    }

    override fun depositClicked(depositItem: DepositItem) {
        // The router gets the deposit's fields one by one, not the item itself.
        router.openDepositDetails(depositItem.id, depositItem.name, depositItem.amount, depositItem.bonus, depositItem.tin)
    }

    override fun exitClicked() {
        // The backstack and family data are cleared before exit starts. The move to the more
        // screen happens only when the interactor calls onEnd.
        view.clearBackstack()
        UserFamily.getInstance().clear()
        interactor.exit { router.openMoreFragment() }
    }

    override fun commonDebtClicked() {
        router.openDebtsFragment()
    }

    override fun loyaltyClicked(item: BonusInfoItem) {
        router.openBonusInfo(item)
    }

    /**
     * These members are no-ops, and getDefaultItems returns a fresh empty list.
     */
    override fun activateServiceClicked(serviceId: String) {}
    override fun getClientPurchasedServices() {}
    override fun getDefaultItems(): List<Any>{
        return listOf<Any>()
    }
    override fun requestNotActiveServices(){}
    override fun settingsClicked(){}
    override fun requestServices(){}
    override fun updatePersonalInfo(){}
}
