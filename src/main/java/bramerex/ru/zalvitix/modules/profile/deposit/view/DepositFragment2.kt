/*
 * Shows a horizontally snapping strip of deposits (bills) and, under it, the transactions of
 * whichever deposit is snapped into view. The deposits come from the fragment arguments.
 * initViewsKotlin wires both adapters, picks the starting deposit and asks the presenter for its
 * details, which come back through showDepositDetails into the list that backs transactionAdapter.
 * Each time bill scrolling settles, the snapped position is found through snapHelper and the
 * presenter is asked again. The refill button uses the same snapped position to pick its deposit,
 * and binding is set only in createView, so view methods rely on that having run.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.DepositFragment2Binding
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.ListDeposits
import bramerex.ru.zalvitix.modules.profile.deposit.DepositAssembler2
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.DepositPresenter2
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.zalvitix.ui.components.items.CenteredTitleItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.UIUtils

class DepositFragment2 : BaseFragment<DepositPresenter2>(),
    DepositView2 {

    private lateinit var binding : DepositFragment2Binding

    override fun showDeposits(data: List<Deposit>) {

    }

    /**
     * Holds header, transaction and centered-title items in display order. transactionAdapter is
     * built over this same instance, so it is changed in place and then notified.
     */
    private val list = mutableListOf<Any>()

    private val billsAdapter: BillsAdapter by lazy {
        BillsAdapter()
    }

    private val snapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    /**
     * Each item class is tied to its own layout and bound through the BR.item variable. An item of
     * any other class has no layout mapping here.
     */
    private val transactionAdapter: LastAdapter by lazy {
        LastAdapter(list, BR.item)
            .map<HeaderItem>(R.layout.component_transaction_date)
            .map<TransactionItem>(R.layout.component_transaction_item2)
            .map<CenteredTitleItem>(R.layout.component_centered_title_item)
    }

    /**
     * Replaces the whole contents rather than appending. It also reveals rvTransactions, which
     * showTransactionsPlaceholder leaves INVISIBLE.
     */
    override fun showDepositDetails(data: List<Any>) {
        list.clear()
        list.addAll(data)
        transactionAdapter.notifyDataSetChanged()
        binding.rvTransactions.visibility = View.VISIBLE
    }

    override fun showTransactionsPlaceholder() {
        binding.vLine1.visibility = View.VISIBLE
        binding.transactionSrimmer.root.visibility = View.VISIBLE
        binding.rvTransactions.visibility = View.INVISIBLE
    }

    /**
     * Does not reveal rvTransactions again; that happens only in showDepositDetails.
     */
    override fun hideTransactionsPlaceholder() {
        binding.vLine1.visibility = View.GONE
        binding.transactionSrimmer.root.visibility = View.GONE
    }

    override fun clearTransactionAdapter() {
        list.clear()
        transactionAdapter.notifyDataSetChanged()
    }

    override fun requestData() {

    }

    override fun hideRefillBtn(isRefillBlocked: Boolean) {
        // INVISIBLE keeps the button's layout space, unlike the gone() call used for bonus
        // deposits.
        binding.btnReplenishAccount.visibility = if (isRefillBlocked) View.INVISIBLE else View.VISIBLE
    }

    override fun getDeposits(): List<Deposit> {
        // A missing arguments bundle or a missing parcel both give an empty list.
        return arguments?.getParcelable<ListDeposits>(DEPOSITS_ARG)?.data ?: emptyList()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_deposit_title))
        showToolbarBackButton(true)
        val linearLayoutManager = BillLinearLayoutManager(requireContext())

        binding.fullLayout.setBackgroundColor(Settings.COLOR_PRIMARY)
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY_DARK, binding.btnReplenishAccount.background)

        binding.rvBills.apply {
            this.adapter = billsAdapter
            this.layoutManager = linearLayoutManager
            snapHelper.attachToRecyclerView(this)
            // Load the transactions of the bill that snapped into view
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        // Only the idle state loads data, so a fling sends one request, once it
                        // has settled.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            list.clear()
                            billsAdapter.getItem(getSnapPosition())?.let {
                                presenter.requestDepositDetails(it)
                            }
                        }
                    }
                }
            })
        }
        billsAdapter.addRecyclerView(binding.rvBills)
        transactionAdapter.into(binding.rvTransactions)
        binding.btnReplenishAccount.setOnClickListenerHaptic {
            // Refill acts on the deposit currently snapped into view, or on position 0 when no
            // snap view is found.
            billsAdapter.getItem(getSnapPosition())?.let { deposit ->
                presenter.refillDepositClicked(deposit.id, object : DepositRefillClickCallback {
                    override fun refillClicked() {
                        showRateAppDialog()
                    }
                })
            }
        }

        // Without arguments this defaults to a regular, non-bonus deposit.
        val isBonusDeposit = arguments?.getBoolean(IS_BONUS) ?: false
        if (arguments != null) {
            val position: Int
            val deposits = arguments?.getParcelable<ListDeposits>(DEPOSITS_ARG)?.data
            deposits?.let {
                billsAdapter.setData(deposits)
                if (!isBonusDeposit) {
                    position = 0
                } else {
                    // For a bonus deposit the last one is shown first. With 3 deposits, position
                    // is 2: the strip scrolls there and the refill button is removed.
                    position = deposits.size - 1
                    binding.rvBills.layoutManager?.scrollToPosition(position)
                    binding.btnReplenishAccount.gone()
                }

                // Requests the starting deposit's details directly instead of waiting for a scroll
                // to settle.
                billsAdapter.getItem(position)?.let {
                    presenter.requestDepositDetails(it)
                }
            }
        }

    }

    /**
     * findSnapView gives null when no item view is laid out, and the result then falls back to 0.
     * For example, if the second bill is snapped, this returns 1.
     */
    private fun getSnapPosition(): Int {
        return snapHelper.findSnapView(binding.rvBills.layoutManager)?.let {
            binding.rvBills.layoutManager?.getPosition(it)
        } ?: 0
    }

    override fun initPresenter() {
        DepositAssembler2().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DepositFragment2Binding.inflate(inflater)
        return binding.root
    }

    companion object {

        private const val DEPOSITS_ARG = "deposits_arg"
        private const val IS_BONUS = "is_bonus"

        /**
         * Wraps the list in ListDeposits so it can be stored as a single parcelable argument.
         */
        fun newInstance(deposits: List<Deposit>, isBonus: Boolean): DepositFragment2 {
            val args = Bundle().apply {
                putParcelable(DEPOSITS_ARG, ListDeposits(deposits))
                putBoolean(IS_BONUS, isBonus)

            }
            return DepositFragment2().apply { arguments = args }
        }
    }

    /**
     * Passed to the presenter with the refill request. Its refillClicked implementation opens the
     * rate-app dialog.
     */
    interface DepositRefillClickCallback {
        fun refillClicked()
    }
}
