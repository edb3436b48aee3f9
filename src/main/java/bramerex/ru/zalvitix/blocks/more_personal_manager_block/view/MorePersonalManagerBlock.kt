/*
 * A view block that shows the user's personal manager. On initialize it builds its presenter
 * through the assembler and asks it for the manager's info. A skeleton placeholder covers the
 * block from construction until showPersonalManagerData or hidePersonalManagerBlock hides it. Both
 * of these view callbacks mark the block as finished loading; only the first leaves it visible.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.assembler.MorePersonalManagerBlockAssembler
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.presenter.MorePersonalManagerBlockPresenter
import bramerex.ru.zalvitix.databinding.MorePersonalManagerBlockBinding
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.personal_manager.view.PersonalManagerFragment
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.UIUtils

class MorePersonalManagerBlock : BaseBlock, MorePersonalManagerBlockView {

    private lateinit var presenter: MorePersonalManagerBlockPresenter

    /**
     * The layout is inflated and attached to this view at construction. The skeleton initializer
     * on the next line binds to binding.root, so it must stay below this one.
     */
    private val binding = MorePersonalManagerBlockBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The skeleton is shown right away, before initialize runs, so the block shows a placeholder
     * while the presenter loads.
     */
    private var blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root).load(R.layout.skeleton_personal_manager_block)
            .angle(0).color(R.color.shimmer).show()

    constructor(context: Context, attrSet: AttributeSet? = null) : super(context, attrSet)

    override fun initialize(item: BaseItem) {
        presenter = MorePersonalManagerBlockAssembler().assemble(this)
        presenter.getPersonalManagerInfo()

        val params = ConstraintLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        )

        // The left, top and right margins are raw values; only the bottom margin is passed through
        // UIUtils.convertPxToDp.
        params.setMargins(
                16,
                2,
                16,
                UIUtils.convertPxToDp(16)
        )
        binding.root.layoutParams = params
    }

    override fun showPersonalManagerData(manager: PersonalManager) {
        with(binding) {
            Glide.with(ZalviTixApp.appContext)
                    .load(manager.imageUrl)
                    .placeholder(R.drawable.avatar_placeholder)
                    .circleCrop()
                    .into(managerImage)

            // Setup full manager's name
            managerName.text = manager.name + " " + manager.secondName + " " + manager.lastName
            // Setup manager block click listener
            managerBlock.setOnClickListenerHaptic {
                showScreen(PersonalManagerFragment.newInstance())
            }

            // The block is flagged as loaded and not hidden before root is made visible.
            // hidePersonalManagerBlock sets the opposite hidden state but also flags loading as
            // finished.
            setFinishedLoading(true)
            setHidden(false)
            root.visibility = VISIBLE
        }
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    /**
     * The root is set to GONE so the block takes no space. Loading is still marked finished, so an
     * absent manager ends the loading state just as shown data does.
     */
    override fun hidePersonalManagerBlock() {
        setHidden(true)
        blockSkeleton.hide()
        binding.root.visibility = GONE
        setFinishedLoading(true)
    }
}
