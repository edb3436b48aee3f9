/*
 * Builds the Telegram option, tagged TELEGRAM, from a drawable and two strings read through the
 * app context at construction.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp

class TelegramVerifyTypeItem(type: String) : VerifyTypeItem(
    R.drawable.telegram_icon,
    ZalviTixApp.appContext.getString(R.string.telegram_verification),
    ZalviTixApp.appContext.getString(R.string.telegram_verification_helper_text),
    type,
    AuthTypes.TELEGRAM
)
