/*
 * One login method shown as a card: an icon resource, title, helper text, type key and auth
 * method.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items

import androidx.annotation.DrawableRes

open class VerifyTypeItem(
    @DrawableRes val icon: Int,
    val title: String,
    val helperText: String,
    val type: String,
    val authMethod: AuthTypes
)
