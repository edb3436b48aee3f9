/*
 * Shows a given fragment inside a bottom sheet. showBottomSheet parks the fragment in a companion
 * field, copies its bottom sheet mode into the new dialog's arguments, and shows the dialog.
 * onViewCreated later moves the parked fragment into bottom_sheet_container, so it must run after
 * showBottomSheet has set the field.
 */
package bramerex.ru.zalvitix.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic
import bramerex.ru.zalvitix.R

class FlowBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    override fun getLayoutResource() = R.layout.bottom_sheet_flow_fragment

    override fun getBottomSheetMode(): BottomSheetMode {
        // A missing mode falls back to HalfScreenMode; this includes the null copied from a
        // fragment that has no mode.
        return arguments?.getParcelable<BottomSheetMode>(BottomSheetMode.BOTTOM_SHEET_MODE_KEY)
            ?: BottomSheetMode.HalfScreenMode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation; after recreation, the child fragment manager restores the
        // child itself.
        if (savedInstanceState == null) {
            val fragment = sourceFragment
            if (fragment != null) {

                childFragmentManager.beginTransaction().replace(
                    R.id.bottom_sheet_container,
                    fragment
                ).commitNow()

                // Clears the static reference so the companion does not keep holding the fragment
                // once it has been placed.
                sourceFragment = null
            }
        }
    }

    companion object {

        private var sourceFragment: Fragment? = null

        @JvmStatic
        fun showBottomSheet(fragmentManager: FragmentManager, fragment: Fragment) {

            val mode = fragment.arguments?.getParcelable<BottomSheetMode>(
                BottomSheetMode.BOTTOM_SHEET_MODE_KEY
            )

            sourceFragment = fragment

            val bottomSheetDialogFragment = FlowBottomSheetDialogFragment()

            bottomSheetDialogFragment.arguments = Bundle().apply {
                putParcelable(BottomSheetMode.BOTTOM_SHEET_MODE_KEY, mode)
            }

            bottomSheetDialogFragment.show(fragmentManager, "FlowBottomSheet")
        }
    }
}
