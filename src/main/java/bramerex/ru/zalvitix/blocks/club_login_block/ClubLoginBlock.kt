/*
 * Shows a club login card. The binding inflates the layout straight into this block. initialize
 * hands the BaseItem to the base class, then styles and wires the login button. The button gets a
 * rounded white drawable outlined in the primary color and primary-colored text. A tap, with
 * haptic feedback, calls openLogin. isFinishedLoading is raised only after all of this has run.
 */
package bramerex.ru.zalvitix.blocks.club_login_block

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.ClubLoginBlockLayoutBinding
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class ClubLoginBlock(
    context: Context,
    attrSet: AttributeSet? = null
) : BaseBlock(context, attrSet) {
    /**
     * Attached to this block at inflation, so the views exist before initialize runs.
     */
    private val binding = ClubLoginBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        changeClubLogoSize()
        initLoginButton()
        // Set last, so the block only reports itself loaded once the button is styled and
        // clickable.
        isFinishedLoading = true
    }

    private fun initLoginButton() {
        val gd = GradientDrawable()
        val layoutParams = binding.loginCardButton.layoutParams
        gd.shape = GradientDrawable.RECTANGLE
        // Eight values are x/y radius pairs for the four corners, so every corner is rounded by 64
        // px into a pill shape.
        gd.cornerRadii = floatArrayOf(64f, 64f, 64f, 64f, 64f, 64f, 64f, 64f)
        gd.setStroke(4, UIUtils.parseColor(Settings.COLOR_PRIMARY.toString(), Settings.COLOR_PRIMARY))
        // Giving the gradient two identical colors yields a solid white fill.
        gd.colors = intArrayOf(resources.getColor(R.color.white), resources.getColor(R.color.white))
        // Sizes the drawable to the button's declared layout width and height.
        gd.setSize(layoutParams.width, layoutParams.height)
        with(binding.loginCardButton) {
            background = gd
            setTextColor(Settings.COLOR_PRIMARY)
            setOnClickListenerHaptic {
                openLogin()
            }
        }
    }

    private fun initCardBackground() {
        val gd = GradientDrawable()
        val layoutParams = binding.loginCard.layoutParams
        gd.shape = GradientDrawable.RECTANGLE
        gd.setSize(layoutParams.width, layoutParams.height)
        gd.cornerRadii = floatArrayOf(16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f)
        gd.colors = arrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY_DARK).toIntArray()
        gd.orientation = GradientDrawable.Orientation.TL_BR
        binding.loginCard.background = gd
    }

    private fun changeClubLogoSize() {
        val layoutParams = binding.loginClubLogo.layoutParams
        binding.loginClubLogo.layoutParams = layoutParams
    }
}
