/*
 * Shows one membership's freeze history as two lists, current freezes and past freezes, each with
 * its own FreezeHistoryAdapter. The MembershipDetail passed to newInstance supplies the id used to
 * load the history and the minimum freeze count shown in the defrost dialog. initViewsKotlin
 * attaches both adapters and then asks the presenter for the history. The presenter answers
 * through receiveActualFreezeDays and receivePreviousFreezeDays, which fill the lists and hide
 * empty sections. Tapping a current freeze opens a yes/no dialog, and confirming sends that
 * freeze's id to presenter.defrostClicked.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.FreezeHistoryFragmentBinding
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.zalvitix.modules.profile.freeze3.presenter.FreezeHistoryPresenter
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

class FreezeHistoryFragment : BaseFragment<FreezeHistoryPresenter>(),
    FreezeHistoryView, FreezeHistoryAdapter.FreezeItemClickListener {

    /**
     * Set in createView. The receive methods and initViewsKotlin read it, so they must not run
     * before the view is created.
     */
    private lateinit var binding: FreezeHistoryFragmentBinding

    companion object {

        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

        fun newInstance(membershipDetail: MembershipDetail): FreezeHistoryFragment {

            val arg = Bundle()
            arg.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)

            val fragment = FreezeHistoryFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * The fragment is the listener for both adapters, but only this ACTUAL_FREEZE adapter passes
     * taps on.
     */
    private val actualFreezeDaysAdapter by lazy {
        FreezeHistoryAdapter(
            FreezeHistoryAdapter.ACTUAL_FREEZE,
            this
        )
    }
    private val previousFreezeDaysAdapter by lazy {
        FreezeHistoryAdapter(
            FreezeHistoryAdapter.PREVIOUS_FREEZE,
            this
        )
    }

    /**
     * Falls back to an empty string when the arguments or the stored MembershipDetail are missing.
     */
    override fun getMembershipId(): String =
        arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.id ?: ""

    override fun requestData() {

    }

    override fun showInternalServerErrorScreen() {
        // Any error screen already shown is removed before the new one is added.
        // showErrorWithMessage adds its screen without removing one first.
        removeErrorScreen()
        addErrorScreen(
            label = getString(R.string.freeze_screen_error_message),
            image = R.drawable.freeze_second
        )
    }

    override fun showErrorWithMessage(message: String) {
        addErrorScreen(
            label = message,
            image = R.drawable.freeze_second
        )
    }


    override fun initPresenter() {
        FreezeHistoryAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FreezeHistoryFragmentBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
        showToolbarBackButton(true)

        // The adapters are attached before the history request, so the results from the presenter
        // land in lists that are already bound.
        binding.actualFreezeDaysRv.adapter = actualFreezeDaysAdapter
        binding.previousFreezeDaysRv.adapter = previousFreezeDaysAdapter
        presenter.getFreezeHistory(membershipId = getMembershipId())
    }

    /**
     * Returns 0 when no MembershipDetail was stored. This value only fills the defrost dialog
     * message.
     */
    private fun getMembershipMinFreezeDay(): Int =
        arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.minFreezeCount ?: 0

    override fun receiveActualFreezeDays(days: List<FreezeDate>) {
        actualFreezeDaysAdapter.freezeDays = days
        // An empty list hides both the list and its header, so the section disappears rather than
        // showing an empty title.
        val isNotEmpty = days.isNotEmpty()
        binding.actualFreezeDaysRv.isVisible = isNotEmpty
        binding.actualFreezeDaysText.isVisible = isNotEmpty
    }

    override fun receivePreviousFreezeDays(days: List<FreezeDate>) {
        previousFreezeDaysAdapter.freezeDays = days
        val isNotEmpty = days.isNotEmpty()
        binding.previousFreezeDaysText.isVisible = isNotEmpty
        binding.previousFreezeDaysRv.isVisible = isNotEmpty
    }

    override fun onDefrostClick(day: FreezeDate) {
        showDialog(
            title = getString(R.string.defrost_dialog_title_text),
            message = getString(
                R.string.defrost_dialog_message_text,
                day.startDate,
                day.endDate,
                getMembershipMinFreezeDay().toString()
            ),
            positiveButton = getString(R.string.button_text_yes),
            negativeButton = getString(R.string.button_text_no),
            listener = { dialog, index ->
                when (index) {
                    // Only the positive button acts. Choosing "no" or dismissing the dialog leaves
                    // the freeze unchanged.
                    DialogInterface.BUTTON_POSITIVE -> {
                        presenter.defrostClicked(day.id)
                    }
                }
            }
        )
    }
}
