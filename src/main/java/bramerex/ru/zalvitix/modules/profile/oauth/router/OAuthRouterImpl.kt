/*
 * Opens the user data input screen after an OAuth login.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment2

class OAuthRouterImpl(private val fragmentNavigator: FragmentNavigator) : OAuthRouter {

    override fun openUserInputData() {
        // The screen starts with an empty first value and empty lists, the club's default ads
        // agreement status, and AUTH as the last argument.
        fragmentNavigator.changeFragment(
            UserInputDataFragment2.newInstance(
                "",
                ClubSettings.get().adsAgreement.defaultStatus,
                emptyList(),
                emptyList(),
                "AUTH"
            )
        )
    }
}
