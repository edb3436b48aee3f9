/*
 * Contract that turns the consent-flag map into the settings screen's list items.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.mapper

interface AccountSettingsMapper {
    /** Keys: "advertisement", "community", "chatAgreementStatus" */
    fun mapSettings(map: Map<String, Boolean>): List<Any>
}
