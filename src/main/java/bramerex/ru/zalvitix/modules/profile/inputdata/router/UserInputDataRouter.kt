/*
 * Navigation contract of the user data screen: SMS code entry, a gender picker that reports back
 * through a listener, and the welcome screen.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener

interface UserInputDataRouter : BaseRouter {
    fun openSmsInput(phone: String, status: Boolean)
    fun openGenderChoice(listener: OnGenderChooseListener)
    fun openWelcomeFragment(fullName: String, imageUrl: String)
}
