/*
 * Login modes; Gson matches JSON strings to these constant names exactly.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

enum class LoginFlow {
    SMS,
    PASSWORD,
    SMS_AND_PASSWORD,
    FITPASS_SMS,
    OAUTH,
    VOICE_SMS,
    MULTI
}
