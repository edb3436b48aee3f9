/*
 * Turns a list of type strings into verify option items, keeping the input order and appending a
 * reception option at the end. Each string is compared against the private constants, and the
 * matching item receives that same string as its type.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.mapper

import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.IncomingVerifyTypeItem
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.OutgoingCallVerifyTypeItem
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.ReceptionVerifyTypeItem
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.SmsVerifyTypeItem
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.TelegramVerifyTypeItem
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.VerifyTypeItem
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.ViberVerifyTypeItem
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.VkVerifyTypeItem

class InitVerifyTypesMapperImpl : InitVerifyTypesMapper {


    override fun mapVerifyTypes(items: List<String>): List<VerifyTypeItem> {
        val mappedList = mutableListOf<VerifyTypeItem>()

        items.forEach {
            // Matching is exact and case-sensitive; unknown strings, and "reception" itself, add
            // nothing, while a repeated string adds a repeated item.
            when (it) {
                SMS -> mappedList.add(SmsVerifyTypeItem(SMS))
                TELEGRAM -> mappedList.add(TelegramVerifyTypeItem(TELEGRAM))
                VIBER -> mappedList.add(ViberVerifyTypeItem(VIBER))
                VK -> mappedList.add(VkVerifyTypeItem(VK))
                EXTERNAL_CALL -> mappedList.add(OutgoingCallVerifyTypeItem(EXTERNAL_CALL))
                INTERNAL_CALL -> mappedList.add(IncomingVerifyTypeItem(INTERNAL_CALL))
            }
        }

        // Added unconditionally, so the result is never empty: ["vk", "sms", "foo"] becomes Vk,
        // Sms, Reception, and an empty input gives just Reception.
        mappedList.add(ReceptionVerifyTypeItem(RECEPTION))

        return mappedList
    }

    /**
     * These values must equal the incoming strings exactly, or the matching entries are dropped
     * without notice.
     */
    companion object {

        private const val TELEGRAM = "telegram"
        private const val VK = "vk"
        private const val VIBER = "viber"
        private const val EXTERNAL_CALL = "external_call"
        private const val INTERNAL_CALL = "internal_call"
        private const val SMS = "sms"
        private const val RECEPTION = "reception"
    }

}
