/*
 * Loads the data for an account screen and turns the screen's taps into router navigation. On
 * requestProfile it starts concurrent Rx requests for debts and purchased services, deposits and
 * the personal manager, and stores each result on the shared UserProfile singleton. Whichever of
 * the three finishes last, on success or error, hides the progress bar and asks the interactor for
 * the profile quote. The quote comes back through receiveUserQuote, which renders the mapped
 * items. Purchased services and inactive services each have a "received" flag, so each list's
 * callback can tell the view whether the other list is loaded and empty.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.interactor.MembershipsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.interactor.DepositsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.interactor.MorePersonalManagerBlockInteractor
import bramerex.ru.zalvitix.blocks.notifications.model.interactor.NotificationsInteractor
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.history.HistoryScreenType
import bramerex.ru.zalvitix.modules.history.HistorySettings
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.account.model.dto.ProfileInfoDto
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractorOutput
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account.router.AccountRouter
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountView2
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserProfile
import bramerex.ru.zalvitix.user.userFamily.UserFamily
import bramerex.ru.zalvitix.util.DateFormatterJson

/**
 * Acts as both the screen's presenter and the interactor's output, so asynchronous quote results
 * arrive through receiveUserQuote and error below. Every view call is a safe call, so results that
 * arrive while no view is attached are not shown.
 */
