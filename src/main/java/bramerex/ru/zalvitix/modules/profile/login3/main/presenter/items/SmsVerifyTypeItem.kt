/*
 * Builds the SMS option, tagged SMS, from a drawable and two strings read through the app context
 * at construction.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp

class SmsVerifyTypeItem(type: String) : VerifyTypeItem(
    R.drawable.verification_type_sms_icon,
    ZalviTixApp.appContext.getString(R.string.sms_verification),
    ZalviTixApp.appContext.getString(R.string.sms_verification_helper_text),
    type,
    AuthTypes.SMS
)
