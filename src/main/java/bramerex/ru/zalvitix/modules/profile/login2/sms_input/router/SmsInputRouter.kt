/*
 * Navigation out of SMS code entry: to the welcome screen, or to the user data form with two field
 * lists.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.router

import bramerex.ru.zalvitix.base.BaseRouter

interface SmsInputRouter : BaseRouter {
    fun openWelcomeFragment(fullName: String, imageUrl: String)
    fun openUserInputDataModule(requiredFields: List<String>, editableFields: List<String>)
}
