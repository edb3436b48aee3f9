/*
 * Turns a map of flag states into the fixed, flat row list for the account settings screen. The
 * order is: advertising header and switch; confidentiality header with the community and chat
 * switches; storage header with clear-cache and remove-data rows; token row; an optional language
 * row; and the exit button. LineDividerItem and EmptySpaceItem rows separate the sections, with
 * the spacer heights 8, 16 or 32 passed directly. Each switch reads one map key and falls back to
 * false.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.mapper

import android.content.Context
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.AdvertisementAgreementSetting
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.AllowedClientsToWriteSettings
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.ChangeAppLanguageItem
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.ClearCacheItem
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.CommunityFeatureDisplayAgreementSetting
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.RemoveAllDataItem
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.ShowFcmHmsTokensItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.ExitButtonItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem
import bramerex.ru.zalvitix.util.lessThanAndroid13

class AccountSettingsMapperImpl(
    val context: Context
) : AccountSettingsMapper {

    /**
     * Only "advertisement", "community" and "chatAgreementStatus" are read, and other keys are
     * ignored. An empty map gives three unchecked switches. For example, mapOf("community" to
     * true) checks only the community row. The result is typed List<Any>, so consumers must tell
     * rows apart by their class.
     */
    override fun mapSettings(map: Map<String, Boolean>): List<Any> {
        val items = mutableListOf<Any>()

        items.add(LineDividerItem())
        items.add(EmptySpaceItem(16))
        items.add(HeaderItem2(context.getString(R.string.advertising_mailings_text)))
        items.add(EmptySpaceItem(16))
        items.add(LineDividerItem())
        // Unlike the two confidentiality switches below, this row is built without the context.
        items.add(AdvertisementAgreementSetting(map["advertisement"] ?: false))
        items.add(LineDividerItem())
        items.add(EmptySpaceItem(16))
        items.add(HeaderItem2(context.getString(R.string.cnfidentiality_text)))
        items.add(EmptySpaceItem(16))
        items.add(LineDividerItem())
        items.add(
            CommunityFeatureDisplayAgreementSetting(
                map["community"] ?: false, context
            )
        )
        items.add(EmptySpaceItem(16))
        items.add(
            AllowedClientsToWriteSettings(
                map["chatAgreementStatus"] ?: false, context
            )
        )
        items.add(LineDividerItem())
        items.add(EmptySpaceItem(16))
        items.add(HeaderItem2(context.getString(R.string.clear_storage_title_text)))
        items.add(EmptySpaceItem(16))
        items.add(LineDividerItem())
        items.add(ClearCacheItem())
        items.add(EmptySpaceItem(8))
        items.add(LineDividerItem())
        items.add(RemoveAllDataItem())
        items.add(EmptySpaceItem(16))
        items.add(LineDividerItem())
        items.add(ShowFcmHmsTokensItem())
        items.add(EmptySpaceItem(16))
        items.add(LineDividerItem())
        // The language row, its 8 spacer and its divider are added only when lessThanAndroid13()
        // returns false. That makes the list three entries longer on those devices.
        if (!lessThanAndroid13()) {
            items.add(ChangeAppLanguageItem())
            items.add(EmptySpaceItem(8))
            items.add(LineDividerItem())
        }
        items.add(EmptySpaceItem(16))
        items.add(ExitButtonItem())
        // The list always ends with this 32 spacer after the exit button.
        items.add(EmptySpaceItem(32))
        return items
    }

}
