/*
 * Custom block that shows the presenter's notification items in a LastAdapter-backed list. All
 * three item types bind the same row layout with different text, and a tap opens a different
 * screen through showScreen. The block is inflated hidden, and the adapter is attached to
 * notificationsList in initialize. showNotifications fills the backing list, reveals and animates
 * the block when there are items, and marks loading finished. Errors instead hide the block.
 */
package bramerex.ru.zalvitix.blocks.notifications.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.notifications.NotificationsBlockAssembler
import bramerex.ru.zalvitix.blocks.notifications.presenter.NotificationsBlockPresenter
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.BlockNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.DebtNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.MembershipNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.ServiceNotificationItem
import bramerex.ru.zalvitix.databinding.NotificationItemLayoutBinding
import bramerex.ru.zalvitix.databinding.NotificationsBlockLayoutBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.zalvitix.util.FKQuantity
import bramerex.ru.zalvitix.util.UIUtils

class NotificationsBlock @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : BaseBlock(context, attributeSet), NotificationsBlockView {

    private lateinit var presenter: NotificationsBlockPresenter
    private val binding: NotificationsBlockLayoutBinding

    /**
     * The same list object is handed to the adapter and read by position inside each onBind, so
     * its contents must match what the adapter was last notified about.
     */
    private val list = mutableListOf<Any>()
    private val adapter = LastAdapter(list, BR.item)

    override fun initPresenter() {
        presenter = NotificationsBlockAssembler().assemble(this)
    }

    init {
        // Debt rows show the quantity text, then the sum and the currency symbol; for count 2 and
        // sum 150.0 the text ends in "150.0 " followed by CURRENCY_SYMBOL.
        adapter.map<DebtNotificationItem, NotificationItemLayoutBinding>(R.layout.notification_item_layout) {
            onBind {
                with(it.binding) {
                    val debt = list[it.adapterPosition] as BlockNotificationItem
                    infoText.text = FKQuantity().getQuantityString(R.array.notification_debts_quantities, debt.count, debt.count) +
                        debt.sumDebt + " " + PaymentSettings.CURRENCY_SYMBOL
                    // OR keeps any existing paint flags and only adds underline, so rebinding a
                    // recycled row does not stack or lose flags.
                    proceed.paintFlags = proceed.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    proceed.text = ZalviTixApp.appContext.getString(R.string.pay_title)
                }
            }
            onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // Tapping a debt row opens the debts screen.
                showScreen(DebtsFragment())
            }
        }

        adapter.map<MembershipNotificationItem, NotificationItemLayoutBinding>(R.layout.notification_item_layout) {
            onBind {
                with(it.binding) {
                    val notification = list[it.adapterPosition] as BlockNotificationItem
                    // Membership rows carry no data of their own; the text is fixed and the tap
                    // opens the membership details screen.
                    infoText.text = ZalviTixApp.appContext.getString(R.string.membership_end_is_coming_notification)
                    proceed.paintFlags = proceed.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    proceed.text = context.getString(R.string.proceed_look_text)
                }
            }
            onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                showScreen(MembershipDetailsFragment2.newInstance())
            }
        }
        adapter.map<ServiceNotificationItem, NotificationItemLayoutBinding>(R.layout.notification_item_layout) {
            onBind {
                with(it.binding) {
                    val notification = list[it.adapterPosition] as BlockNotificationItem
                    // Service rows join the service name text, a space, and the quantity text
                    // built from the remaining count.
                    infoText.text = context.getString(R.string.services_left_in_package_text, notification.name) + " " +
                        FKQuantity().getQuantityString(R.array.notification_services_quantities, notification.count, notification.count)
                    proceed.paintFlags = proceed.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    proceed.text = context.getString(R.string.proceed_look_text)
                }
            }
            onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // Tapping a service row opens the purchased services screen.
                showScreen(PurchasedServicesFragment.newInstance())
            }
        }

        // Inflation attaches the layout to this block; the root starts GONE, so nothing shows
        // until showNotifications receives a non-empty list.
        binding = NotificationsBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            root.visibility = GONE
        }

    }

    /**
     * The adapter is attached here rather than in init; binding is already set by then because
     * init runs during construction.
     */
    override fun initialize(item: BaseItem) {
        super.initialize(item)
        with(binding) {
            adapter.into(notificationsList)
        }
    }

    /**
     * Both branches end by setting isFinishedLoading and calling proceedLoading, so an empty
     * result still completes loading, just with the block hidden.
     */
    override fun showNotifications(notifications: List<Any>) {
        list.clear()
        if (notifications.isEmpty()) {
            binding.root.visibility = GONE
        } else {
            list.addAll(notifications)
            adapter.notifyDataSetChanged()
            animateView()
        }
        isFinishedLoading = true
        proceedLoading()
    }

    /**
     * The list starts shifted sideways by a screen dimension when a current activity exists, and
     * fully transparent, then slides to 0 and fades to opaque over 750 ms.
     */
    private fun animateView() {
        binding.root.visibility = VISIBLE

        ZalviTixApp.currentActivity?.let {
            binding.notificationsList.translationX = UIUtils.getScreenSize(it).y.toFloat()
        }
        binding.notificationsList.visibility = VISIBLE
        binding.notificationsList.alpha = 0f
        binding.notificationsList.animate().translationX(0f).setDuration(750).alpha(1f).start()
    }

    /**
     * On error the block is marked finished and hidden without touching the list contents.
     */
    override fun loadingNotificationsError() {
        isFinishedLoading = true
        animateEmptyBlock()
    }

    private fun animateEmptyBlock() {
        binding.notificationsList.animate().x(0f).setDuration(750).start()
        binding.root.visibility = GONE
    }

}
