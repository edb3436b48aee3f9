/*
 * Once initialized, the block sets its version line and binds the agreement tap, with haptic
 * feedback, to open the agreement link outside the app. It then marks itself loaded.
 */
package bramerex.ru.zalvitix.blocks.closing_text_block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.ClosingTextBlockBinding
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/** The end of the home screen: the link to the personal data agreement and the app's version. */
class ClosingTextBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBlock(context, attrs) {

    private val binding = ClosingTextBlockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        binding.appVersionText.text = versionText()
        binding.agreementText.setOnClickListenerHaptic {
            openUrlExternal(Settings.DEFAULT_PERSONAL_AGREEMENT)
        }
        // Loading is marked finished at once, since everything shown here is read locally.
        setFinishedLoading(true)
    }

    /**
     * Joins the localized label, a space and the package's versionName. Any exception while
     * reading the package info leaves the line blank.
     */
    private fun versionText(): String = try {
        val packageInfo = ZalviTixApp.appContext.packageManager
            .getPackageInfo(ZalviTixApp.appContext.packageName, 0)
        "${context.getString(R.string.version_text)} ${packageInfo.versionName}"
    } catch (e: Exception) {
        ""
    }
}
