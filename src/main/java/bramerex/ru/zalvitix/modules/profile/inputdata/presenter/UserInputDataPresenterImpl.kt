/*
 * Drives the profile input form. A submission is either stored in the shared User object and
 * routed to SMS input, or handed to the interactor. The interactor output callbacks then update
 * the view, navigate or show error dialogs. Field metadata fills two shared lists that the view
 * reads. Each load or failure then refreshes the view from User.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.presenter

import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor.UserInputDataInteractor
import bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor.UserInputDataInteractorOutput
import bramerex.ru.zalvitix.modules.profile.inputdata.router.UserInputDataRouter
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.CommonUtils

class UserInputDataPresenterImpl(
        interactor: UserInputDataInteractor?,
        private val router: UserInputDataRouter,
        private val resourcesProvider: ResourcesProviderImpl) : UserInputDataPresenter(interactor),
        UserInputDataInteractorOutput {

    /**
     * Replaced by the first element of each metadata emission, and empty until one arrives.
     */
    private val editableFields: MutableList<String> = mutableListOf()
    /**
     * Replaced by the second element of each metadata emission.
     */
    private val requiredFields: MutableList<String> = mutableListOf()

    override fun submitTapped(user: UserData) {
        // An empty email passes. Only a non-empty, invalid address stops submission with a dialog.
        if (user.email.isNotEmpty() && !CommonUtils.isEmailValid(user.email)) {
            view.hideProgressBar()
            view.showDialog("",
                            resourcesProvider.getString(R.string.profile_inputdata_alert_message_input_valid_email))
            return
        }

        view?.let {
            it.showProgressBar()

            // With a phone number entered, the data is kept locally and the SMS input is opened instead of submitting
            if (it.getPhone().isNotEmpty()) {
                // Only these six fields are copied into User here. Email, image and phone are not.
                User.instance.name = user.name
                User.instance.lastName = user.lastName
                User.instance.birthDate = user.birthDate
                User.instance.gender = user.gender
                User.instance.secondName = user.secondName
                User.instance.tin = user.tin

                router.openSmsInput(it.getPhone(), it.getAdsAgreementStatus())
                return
            }
        }

        // Reached when the view is null or its phone is empty.
        interactor.submitUser(user)
    }

    override fun skipTapped() {
        router.openPendingModule()
    }

    override fun vkTapped() {}

    override fun openGenderChoice(listener: OnGenderChooseListener) {
        router.openGenderChoice(listener)
    }

    override fun requestProfileMetaData() {
        // On error the view is still refreshed from User and the field lists keep their previous
        // contents. Each emission replaces both lists entirely before the refresh.
        interactor.getProfileMetaData().subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.updateView(getUserData())
                },
                onNext = {
                    editableFields.clear()
                    editableFields.addAll(it.first)

                    requiredFields.clear()
                    requiredFields.addAll(it.second)

                    view?.updateView(getUserData())
                }
        )
    }

    /**
     * Returns the live mutable list, so holders see later metadata updates.
     */
    override fun getRequiredFields(): List<String> {
        return requiredFields
    }

    override fun getEditableFields(): List<String> {
        return editableFields
    }

    /**
     * Builds form data from User, leaving imageChanged false, image empty and clubName empty.
     */
    private fun getUserData(): UserData {
        val firstName = User.instance.name
        val lastName = User.instance.lastName
        val email = User.instance.email
        val birthDate = User.instance.birthDate
        val gender = User.instance.gender
        val secondName = User.instance.secondName
        val tin = User.instance.tin

        return UserData(
                name = firstName,
                lastName = lastName,
                gender = gender,
                email = email,
                birthDate = birthDate,
                secondName = secondName,
                phone = User.instance.phone,
                tin = tin,
                imageUrl = User.instance.imageURL
        )
    }

    override fun successChangeUserData() {
        val target = view?.getTarget()

        // Any other target, including null, leaves the progress bar shown and does nothing else.
        when (target) {
            "AUTH" -> {
                view?.hideProgressBar()
                router.openWelcomeFragment(User.instance.getFullName(), User.instance.imageURL)
            }
            "EDIT" -> {
                view?.back()
                view?.hideProgressBar()
                view?.showToast(resourcesProvider.getString(R.string.profile_inputdate_toast_data_saved))
            }
        }
    }

    override fun authFailed() {
        router.openLogin()
    }

    override fun errorChangeUserData() {
        view?.hideProgressBar()
        view?.showDialog(resourcesProvider.getString(R.string.profile_inputdata_alert_title_network_problem),
                         resourcesProvider.getString(R.string.profile_inputdata_alert_message_try_later))
    }

    override fun requestUserData() {
        interactor.requestUserData()
    }

    /**
     * Passes the delivered data straight to the view without writing it into User.
     */
    override fun receivedUserData(user: UserData) {
        view?.updateView(user)
    }

}
