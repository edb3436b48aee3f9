/*
 * Builds the VK option, tagged VK, from a drawable and two strings read via the app context at
 * construction.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp

class VkVerifyTypeItem(type: String) : VerifyTypeItem(
    R.drawable.ic_vk,
    ZalviTixApp.appContext.getString(R.string.vk_verification),
    ZalviTixApp.appContext.getString(R.string.vk_verification_helper_text),
    type,
    AuthTypes.VK
)
