/*
 * A deprecated block that shows a tappable QR-code tile. `initialize` paints a gradient from the
 * two primary colours and makes a tap open `QRCodeFragment`. It then marks the block finished and
 * hides its skeleton straight away, because nothing is fetched.
 */
package bramerex.ru.zalvitix.blocks.qr_code_block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.QrCodeBlockBinding
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeFragment
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

@Deprecated(message = "Club cards block uses same logic")
class QRCodeBlock : BaseBlock {

    private val binding: QrCodeBlockBinding =
        QrCodeBlockBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The skeleton is visible from construction and is removed only in `initialize`.
     */
    private val blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root)
        .load(R.layout.qr_code_block_skeleton)
        .angle(0).color(R.color.shimmer).show()


    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.imageView2.background = UIUtils.createGradientBackground(
            intArrayOf(
                Settings.COLOR_PRIMARY,
                Settings.COLOR_PRIMARY_DARK
            )
        )
        binding.qrCodeBlock.setOnClickListenerHaptic {
            openQrCode()
        }

        // Finished is set at once because the block depends on no remote data.
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    private fun openQrCode() {
        showScreen(QRCodeFragment())
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
}
