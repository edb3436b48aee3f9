/*
 * The single action of the welcome screen: the continue button.
 */
package bramerex.ru.zalvitix.modules.profile.welcome.presenter

interface WelcomePresenter {
    fun continueBtnClicked()
}
