/*
 * Serves as the base for bottom-sheet dialogs, where subclasses supply only a layout and,
 * optionally, a height mode. onCreateView inflates the layout. The dialog built in onCreateDialog
 * waits until it is shown, then gives the sheet container a rounded, surface-tinted background and
 * sets its expand behaviour from getBottomSheetMode. onDestroy sends a local broadcast announcing
 * that the sheet is gone.
 */
package bramerex.ru.zalvitix.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import bramerex.ru.zalvitix.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun getLayoutResource(): Int

    override fun getTheme(): Int = R.style.DimBackgroundBottomSheetDialogTheme

    companion object {
        const val HIDDEN_ACTION = "hidden_action"
        const val HIDE_ACTION = "hide_action"
    }

    /**
     * Defaults to half-screen. Subclasses override this to return FullScreenMode, which
     * setupBehavior checks each time the dialog is shown.
     */
    open fun getBottomSheetMode(): BottomSheetMode {
        return BottomSheetMode.HalfScreenMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container only exists once the dialog is shown, so styling waits for the show
        // listener. If the view is not found, nothing is styled.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.apply {
                setupBackground(this)
                setupBehavior(this)
            }
        }
        return dialog
    }

    private fun setupBackground(bottomSheet: View) {
        val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.bottom_sheet_view_top_corner))
            .setTopRightCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.bottom_sheet_view_top_corner))
            .build()
        val background: MaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        val typedValue = TypedValue()
        // With reference resolution on, typedValue.data holds the resolved colorSurface value that
        // is then used as the tint.
        requireContext().theme
            .resolveAttribute(com.google.android.material.R.attr.colorSurface, typedValue, true)
        background.setTint(typedValue.data)
        background.elevation = 0F
        ViewCompat.setBackground(
            bottomSheet,
            background
        )
    }

    private fun setupBehavior(bottomSheet: View) {
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.skipCollapsed = true
        // The sheet opens expanded and skips the collapsed state, so dragging down hides it
        // instead of stopping at a peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Full-screen turns fit-to-contents off so that expandedOffset 0 takes effect and the
        // expanded sheet reaches the top of its parent.
        if (getBottomSheetMode() == BottomSheetMode.FullScreenMode) {
            bottomSheetBehavior.isFitToContents = false
            bottomSheetBehavior.expandedOffset = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is skipped once the fragment has no context. Otherwise it reaches receivers
        // registered for HIDDEN_ACTION through LocalBroadcastManager.
        context?.apply {
            val intent = Intent().also { it.action = HIDDEN_ACTION }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }
}
