/*
 * Defines what the account screen can ask of its presenter: load the profile and services, react
 * to taps on services, deposits, memberships, loyalty, debts and logout, and open the status
 * editor. Several handlers have empty default bodies, so an implementation only overrides the taps
 * it supports. Whoever calls updatePersonalInfo or requestServices gets no return value, because
 * results reach the view through the implementation.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter

import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2

interface AccountPresenter {
    /**
     * The status flag defaults to true; AccountPresenterImpl accepts it but does not read it.
     */
    fun requestProfile(status:Boolean=true)

    fun changeProfileClicked()

    fun membershipClicked2(){}

    fun settingsClicked()
    fun requestServices()
    fun getDefaultItems(): List<Any>
    fun groupServiceClicked(service:Service)
    fun personalSerivceClicked(service:Service)
    fun activateServiceClicked(serviceId:String)
    fun getClientPurchasedServices()
    fun requestNotActiveServices()
    fun exitClicked()
    fun loyaltyClicked(item: BonusInfoItem)
    fun commonDebtClicked()
    fun membershipClicked(id: String){}
    /**
     * Two overloads: this one carries the tapped account's details, while the no-argument one has
     * no payload to route with.
     */
    fun depositClicked(depositItem: DepositItem){}
    fun depositClicked(){}
    fun bonusDepositClicked(){}
    fun updatePersonalInfo()

    fun personalManagerClicked(item: PersonalManager){}
    fun purchasedServicesClicked(){}
    fun historyClicked(){}

    fun myFamilyClicked(listener: AccountFragment2.UserChangedListener){}
    fun openEditStatus(quote: String, callback: EditProfileStatusCallback)
}
