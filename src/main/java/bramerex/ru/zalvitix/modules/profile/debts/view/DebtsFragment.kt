/*
 * Shows the user's debts in a list built in code, with a total and a pay-all button under it. The
 * presenter feeds the screen through DebtsView. updateView replaces the rows and the total,
 * updatePayAllButton turns the button on or off, and debtsReceiveError ends loading with an error.
 * Taps on a debt row or on the pay-all button go back to the presenter. The adapter is built
 * around the items list when the fragment is constructed, but it is attached to the RecyclerView
 * only once the views exist.
 */
package bramerex.ru.zalvitix.modules.profile.debts.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.debts.DebtsAssembler
import bramerex.ru.zalvitix.modules.profile.debts.presenter.DebtsPresenter
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * The user's debts; a debt is paid alone or all of them at once.
 */
class DebtsFragment : BaseFragment<DebtsPresenter>(), DebtsView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var sumText: TextView
    private lateinit var emptyText: TextView
    private lateinit var payAllButton: Button

    /**
     * This is the list the adapter reads, so updateView changes it in place rather than replacing
     * it.
     */
    private val items = mutableListOf<Any>()

    private val adapter: LastAdapter

    init {
        // A debt row gives key-tap haptic feedback, then the tapped row is looked up by its
        // current adapter position. Only DebtItem rows reach the presenter, so a tap on an
        // EmptySpaceItem does nothing.
        val debtType = Type<ViewDataBinding>(R.layout.component_debt_check_item)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                (items[it.adapterPosition] as? DebtItem)?.let { item -> presenter.debtClicked(item) }
            }
        // Each row type gets its own layout and is bound through that layout's item variable.
        adapter = LastAdapter(items, BR.item)
            .map<DebtItem>(debtType)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
    }

    override fun initPresenter() {
        DebtsAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val context = inflater.context
        // This is 16 dp converted to pixels; at a density of 2.0 it gives 32 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Height 0 with weight 1 gives the list whatever height is left, which keeps the total
            // and the button below it on screen.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        emptyText = TextView(context).apply {
            text = getString(R.string.profile_debts_no_debts)
            gravity = Gravity.CENTER
            visibility = View.GONE
            setPadding(padding, padding, padding, padding)
        }
        sumText = TextView(context).apply {
            textSize = 17f
            setPadding(padding, padding, padding, 0)
        }
        payAllButton = Button(context).apply {
            text = getString(R.string.profile_debts_pay_all_debt)
            // The button stays disabled until the presenter calls updatePayAllButton(true). The
            // Settings flag can hide it either way.
            isEnabled = false
            visibility = if (Settings.HIDE_PAY_ALL_DEBTS_BUTTON) View.GONE else View.VISIBLE
            backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            setOnClickListenerHaptic { presenter.payAllDebtsClicked() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(emptyText)
            addView(recyclerView)
            addView(sumText)
            addView(payAllButton)
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_debts_title))
        showToolbarBackButton(true)
        // The adapter is attached here rather than in init, because recyclerView is only assigned
        // in createView.
        adapter.into(recyclerView)
    }

    override fun requestData() {
        // On failure, debtsReceiveError hides this progress bar again.
        showProgressBar()
        presenter.requestData()
    }

    override fun updateView(items: List<Any>, sum: String) {
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
        // The empty message follows the new list. The total is still written when the list is
        // empty, using the presenter's sum and the currency symbol.
        emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        sumText.text = getString(R.string.profile_debts_sum, sum, PaymentSettings.CURRENCY_SYMBOL)
    }

    override fun debtsReceiveError() {
        hideProgressBar()
        showCommonErrorMessage()
    }

    override fun updatePayAllButton(isEnable: Boolean) {
        payAllButton.isEnabled = isEnable
    }
}
