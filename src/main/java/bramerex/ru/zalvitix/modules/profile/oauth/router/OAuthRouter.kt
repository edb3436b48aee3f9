/*
 * Navigation the OAuth login needs: the user data input screen.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.router

interface OAuthRouter {
    fun openUserInputData()
}
