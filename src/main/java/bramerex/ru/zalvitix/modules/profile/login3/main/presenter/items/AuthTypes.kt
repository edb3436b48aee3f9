/*
 * Verification methods that each verify-type item is tagged with.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items

enum class AuthTypes {
    SMS, TELEGRAM, VIBER, VK,
    EXTERNAL_CALL,
    INTERNAL_CALL,
    RECEPTION
}
