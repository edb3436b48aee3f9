/*
 * A settings toggle asking whether the client's profile may be shown to other clients. Only the
 * initial checked state varies.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter.items

import bramerex.ru.zalvitix.ui.components.items.SettingsItem

class CommunityFeatureDisplayAgreementSetting(isChecked: Boolean): SettingsItem(
  title = "Показывать меня другим клиентам",
  desc = "Отображать мой профиль в списке участников групповых тренировок",
  isChecked = isChecked
)
