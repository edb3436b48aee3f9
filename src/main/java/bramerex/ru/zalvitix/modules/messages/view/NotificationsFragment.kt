/*
 * Shows notifications in a RecyclerView and hands loading and clicks to NotificationsPresenter,
 * which NotificationsAssembler builds in initPresenter. The presenter answers through the
 * NotificationsView callbacks. notificationsReceived appends a page, setNewItemsList replaces the
 * items and updateView refreshes the list. Each of these callbacks either shows a no-messages
 * label or updates the adapter. Scrolling to the bottom asks for more unless the presenter reports
 * a load in progress. A click stores a flag in the fragment arguments before notifying the
 * presenter, and requestData reads that flag to pick its arguments.
 */
package bramerex.ru.zalvitix.modules.messages.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.MessagesFragmentBinding
import bramerex.ru.zalvitix.modules.messages.assembler.NotificationsAssembler
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.presenter.NotificationsPresenter
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen

class NotificationsFragment :
    BaseFragment<NotificationsPresenter>(), NotificationsView,
    NotificationAdapter.OnItemClickListener {

    /**
     * Set in initViewsKotlin, so any callback that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NotificationAdapter
    private lateinit var binding: MessagesFragmentBinding

    companion object {
        private const val IS_FROM_NOTIFICATIONS_DESC = "IS_FROM_NOTIFICATIONS_DESC"
    }

    override fun initPresenter() {
        NotificationsAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = MessagesFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.messages_text_notifications))
        showToolbarBackButton(true)

        val listView = view?.findViewById<RecyclerView>(R.id.list_view)
        adapter = NotificationAdapter(this@NotificationsFragment)

        listView?.apply {
            adapter = this@NotificationsFragment.adapter
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Load the next page once the list can't scroll further down
                        if (listView != null) {
                            // canScrollVertically(1) is false only at the bottom edge, and the
                            // isLoading check keeps repeated scroll events from sending
                            // overlapping requests.
                            if (!listView.canScrollVertically(1) && !presenter.isLoading()) {
                                presenter.requestNotifications(true)
                            }
                        }
                    }
                }
            )
        }
    }

    override fun requestData() {
        // With no flag stored this passes (true, false). After a click has stored the flag it
        // passes (false, true).
        presenter.requestNotifications(!isFromDescArg, isFromDescArg)
    }

    /**
     * False when there are no arguments or the key is absent.
     */
    private val isFromDescArg: Boolean
        get() = arguments?.getBoolean(IS_FROM_NOTIFICATIONS_DESC) ?: false

    override fun updateView() {
        hideProgressBar()

        val notificationsCount = presenter.getMessagesCount()
        // Emptiness comes from the presenter's count rather than from the adapter.
        if (notificationsCount == 0) {
            addErrorLabel(getString(R.string.messages_text_no_messages))
        } else {
            removeErrorLabel()
            adapter.notifyDataSetChanged()
        }
    }

    override fun notificationsReceived(list: List<Notification>) {
        hideProgressBar()

        // The check uses the presenter's total, not the received list, so an empty page is still
        // handed to addItems when earlier items exist.
        val notificationsCount = presenter.getMessagesCount()
        if (notificationsCount == 0) {
            addErrorLabel(getString(R.string.messages_text_no_messages))
        } else {
            removeErrorLabel()
            adapter.addItems(list)
        }
    }

    override fun updateMoreScreen() {
        val instance = fragmentNavigator.getMainFragmentInstance()
        if (instance is NewMoreScreen) {
            // Has an effect only when the main fragment is a NewMoreScreen; otherwise nothing
            // changes.
            instance.doUpdateAccountData = true
        }
    }

    override fun setNewItemsList(list: List<Notification>) {
        // Here emptiness is judged from the passed list itself.
        if (list.isEmpty()) {
            addErrorLabel(getString(R.string.messages_text_no_messages))
        } else {
            removeErrorLabel()
            adapter.setItems(list)
        }
    }

    override fun onItemClick(position: Int) {
        val args= Bundle()
        args.putBoolean(IS_FROM_NOTIFICATIONS_DESC,true)
        // Replaces the whole arguments Bundle, so any earlier keys are dropped.
        arguments=args
        presenter.notificationClicked(position)
    }

    override fun shouldShowNotificationsView(): Boolean = false
}
