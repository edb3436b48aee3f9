/*
 * Renders the account settings as one RecyclerView list driven by LastAdapter, whose row types map
 * each item class to a layout and a click action. The presenter loads the flags and pushes a ready
 * item list into showSettings. A tap on a consent switch is sent to the presenter and flipped
 * locally at once, and the presenter reloads the list if sending fails. Cache clearing, full data
 * removal and the logout confirmation are handled here; everything else is delegated to the
 * presenter.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.view

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.AccountSettingsFragmentBinding
import bramerex.ru.zalvitix.modules.profile.account_settings.AccountSettingsAssembler
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.AccountSettingsPresenter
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
import bramerex.ru.zalvitix.ui.components.items.SettingsItem

/**
 * Account settings: ads consent, visibility in the community, who may write in the chat,
 * cache and data removal, the push token, the app language and the logout.
 */
class AccountSettingsFragment : BaseFragment<AccountSettingsPresenter>(), AccountSettingsView {

    private lateinit var binding: AccountSettingsFragmentBinding

    /**
     * Backing list shared with the adapter; it is refilled in place, so the adapter keeps reading
     * the same list object.
     */
    private val items = mutableListOf<Any>()

    private val adapter: LastAdapter

    /**
     * The adapter and its row types are built at construction, before any view exists; click
     * handlers read presenter only when a row is tapped.
     */
    init {
        // One row type serves all three consent items, so the switch logic lives in this one
        // handler.
        val settingType = Type<ViewDataBinding>(R.layout.component_setting_item)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // The value sent is the negation of the current state, read before the local flip
                // below: a checked row (true) sends false and then shows as unchecked.
                when (val item = items[it.adapterPosition]) {
                    is AdvertisementAgreementSetting -> presenter.changeAdvAgreementStatus(!item.isChecked)
                    is CommunityFeatureDisplayAgreementSetting -> presenter.changeCommunitySettingStatus(!item.isChecked)
                    is AllowedClientsToWriteSettings -> presenter.changeChatAgreementStatus(!item.isChecked)
                }
                (items[it.adapterPosition] as? SettingsItem)?.let { item -> item.isChecked = !item.isChecked }
                // Only this row is rebound, so its switch redraws with the flipped state; a failed
                // request later replaces the whole list through a reload.
                adapter.notifyItemChanged(it.adapterPosition)
            }

        // Three row types share the debug-menu layout and differ only in their click actions.
        val clearCacheType = Type<ViewDataBinding>(R.layout.component_settings_debug_menu)
            .onClick { clearCache() }

        val removeAllDataType = Type<ViewDataBinding>(R.layout.component_settings_delete_account)
            .onClick { askToRemoveAllData() }

        // The long-click listener is set on every bind, so a recycled row always carries it.
        val tokensType = Type<ViewDataBinding>(R.layout.component_settings_debug_menu)
            .onBind {
                // A long press opens the backend URL editor (for testing builds)
                it.itemView.setOnLongClickListener { presenter.changeBackendUrlClicked(); true }
            }
            .onClick { presenter.showFcmHmsTokens() }

        val languageType = Type<ViewDataBinding>(R.layout.component_settings_debug_menu)
            .onClick { presenter.changeAppLanguageClicked() }

        val exitType = Type<ViewDataBinding>(R.layout.component_exit_button)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                askToExit()
            }

        // Each map call ties an item class either to a plain layout or to one of the row types
        // built above.
        adapter = LastAdapter(items, BR.item)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<LineDividerItem>(R.layout.component_line_divider)
            .map<HeaderItem2>(R.layout.component_header_item2)
            .map<AdvertisementAgreementSetting>(settingType)
            .map<CommunityFeatureDisplayAgreementSetting>(settingType)
            .map<AllowedClientsToWriteSettings>(settingType)
            .map<ClearCacheItem>(clearCacheType)
            .map<RemoveAllDataItem>(removeAllDataType)
            .map<ShowFcmHmsTokensItem>(tokensType)
            .map<ChangeAppLanguageItem>(languageType)
            .map<ExitButtonItem>(exitType)
    }

    override fun initPresenter() {
        AccountSettingsAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AccountSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.settings_title))
        showToolbarBackButton(true)
        adapter.into(binding.settingsListView)
    }

    override fun requestData() {
        presenter.requestSettings()
    }

    override fun showSettings(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        // A full refresh is used because the new list may differ from the old one in length and
        // order.
        adapter.notifyDataSetChanged()
    }

    private fun clearCache() {
        val context = context ?: return
        // Glide requires the disk cache to be cleared off the main thread and the memory cache on
        // it, which is why the two calls are split.
        Thread { Glide.get(context).clearDiskCache() }.start()
        Glide.get(context).clearMemory()
        // The app's cache directory is deleted on the calling thread; the toast then shows while
        // the disk-cache thread may still be running.
        context.cacheDir.deleteRecursively()
        showToast(getString(R.string.settings_cache_cleared))
    }

    private fun askToRemoveAllData() {
        showDialog(
            message = getString(R.string.settings_remove_all_data_question),
            positiveButton = getString(R.string.button_text_yes),
            negativeButton = getString(R.string.button_text_no),
            listener = DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    (context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                        ?.clearApplicationUserData()
                }
            }
        )
    }

    private fun askToExit() {
        showDialog(
            message = getString(R.string.profile_do_you_want_to_leave),
            positiveButton = getString(R.string.button_text_yes),
            negativeButton = getString(R.string.button_text_no),
            listener = DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) presenter.exitClicked()
            }
        )
    }
}
