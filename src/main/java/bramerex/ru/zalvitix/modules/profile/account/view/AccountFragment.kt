/*
 * Shows the older profile screen as one recycler list. The presenter pushes a mixed list of items,
 * each item class maps to a row layout, and taps on the profile, debt, deposit, membership and
 * exit rows go back to the presenter. initPresenter assembles the module, requestData asks for the
 * profile, and showAccountData swaps the list contents in place. Exit asks for confirmation in a
 * dialog first.
 */
package bramerex.ru.zalvitix.modules.profile.account.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.AccountFragmentBinding
import bramerex.ru.zalvitix.modules.profile.account.AccountAssembler
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.CommonDebtItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.MembershipItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.ServiceItem
import bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.items.ProfileItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * The profile screen of the older design (DESIGN other than SURGUT): the user, debts, deposits,
 * memberships and services as one list, with the exit button at the end.
 */
class AccountFragment : BaseFragment<AccountPresenter>(), AccountView {

    private lateinit var binding: AccountFragmentBinding

    /**
     * The one list the adapter was built on; it is only changed in place, so the adapter keeps
     * seeing it.
     */
    private val list = mutableListOf<Any>()

    private val adapter: LastAdapter

    /**
     * The adapter is built at construction, before a presenter exists; the click lambdas read
     * presenter only when a row is tapped.
     */
    init {
        val profileType = Type<ViewDataBinding>(R.layout.component_profile)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                presenter.changeProfileClicked()
            }

        val debtType = Type<ViewDataBinding>(R.layout.component_common_debt_item)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                presenter.commonDebtClicked()
            }

        val depositType = Type<ViewDataBinding>(R.layout.component_deposit)
            .onClick {
                // The tapped position indexes the same list, and the safe cast skips the click if
                // the row there is of another class.
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                (list[it.adapterPosition] as? DepositItem)?.let { item -> presenter.depositClicked(item) }
            }

        val membershipType = Type<ViewDataBinding>(R.layout.component_membership)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                (list[it.adapterPosition] as? MembershipItem)?.let { item -> presenter.membershipClicked(item.id) }
            }

        // Every DefaultButtonItem row gets this handler, so any such row acts as the exit button.
        val exitType = Type<ViewDataBinding>(R.layout.component_default_button_item)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                showAskDialog()
            }

        // Divider, header, title-value and service rows are mapped to a layout only, so they take
        // no clicks.
        adapter = LastAdapter(list, BR.item)
            .map<ProfileItem>(profileType)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<HeaderItem>(R.layout.component_header_item)
            .map<CommonDebtItem>(debtType)
            .map<DepositItem>(depositType)
            .map<TitleValueItem>(R.layout.component_title_value_item)
            .map<MembershipItem>(membershipType)
            .map<ServiceItem>(R.layout.component_service)
            .map<DefaultButtonItem>(exitType)
    }

    override fun initPresenter() {
        // Sets presenter through the assembler; if the fragment has no context yet, it stays
        // unset.
        AccountAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AccountFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_account_title))
        showToolbarBackButton(true)
        // The settings icon is built in code, not inflated, and then added to the toolbar.
        val settingsButton = ImageView(context).apply { setImageResource(R.drawable.ic_settings) }
        addViewToToolbar(settingsButton)
        settingsButton.setOnClickListenerHaptic { presenter.settingsClicked() }
        // Attaches the adapter to the recycler once the binding exists, which createView must
        // already have set.
        adapter.into(binding.recyclerView)
    }

    override fun requestData() {
        presenter.requestProfile()
    }

    /**
     * Replaces all rows at once; notifyDataSetChanged redraws the whole list, with no item
     * animations.
     */
    override fun showAccountData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun clearBackstack() {
        fragmentNavigator.clearBackstackToBottom()
    }

    private fun showAskDialog() {
        // Only the positive button logs out; any other button does nothing here.
        val listener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) presenter.exitClicked()
        }
        showDialog(
            message = getString(R.string.profile_do_you_want_to_leave),
            positiveButton = getString(R.string.button_text_yes),
            negativeButton = getString(R.string.button_text_no),
            listener = listener
        )
    }
}
