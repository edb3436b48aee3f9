/*
 * Builds the fixed list of five selectable languages. Each entry gets a flag drawable from the
 * given context's resources, a display name and an ISO code. The entry whose code matches
 * getCurrentAppLanguage() is marked as checked.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.presenter.mapper

import android.content.Context
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.model.AppLanguageItem
import bramerex.ru.zalvitix.util.getCurrentAppLanguage

class AppLanguageMapperImpl(
        val context: Context
) : AppLanguageMapper {

    /**
     * The getter has no backing field, so every read creates new items and reloads the drawables.
     */
    override val appLanguages: List<AppLanguageItem>
        get() {
            // Read once per access, so all five items are compared against the same value.
            val currentLang = getCurrentAppLanguage()
            return listOf(
                    AppLanguageItem(context.resources.getDrawable(R.drawable.flag_ru), "Русский", "ru"),
                    AppLanguageItem(context.resources.getDrawable(R.drawable.flag_en), "English", "en"),
                    AppLanguageItem(context.resources.getDrawable(R.drawable.flag_uk), "Українська", "uk"),
                    AppLanguageItem(context.resources.getDrawable(R.drawable.flag_kz), "Қазақ", "kk"),
                    AppLanguageItem(context.resources.getDrawable(R.drawable.flag_kg), "Кыргызча", "ky")
            ).onEach {
                // Exact string match: with current "en" only English is checked; a code outside
                // these five leaves every item unchecked.
                it.isChecked = currentLang == it.iso
            }
        }

}