class AccountPresenterImpl2(interactor: AccountInteractor,
                            private val accountMapper: AccountMapper,
                            private val router: AccountRouter,
                            private val notificationInteractor: NotificationsInteractor,
                            private val depositsInteractor: DepositsBlockInteractor,
                            private val membershipsInteractor: MembershipsBlockInteractor,
                            private val personalManagerInteractor: MorePersonalManagerBlockInteractor
) : BasePresenter<AccountView2, AccountInteractor>(interactor),
    AccountPresenter,
    AccountInteractorOutput {

    /**
     * Presenter-local flag read by checkPurchasedServicesAvailability. It is separate from the
     * UserProfile property of the same name that the apply blocks below set.
     */
    private var isServicesReceived: Boolean = false

    /**
     * Set once the inactive-services request has finished either way. With notActiveServices it
     * lets checkNotActiveServicesAvailability report "loaded and empty".
     */
    private var isInactiveServicesReceived: Boolean = false
    /**
     * Holds the latest inactive-services result. Both callbacks clear it first, so after an error
     * it is empty.
     */
    private val notActiveServices: MutableList<Service> = mutableListOf()

    /**
     * Last quote received from the interactor, kept so updatePersonalInfo can re-render the
     * account data without requesting the quote again.
     */
    private var _quote: String = ""

    /*
        Запросить данные для отображения на экране
     */
    override fun requestProfile(needsUpdate: Boolean) {
        // The full set of requests runs only while deposits are not yet received. Every deposits
        // response, even an error, sets isDepositsReceived, so later calls go straight to the
        // quote.
        if (Settings.MORE_TAB_TYPE != "new2022" && !UserProfile.instance.isDepositsReceived) {
            view?.showProgressBar()
            // These three requests run concurrently. Each marks its own flag on success or error
            // and then checks the other two, so the callback that finds them all set triggers the
            // quote. Example: deposits finish, then the manager, then debts; only the debts
            // callback sees deposits and manager both received.
            requestDebtsAndPurchasedServices(needsUpdate)
            requestDeposits(needsUpdate)
            requestPersonalManager(needsUpdate)
            // Memberships do not affect the progress bar or the quote. The request is skipped only
            // after a successful one, since an error resets isMembershipsReceived to false.
            if (!UserProfile.instance.isMembershipsReceived)
                requestMemberships()
        } else {
            requestProfileQuote(needsUpdate)
            if (!UserProfile.instance.isMembershipsReceived)
                requestMemberships()
        }
    }

    private fun requestMemberships() {
        UserProfile.instance.apply {
            // Marks that a memberships request was made, before its result is known.
            membershipsRequested = true
        }
        membershipsInteractor.getMemberships()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    UserProfile.instance.apply {
                        // Reset on error so that the next requestProfile call tries again.
                        isMembershipsReceived = false
                    }
                    ErrorHandler().handle(it)
                }, onNext = {
                    UserProfile.instance.apply {
                        newMemberships = it
                        isMembershipsReceived = true
                    }
                }
            )
    }

    private fun requestPersonalManager(needsUpdate: Boolean) {
        personalManagerInteractor.requestPersonalManagerInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    UserProfile.instance.apply {
                        // A failure still counts as received, so the completion check is not left
                        // waiting on this request. Inside apply, isDepositsReceived,
                        // isServicesReceived and isDebtsReceived resolve to UserProfile
                        // properties, because the lambda's receiver is searched before the
                        // presenter's own fields.
                        isPersonalManagerReceived = true
                        if (isDepositsReceived && isServicesReceived && isDebtsReceived) {
                            hideProgressBarAndRequestProfileQuote(needsUpdate)
                        }
                    }
                }, onNext = {
                    UserProfile.instance.apply {
                        newPersonalManager = it
                        isPersonalManagerReceived = true
                        if (isDepositsReceived && isServicesReceived && isDebtsReceived) {
                            hideProgressBarAndRequestProfileQuote(needsUpdate)
                        }
                    }
                }
            )
    }

    private fun requestDeposits(needsUpdate: Boolean) {
        depositsInteractor.getDeposits()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    UserProfile.instance.apply {
                        // Mirrors the personal-manager callback: a failure still marks deposits as
                        // received, so the last-finisher check can complete.
                        isDepositsReceived = true
                        if (isDebtsReceived && isServicesReceived && isPersonalManagerReceived) {
                            hideProgressBarAndRequestProfileQuote(needsUpdate)
                        }
                    }
                }, onNext = {
                    UserProfile.instance.apply {
                        newDeposits = it
                        isDepositsReceived = true
                        if (isDebtsReceived && isServicesReceived && isPersonalManagerReceived) {
                            hideProgressBarAndRequestProfileQuote(needsUpdate)
                        }
                    }
                })
    }

    private fun requestDebtsAndPurchasedServices(needsUpdate: Boolean) {
        // Only the presenter's flag is reset here. The UserProfile services flag checked by the
        // other two callbacks is set when this request completes.
        isServicesReceived = false
        notificationInteractor.getUserDebtsAndPurchasedServices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    isServicesReceived = true
                    ErrorHandler().handle(it)
                    UserProfile.instance.apply {
                        // Inside apply these names refer to UserProfile, so this sets the
                        // profile-level debts and services flags. The presenter's own
                        // isServicesReceived was set just before the apply block.
                        isDebtsReceived = true
                        isServicesReceived = true

                        // This callback sets the debts and services flags itself, so it only has
                        // to check the other two.
                        if (isDepositsReceived && isPersonalManagerReceived) {
                            hideProgressBarAndRequestProfileQuote(needsUpdate)
                        }
                    }
                }, onNext = {
                    isServicesReceived = true
                    UserProfile.instance.apply {
                        // The interactor emits a pair: first the debts, second the purchased
                        // services.
                        newDebts = it.first
                        purchasedServices = it.second
                        isDebtsReceived = true
                        isServicesReceived = true
                        if (isDepositsReceived  && isPersonalManagerReceived) {
                            hideProgressBarAndRequestProfileQuote(needsUpdate)
                        }
                    }
                }
            )
    }

    private fun hideProgressBarAndRequestProfileQuote(needsUpdate: Boolean) {
        // The progress bar is hidden here, but when needsUpdate is true requestProfileQuote shows
        // it again until receiveUserQuote or error arrives.
        view?.hideProgressBar()
        requestProfileQuote(needsUpdate)
    }

    private fun requestProfileQuote(needsUpdate: Boolean) {
        // The quote arrives later through receiveUserQuote or error. Meanwhile, when needsUpdate
        // is true, the default items built without a quote are shown under a progress bar.
        interactor.requestProfileQuote(needsUpdate)
        if (needsUpdate) {
            view?.showAccountData(accountMapper.defaultItemsMap(User.getInstance()))
            view?.showProgressBar()
        }
    }



    /////////////// AccountInteractorOutput implementation ////////////////

    override fun receiveUserQuote(quote: String) {
        // Cached so a later profile edit can re-render with the same quote.
        _quote = quote
        view?.showAccountData(accountMapper.map(User.getInstance(), quote))
        view?.hideProgressBar()
    }

    /**
     * Only hides the progress bar; whatever items are already displayed stay on screen.
     */
    override fun error() {
        view?.hideProgressBar()
    }


    override fun membershipClicked2() {
        router.openMembership2(
            UserProfile.instance.userMemberships.map {
                // Converts each stored membership into an entity. An endDate that fails to parse
                // becomes null instead of stopping navigation.
                Membership(
                    id = it.id,
                    name = it.name,
                    status = it.status,
                    endDate = try {
                        DateFormatterJson.parse(it.endDate)
                    } catch (e: Exception) {
                        null
                    },
                    isPerpetual = it.isPerpetual
                )
            }
        )
    }

    override fun purchasedServicesClicked() {
        // When the setting is off, the tap does nothing.
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE) {
            router.openPurchasedServices()
        }
    }

    override fun depositClicked() {
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE) {
            // The deposit and bonus-deposit taps open the same screen with the same full deposit
            // list; only isBonusDeposit differs.
            router.openDepositDetails2(
                UserProfile.instance.userDeposits.map {
                    Deposit(
                        id = it.id,
                        name = it.name,
                        balance = it.balance,
                        bonus = it.bonus,
                    )
                },
                isBonusDeposit = false
            )
        }
    }

    override fun bonusDepositClicked() {
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE) {
            router.openDepositDetails2(
                UserProfile.instance.userDeposits.map {
                    Deposit(
                        id = it.id,
                        name = it.name,
                        balance = it.balance,
                        bonus = it.bonus,
                    )
                },
                isBonusDeposit = true
            )
        }
    }

    override fun historyClicked() {
        // The history screen is chosen from a global setting, not from anything on this screen.
        when (HistorySettings.SCREEN_TYPE) {
            HistoryScreenType.ALL -> {
                router.openAllHistory()
            }
            HistoryScreenType.TRAININGS -> {
                router.openTrainingsHistory()
            }
            HistoryScreenType.VISITS -> {
                router.openVisitsHistory()
            }
        }
    }

    override fun exitClicked() {
        // UserFamily is cleared right after exit is called, without waiting for the callback that
        // opens the more screen.
        interactor.exit { router.openMoreFragment() }
        UserFamily.instance.clear()
    }

    override fun commonDebtClicked() {
        router.openDebtsFragment()
    }

    override fun loyaltyClicked(item: BonusInfoItem) {
        router.openBonusInfo(item)
    }

    override fun personalManagerClicked(item: PersonalManager) {
        router.openPersonalManager(item)
    }

    override fun settingsClicked() {
        router.openAccountSettings()
    }

    override fun openEditStatus(quote: String, callback: EditProfileStatusCallback) {
        router.openEditPullup(quote, callback)
    }


    override fun myFamilyClicked(listener: AccountFragment2.UserChangedListener) {
        router.openMyFamily(listener)
    }

    override fun personalSerivceClicked(service: Service) {
        // A service with an employee id opens that coach directly. Otherwise a service with a
        // non-blank id opens a coach list for it. If both are blank, the tap does nothing.
        // Whitespace-only ids count as blank.
        if (service.employeeId.trim().isNotEmpty()) {
            router.openCoachFragment(service.employeeId)
        } else if (!service.id.trim().isBlank()) {
            router.openServiceCoaches(
                bramerex.ru.zalvitix.base.entity.Service(
                    id = service.id,
                    name = service.name,
                    status = service.status,
                    count = service.count,
                    duration = service.duration,
                    endDate = try {
                        // An unparseable end date is passed on as null.
                        DateFormatterJson.parse(service.endDate)
                    } catch (e: Exception) {
                        null
                    },
                    serviceType = service.serviceType,
                    employeeId = service.employeeId
                )
            )
        }
    }

    override fun groupServiceClicked(service: Service) {
        if (!service.id.trim().isBlank()) {
            // The selected service id is stored in the shared Filter singleton. The whole filter
            // is then serialized to JSON and written synchronously with commit, under a key equal
            // to the preferences file name, before the schedule screen opens.
            Filter.instance.serviceId = service.id
            val json = Gson().toJson(Filter.instance)
            ZalviTixApp.appContext.getSharedPreferences(
                Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE
            ).edit().apply {
                putString(Filter.FILTER_SHARED_PREFERENCE, json.toString())
            }.commit()
            router.openScheduleWithService(
                bramerex.ru.zalvitix.base.entity.Service(
                    id = service.id,
                    name = service.name,
                    status = service.status,
                    count = service.count,
                    duration = service.duration,
                    endDate = try {
                        DateFormatterJson.parse(service.endDate)
                    } catch (e: Exception) {
                        null
                    },
                    employeeId = service.employeeId,
                    serviceType = service.serviceType
                )
            )
        }
    }

    /**
     * Same default list that requestProfileQuote shows while the quote loads.
     */
    override fun getDefaultItems(): List<Any> = accountMapper.defaultItemsMap(User.getInstance())

    override fun getClientPurchasedServices() {
        // Uses the services already stored on UserProfile, with no network request, and marks them
        // as received.
        isServicesReceived = true
        view?.setData(
            UserProfile.instance.userServices,
            checkNotActiveServicesAvailability()
        )
    }

    private fun checkNotActiveServicesAvailability(): Boolean {
        // True only when the inactive request has finished and produced nothing. Example: before
        // any response it is false; after an error it is true, because the list was cleared; after
        // a response with two services it is false.
        return isInactiveServicesReceived && notActiveServices.isEmpty()
    }


    override fun changeProfileClicked() {
        router.openChangeProfile()
    }

    override fun updatePersonalInfo() {
        view?.showProgressBar()
        // On success the new data is saved locally, merged into the User singleton, and
        // re-rendered with the cached _quote. On failure the view gets updateProfileError.
        interactor.updatePersonalInfo()
            .doFinally {
                // doFinally runs after either outcome, so the progress bar is hidden on both
                // paths.
                view?.hideProgressBar()
            }
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.updateProfileError()
                },
                onNext = {
                    interactor.updateProfileLocalData(it)
                    changeUserInstance(it)
                    view?.showAccountData(
                        accountMapper.map(
                            User.getInstance(),
                            _quote
                        )
                    )
                }
            )
    }

    override fun requestNotActiveServices() {
        // Both callbacks replace the list and set the flag before notifying the view. Each also
        // passes the purchased-services state, so the view can tell whether both lists are empty.
        notificationInteractor.requestNotActiveServices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    with(notActiveServices) {
                        // After a failure, any inactive services from an earlier response are
                        // discarded.
                        clear()
                    }
                    isInactiveServicesReceived = true
                    ErrorHandler().handle(it)

                    view?.notActiveServicesReceived(
                        notActiveServices,
                        checkPurchasedServicesAvailability()
                    )
                }, onNext = {
                    with(notActiveServices) {
                        // The list is replaced, not appended to, so repeated requests do not
                        // duplicate entries.
                        clear()
                        addAll(it)
                    }
                    isInactiveServicesReceived = true
                    view?.notActiveServicesReceived(
                        notActiveServices,
                        checkPurchasedServicesAvailability()
                    )
                }
            )
    }

    fun checkPurchasedServicesAvailability(): Boolean {
        // Mirrors checkNotActiveServicesAvailability. It reads the presenter's flag but the
        // service list stored on UserProfile.
        return isServicesReceived && UserProfile.instance.userServices.isEmpty()
    }

    override fun activateServiceClicked(serviceId: String) {
        view?.showProgressBar()
        // Both callbacks hide the progress bar. Success only notifies the view; no service list is
        // refreshed here.
        notificationInteractor.activateService(serviceId)
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.activateServiceSuccess()
                }
            )
    }


    override fun requestServices() {
        // Reset before the request so checkPurchasedServicesAvailability reports false while
        // loading.
        isServicesReceived = false
        // On error the flags are still set and the view receives an empty list, but
        // UserProfile.purchasedServices keeps its previous value. On success that list is
        // replaced.
        notificationInteractor.getUserPurchasedServices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    isServicesReceived = true
                    UserProfile.instance.isServicesReceived = true
                    view?.setData(emptyList(), checkNotActiveServicesAvailability())
                },
                onNext = {
                    isServicesReceived = true
                    UserProfile.instance.isServicesReceived = true
                    UserProfile.instance.purchasedServices = it
                    view?.setData(it, checkNotActiveServicesAvailability())
                }
            )
    }

    private fun changeUserInstance(data: ProfileInfoDto) {
        // Each field keeps its current value when the dto's value is null. Example: a dto with
        // only phone set changes the phone and leaves the name, email and the rest unchanged.
        User.getInstance().run {
            name = data.name ?: name
            lastName = data.lastName ?: lastName
            secondName = data.secondName ?: secondName
            birthDate = data.birthDate ?: birthDate
            phone = data.phone ?: phone
            gender = data.gender ?: gender
            tin = data.tin ?: tin
            imageURL = data.imageUrl ?: imageURL
            email = data.email ?: email
            crmId = data.crmId ?: crmId
        }
    }
}
