/*
 * Bottom-sheet fragment for picking group or personal training, or cancelling. newInstance stores
 * the given BottomSheetMode in the arguments bundle. createView inflates the binding, and
 * initViews then wires it: Settings flags decide which tabs are shown, and taps on the two
 * training tabs go to the presenter with haptic feedback. Cancel closes the sheet directly,
 * without involving the presenter.
 */
package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ChooseTrainingTypeSheetBinding
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.ChooseTrainingTypeSheetAssembler
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.presenter.ChooseTrainingTypePresenterImpl
import bramerex.ru.zalvitix.ui.BottomSheetMode
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class ChooseTrainingTypeFragment : BaseFragment<ChooseTrainingTypePresenterImpl>(),
    ChooseTrainingTypeView {

    companion object {
        fun newInstance(mode: BottomSheetMode): ChooseTrainingTypeFragment {
            val bundle = Bundle()
            val fragment = ChooseTrainingTypeFragment()
            // The arguments bundle is kept when the fragment is recreated, so the mode survives
            // under BOTTOM_SHEET_MODE_KEY.
            bundle.putParcelable(BottomSheetMode.BOTTOM_SHEET_MODE_KEY, mode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is assigned in createView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChooseTrainingTypeSheetBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ChooseTrainingTypeSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        ChooseTrainingTypeSheetAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        initButtons()
    }

    private fun initButtons() {
        with(binding) {
            // Hidden tabs still get listeners below, but a GONE view cannot be tapped, so those
            // handlers stay unreachable.
            personalTab.visibility = if (Settings.SHOW_PERSONAL_LESSON_SUBSCRIBE_BUTTON) View.VISIBLE else View.GONE
            groupTab.visibility = if (Settings.SHOW_GROUP_LESSON_SUBSCRIBE_BUTTON) View.VISIBLE else View.GONE
            groupTab.setOnClickListenerHaptic { presenter.groupLessonsChose() }
            personalTab.setOnClickListenerHaptic { presenter.personalLessonChose() }
            cancelTab.setOnClickListenerHaptic { dismissPullUp() }
        }
    }

}
