/*
 * Builds a screen as a vertical stack of blocks, one per BaseItem, inside contentLayout, and
 * tracks when every block reports it has finished loading. setupScreen either rebuilds the blocks
 * from the data or, on a soft reload, asks the existing blocks to refetch. Each block's
 * finishLoadingSubject calls checkLoadingFinished. Once all blocks are done, that removes the
 * skeletons, applies the hide-if-next-hidden rule and reveals the content.
 */
package bramerex.ru.zalvitix.screens.any_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.ScreenAnyBinding

open class AnyScreen<T : Any> : BaseFragment<T>(), AnyScreenView {
    private var _binding: ScreenAnyBinding? = null
    protected lateinit var binding: ScreenAnyBinding
    /**
     * When true, setupScreen shows the progress bar and hides the content until every block has
     * finished loading.
     */
    protected var isFullContentLoadingNeeded = false
    /**
     * When true and blocks already exist, setupScreen refreshes those blocks instead of recreating
     * them from the data.
     */
    protected var softReload = false
    protected val blocks: MutableList<BaseBlock> = mutableListOf()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The inflated layout is reused; detach it from its previous parent first
        if (_binding == null) {
            _binding = ScreenAnyBinding.inflate(inflater, container, false)
        }
        if (_binding!!.root.parent != null) {
            (_binding!!.root.parent as ViewGroup).removeView(_binding!!.root)
        }
        binding = _binding!!
        return binding.root
    }

    override fun setupScreen(data: List<BaseItem>) {
        if (isFullContentLoadingNeeded) {
            showProgressBar()
            binding.contentLayout.visibility = View.GONE
        }

        // A soft reload ignores the data argument entirely; the existing block list and its views
        // are kept.
        if (blocks.isNotEmpty() && softReload) {
            blocks.forEach { block ->
                block.softRequestData()
                block.finishLoadingSubject.subscribeBy(
                    onNext = { isFinished ->
                        if (isFinished) {
                            checkLoadingFinished()
                        }
                    }
                )
            }
        } else {
            if (blocks.isNotEmpty()) {
                binding.contentLayout.removeAllViews()
            }
            blocks.clear()
            // Without an attached context no blocks are built, and the block list stays empty.
            context?.let { context ->
                data.forEach { item ->
                    val block = BlockFactory.getBlock(context, item)
                    binding.contentLayout.addView(block as View)
                    block.finishLoadingSubject.subscribeBy(
                        onNext = { isFinished ->
                            if (isFinished) {
                                checkLoadingFinished()
                            }
                        }
                    )
                    // The finish listener is attached before initialize, so a finish signal
                    // emitted while initializing still reaches checkLoadingFinished.
                    block.initialize(item)
                    block.hideBlockIfNextIsHidden = item.hideBlockIfNextIsEmpty
                    blocks.add(block)
                }
            }
        }
    }

    override fun navigateToScreen(screen: Fragment, backstack: Boolean, view: View) {
        // The navigator comes from the BaseFragment that hosts the given view, not from this
        // screen. The cast throws if that host is not a BaseFragment.
        val container = FragmentManager.findFragment<Fragment>(view) as BaseFragment<*>
        if (backstack) {
            container.fragmentNavigator.changeFragment(screen)
        } else {
            container.fragmentNavigator.changeFragmentNoBackStack(screen)
        }
    }

    protected fun checkLoadingFinished() {
        // This return leaves checkLoadingFinished itself, not just the lambda, so nothing below
        // runs while any block is still loading.
        blocks.forEach { block -> if (!block.isFinishedLoading) return }
        blocks.forEach { block -> block.hideBlockSkeleton() }
        onLoadingFinished()
    }

    // Hides a block flagged to disappear when the block following it is hidden
    private fun hideBlocksByCondition() {
        // Walking from the last pair back to the first lets hiding cascade. With blocks 0, 1 and
        // 2, where 2 is hidden and 0 and 1 are flagged, i=2 hides block 1 and then i=1 hides block
        // 0. With fewer than two blocks the loop does nothing.
        for (i in blocks.size - 1 downTo 1) {
            val blockToHide = blocks[i]
            val currentBlock = blocks[i - 1]
            if (currentBlock.hideBlockIfNextIsHidden && blockToHide.isHidden) {
                (currentBlock as View).visibility = View.GONE
                currentBlock.isHidden = true
            }
        }
    }

    private fun onLoadingFinished() {
        // Hiding runs before the content becomes visible, so flagged blocks never flash on screen.
        hideBlocksByCondition()
        hideProgressBar()
        binding.contentLayout.visibility = View.VISIBLE
    }
}
