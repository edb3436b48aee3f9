/*
 * Renders the account screen as a RecyclerView of mixed rows, each row class mapped in the init
 * block to a layout with its own bind and click handlers that forward taps to the presenter. The
 * presenter sends rows through showAccountData, which refills the one list the adapter was built
 * over, so the list object must never be replaced. A show-progress flag kept in the fragment
 * arguments is read by requestData and then cleared. Tapping the update row spins its icon until
 * showAccountData or updateProfileError stops it.
 */
package bramerex.ru.zalvitix.modules.profile.account2.view

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.databinding.AccountFragmentBinding
import bramerex.ru.zalvitix.databinding.ComponentBonusInfoBinding
import bramerex.ru.zalvitix.databinding.ComponentIconTitleItemBinding
import bramerex.ru.zalvitix.databinding.ComponentIconTitleRedRoundItemBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account2.AccountAssembler2
import bramerex.ru.zalvitix.modules.profile.account2.presenter.BonusDepositIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.ClubCardsIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.DebtIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.DepositIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.HistoryIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.MyFamilyIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.PersonalManagerIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.ProfileStatusTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.ServicesIconTitleItem
import bramerex.ru.zalvitix.modules.profile.account2.presenter.UpdateProfileItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.ExitButtonItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem
import bramerex.ru.zalvitix.ui.components.items.ProfileItem2
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class AccountFragment2 : BaseFragment<AccountPresenter>(), AccountView2 {

    private lateinit var binding: AccountFragmentBinding
    /**
     * Icon of the most recently tapped update row, kept so that later callbacks can stop its
     * rotation; it stays null until that row is tapped.
     */
    private var image: ImageView? = null

    companion object {
        /**
         * Key for the boolean kept in the fragment arguments that tells the next profile request
         * whether to show progress.
         */
        const val SHOULD_SHOW_PROGRESS = "SHOULD_SHOW_PROGRESS"
    }

    /**
     * The animation is lazy, so requireContext runs only on the first tap of the update row, when
     * the fragment is attached, and not during construction.
     */
    private val animateRotate: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_center)
    }

    /**
     * This list is the adapter's backing list, and rows read it by adapterPosition. Change it only
     * in place, because the adapter keeps this exact reference.
     */
    private var list = mutableListOf<Any>()

    override fun initPresenter() {
        AccountAssembler2().assemble(this)
    }

    /**
     * The adapter is assigned in init, before any view exists. Its handlers use presenter,
     * resources and context only when a row is bound or clicked.
     */
    private var adapter: LastAdapter

    init {

        val profileType = Type<ViewDataBinding>(R.layout.component_profile_view2)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                presenter.changeProfileClicked()
            }

        val updateType = Type<ViewDataBinding>(R.layout.component_icon_title_item).onBind {
            val binding = it.binding as ComponentIconTitleItemBinding
            // The icon tint is resolved from a resource on each bind, so the update icon follows
            // the dayBlackNightWhite colour.
            binding.icon.imageTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.dayBlackNightWhite
                )
            )
        }.onClick {
            val binding = it.binding as ComponentIconTitleItemBinding
            image = binding.icon
            image?.startAnimation(animateRotate)
            presenter.updatePersonalInfo()
        }

        val bonusInfoType = Type<ViewDataBinding>(R.layout.component_bonus_info).onBind {
            // The safe cast leaves a row unbound, with no exception, if the item at that position
            // is not a BonusInfoItem.
            val infoItem = list[it.adapterPosition] as? BonusInfoItem
            infoItem?.let { item ->
                val binding = it.binding as ComponentBonusInfoBinding
                binding.bonusInfoCard.initView(item)
            }
        }.onClick {
            it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            val infoItem = list[it.adapterPosition] as? BonusInfoItem
            infoItem?.let { item ->
                presenter.loyaltyClicked(item)
            }
        }

        val profileStatusType =
            Type<ViewDataBinding>(R.layout.component_icon_title_item).onBind {
                        val binding = it.binding as ComponentIconTitleItemBinding
                        binding.icon.visibility = View.GONE
                        // Reads the title the binding has just set. When it equals the
                        // add_profile_quote placeholder, the row is drawn in the secondary colour
                        // to show that no status exists yet.
                        if (binding.title.text.toString() == context?.getString(R.string.add_profile_quote)) {
                            binding.title.setTextColor(resources.getColor(R.color.content_secondary))
                            binding.title.text = context?.getString(R.string.add_profile_quote)
                        }
                        // The listener is replaced on every bind, so it always holds the holder of
                        // the current binding. It reads the title at click time and not at bind
                        // time.
                        binding.root.setOnClickListener { _ ->
                            val callback = AccountFragment2AdapterCallbackClosure4x1x1x1(it as Holder<ComponentIconTitleItemBinding>, this)
                            val bindTitle = (it.binding as ComponentIconTitleItemBinding).title
                            // The placeholder text means no status has been set yet
                            val status = if (bindTitle.text.toString() ==
                                context?.getString(R.string.add_profile_quote)) ""
                                else bindTitle.text.toString()
                            presenter.openEditStatus(status, callback)
                        }

            }

        val debtType = Type<ViewDataBinding>(R.layout.component_icon_title_red_round_item)
            .onBind {
                // A hard cast is used here. It matches the row because this Type is mapped only to
                // DebtIconTitleItem at the adapter setup below.
                val oldItem = list[it.adapterPosition] as DebtIconTitleItem
                val binding = it.binding as ComponentIconTitleRedRoundItemBinding
                // The red dot follows the item's indicator flag on each bind. Both branches are
                // set, so a recycled view never keeps a stale dot.
                binding.round.visibility = if(oldItem.indicator) View.VISIBLE else View.GONE
            }
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                presenter.commonDebtClicked()
            }

        val depositType = Type<ViewDataBinding>(R.layout.component_icon_title_item)
            .onBind {
            }
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                val oldItem = list[it.adapterPosition] as DepositIconTitleItem
                // Deposit rows without a visible arrow still give haptic feedback but open
                // nothing.
                if (!oldItem.arrowVisible) return@onClick
                presenter.depositClicked()
            }

        val bonusDepositType =
            Type<ViewDataBinding>(R.layout.component_icon_title_item).onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                presenter.bonusDepositClicked()
            }

        val myFamilyType = Type<ViewDataBinding>(R.layout.component_icon_title_item)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                presenter.myFamilyClicked(AccountFragment2AdapterClosure8x1x1(this))
            }

        val clubCardsType = Type<ViewDataBinding>(R.layout.component_icon_title_item)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                 presenter.membershipClicked2()
            }

        val servicesType = Type<ViewDataBinding>(R.layout.component_icon_title_item)
            .onClick { it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP); presenter.purchasedServicesClicked() }

        val historyType = Type<ViewDataBinding>(R.layout.component_icon_title_item)
            .onClick { presenter.historyClicked() }

        val personalManagerType = Type<ViewDataBinding>(R.layout.surgut_component_personal_manager_item_view)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                val item = list[it.adapterPosition] as PersonalManagerIconTitleItem
                presenter.personalManagerClicked(item.personalManager)
            }

        val exitType = Type<ViewDataBinding>(R.layout.component_exit_button)
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                showAskDialog()
            }

        // Maps each row class to a Type or a bare layout, keyed by the item's runtime class, with
        // BR.item as the binding variable. Spacer, divider and header rows have no handlers. Every
        // class that showAccountData may pass needs a mapping here.
        adapter = LastAdapter(list, BR.item)
            .map<ProfileItem2>(profileType)
            .map<UpdateProfileItem>(updateType)
            .map<BonusInfoItem>(bonusInfoType)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<LineDividerItem>(R.layout.component_line_divider)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<HeaderItem2>(R.layout.component_header_item2)
            .map<ProfileStatusTitleItem>(profileStatusType)
            .map<DebtIconTitleItem>(debtType)
            .map<DepositIconTitleItem>(depositType)
            .map<BonusDepositIconTitleItem>(bonusDepositType)
            .map<MyFamilyIconTitleItem>(myFamilyType)
            .map<ClubCardsIconTitleItem>(clubCardsType)
            .map<ServicesIconTitleItem>(servicesType)
            .map<HistoryIconTitleItem>(historyType)
            .map<PersonalManagerIconTitleItem>(personalManagerType)
            .map<ExitButtonItem>(exitType)

    }

    override fun requestData() {
        // Reads the flag before clearing it. The first request therefore uses the stored value, or
        // true when there are no arguments, and every later request gets false.
        presenter.requestProfile(getRefreshStatus())
        changeRefreshStatus(false)

    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Sets up the toolbar with a title, a back button and a settings icon that forwards taps,
        // with haptic feedback, to the presenter.
        setToolbarTitle(getString(R.string.profile_account_title))
        showToolbarBackButton(true)
        val settButton = ImageView(context).apply { setImageResource(R.drawable.ic_settings) }
        addViewToToolbar(settButton)
        settButton.setOnClickListenerHaptic { presenter.settingsClicked() }
        // Attaches the adapter to the RecyclerView from the binding, so createView must already
        // have inflated the binding.
        adapter.into(binding.recyclerView)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // binding is lateinit. Reading it before this line throws
        // UninitializedPropertyAccessException.
        binding = AccountFragmentBinding.inflate(inflater)
        return binding.root
    }

    fun changeRefreshStatus(status: Boolean){
        try {
            // Replaces the whole arguments bundle with one holding only this flag, so any other
            // argument keys are dropped. Setting arguments can throw an IllegalStateException once
            // the fragment state has been saved, and the catch passes that to ErrorHandler.
            Bundle().apply { putBoolean(SHOULD_SHOW_PROGRESS, status) }.also { arguments = it }
        } catch (e: Exception){
            ErrorHandler().handle(e)
        }
    }

    private fun getRefreshStatus(): Boolean {
        // With no arguments the result is true, so progress shows. With arguments that lack the
        // key, Bundle.getBoolean returns false.
        return arguments?.getBoolean(SHOULD_SHOW_PROGRESS) ?: true
    }

    override fun setData(servicesList: List<Service>, showErrorScreen: Boolean) {

    }

    override fun showAccountData(data: List<Any>) {
        // Clears and refills the shared list in place, so the adapter sees the new rows. A full
        // notifyDataSetChanged follows because no per-item diff is computed.
        list.clear()
        list.addAll(data)
        adapter.into(binding.recyclerView)
        adapter.notifyDataSetChanged()
        // Stops the icon rotation started by the update-row click, now that fresh data has
        // arrived.
        image?.clearAnimation()
    }

    override fun updateProfileError() {
        // On a failed update, the spin is stopped with no change to the list.
        image?.clearAnimation()
    }

    private fun showAskDialog() {
        // Only the positive button calls exitClicked. Every other button leaves the presenter
        // untouched.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> presenter.exitClicked()
            }
        }
        showDialog(
            message = getString(R.string.profile_do_you_want_to_leave),
            positiveButton = getString(R.string.button_text_yes),
            negativeButton = getString(R.string.button_text_no),
            listener = listener
        )
    }

    interface UserChangedListener{
        fun userChanged()
    }

    override fun notActiveServicesReceived(servicesList: List<Service>, showErrorScreen: Boolean) {

    }

    override fun activateServiceSuccess() {
    }
}
