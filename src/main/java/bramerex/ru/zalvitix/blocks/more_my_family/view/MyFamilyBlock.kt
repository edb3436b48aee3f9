/*
 * Provides the "my family" block: a custom view that inflates its layout into itself and shows a
 * skeleton placeholder as soon as it is built. `initialize` paints the icon with a gradient of the
 * primary colors. `requestData` calls `showBlock(0)` directly. `showBlock` enables the card tap
 * that opens `MyFamilyFragment`, marks the block as loaded and removes the skeleton. The same path
 * runs when the presenter reports a family size.
 */
package bramerex.ru.zalvitix.blocks.more_my_family.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_my_family.MyFamilyBlockAssembler
import bramerex.ru.zalvitix.blocks.more_my_family.presenter.MyFamilyBlockPresenter
import bramerex.ru.zalvitix.databinding.MyFamilyBlockLayoutBinding
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class MyFamilyBlock
constructor(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs), MyFamilyBlockView {

    private lateinit var presenter: MyFamilyBlockPresenter
    // Inflated with `attachToRoot` true, so the layout becomes a child of this block.
    private val binding: MyFamilyBlockLayoutBinding =
        MyFamilyBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // Declared after `binding` because property initializers run in order, and `binding.root` must
    // exist before the skeleton binds to it. `show()` makes the placeholder visible from
    // construction onward.
    private val blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root)
        .load(R.layout.my_family_block_skeleton)
        .angle(0)
        .color(R.color.shimmer)
        .show()

    override fun initPresenter() {
        presenter = MyFamilyBlockAssembler().assemble(this)
    }

    override fun requestData() {
        showBlock(0)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.myFamilyIcon.background = UIUtils.createGradientBackground(
            arrayOf(
                Settings.COLOR_PRIMARY,
                Settings.COLOR_PRIMARY_DARK
            ).toIntArray()
        )
    }

    // `size` is not used. The click listener is set again on each call and replaces the previous
    // one.
    override fun showBlock(size: Int) {
        binding.myFamilyCard.setOnClickListenerHaptic {
            showScreen(MyFamilyFragment())
        }
        // Set before hiding the skeleton so the base block sees loading as finished.
        isFinishedLoading = true
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }
}
