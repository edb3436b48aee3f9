/*
 * One row of the language list: flag icon, display name, ISO code and a mutable checked flag that
 * defaults to false.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.model

import android.graphics.drawable.Drawable

data class AppLanguageItem(
        val icon: Drawable?,
        val languageName: String,
        val iso: String,
        var isChecked: Boolean = false
)
