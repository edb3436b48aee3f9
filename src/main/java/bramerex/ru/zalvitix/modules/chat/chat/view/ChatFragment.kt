/*
 * Chat screen configured by a Bundle holding the room id, initial text, toolbar title and client
 * id. ChatAssembler wires the presenter. initViewsKotlin sets up the title, list and send button,
 * and requestData asks for messages and, when no title was passed, for the companion info. While
 * the fragment is started, a local broadcast receiver reloads the chat on each chat notification.
 * The send button stays disabled from a tap until sendSuccess or a dialog enables it again.
 */
package bramerex.ru.zalvitix.modules.chat.chat.view

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.chat.chat.ChatAssembler
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatPresenter
import bramerex.ru.zalvitix.modules.chat.chat.presenter.CompanionInfoData

/** A chat: with a coach/manager/client (a room) or, when the room is 0, with the club's administrator. */
class ChatFragment : BaseFragment<ChatPresenter>(), ChatView {

    /**
     * Assigned in createView; reading them before that throws.
     */
    private lateinit var messagesList: RecyclerView
    private lateinit var input: EditText
    private lateinit var sendButton: Button
    private val adapter = ChatMessagesAdapter()
    private val receiver = NotificationReceiver(this)

    override fun initPresenter() {
        ChatAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.chat_fragment, container, false)
        messagesList = view.findViewById(R.id.chat_messages_list)
        input = view.findViewById(R.id.chat_message_input)
        sendButton = view.findViewById(R.id.chat_send_button)
        return view
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        val title = arguments?.getString(TOOLBAR_TITLE_ARG)
        setToolbarTitle(
            when {
                // Title order: a passed title first; otherwise, for room 0 or no room, the admin
                // title plus the club name; otherwise empty until showToolbar. For example, room 0
                // with an empty club name gives the admin title alone, because trim drops the
                // trailing space.
                !title.isNullOrEmpty() -> title
                (getRoomId() ?: 0) == 0 -> "${getString(R.string.chat_admin_title)} ${presenter.clubNameDisplay()}".trim()
                else -> ""
            }
        )
        showToolbarBackButton(true)

        // stackFromEnd anchors the items to the bottom of the list.
        messagesList.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        messagesList.adapter = adapter

        // Only done on first creation, so text the user typed is not overwritten after a
        // configuration change.
        if (savedInstanceState == null) {
            input.setText(arguments?.getString(INIT_TEXT_ARG) ?: "")
        }
        sendButton.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                // Stays disabled until sendSuccess or showDialog enables it again, so a second tap
                // cannot send twice.
                sendButton.isEnabled = false
                presenter.sendTapped(text)
            }
        }
    }

    override fun requestData() {
        showProgressBar()
        presenter.requestMessages()
        // A passed title already names the companion, so the info request is skipped.
        if (arguments?.getString(TOOLBAR_TITLE_ARG).isNullOrEmpty()) {
            presenter.getCompanionInfo()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so a notification reloads the chat only
        // while the screen is started.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(receiver, IntentFilter(ZalviTixApp.CHAT_NOTIFICATION))
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver) }
    }

    override fun reload() {
        presenter.reload()
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the result is null only when there are no
     * arguments.
     */
    override fun getRoomId(): Int? = arguments?.getInt(ROOM_ID_ARG)

    override fun getClientIdArg(): String = arguments?.getString(CLIENT_ID_ARG) ?: ""

    override fun showToolbar(companionInfoData: CompanionInfoData) {
        // An empty full name keeps the title already set.
        if (companionInfoData.fullName.isNotEmpty()) {
            setToolbarTitle(companionInfoData.fullName)
        }
    }

    override fun updateView(messages: List<ChatMessageData>) {
        hideProgressBar()
        adapter.setMessages(messages)
        if (messages.isNotEmpty()) {
            // Scrolls to the last index; for example, position 4 for five messages.
            messagesList.scrollToPosition(messages.size - 1)
        }
    }

    override fun sendSuccess() {
        sendButton.isEnabled = true
        input.setText("")
    }

    override fun showDialog(
        title: String,
        message: CharSequence,
        positiveButton: String,
        negativeButton: String,
        listener: android.content.DialogInterface.OnClickListener?
    ) {
        // Any dialog enables the send button again, so after a failure shown in a dialog the user
        // can resend.
        sendButton.isEnabled = true
        super.showDialog(title, message, positiveButton, negativeButton, listener)
    }

    companion object {
        private const val ROOM_ID_ARG = "ROOM_ID_ARG"
        private const val INIT_TEXT_ARG = "INIT_TEXT_ARG"
        private const val TOOLBAR_TITLE_ARG = "TOOLBAR_TITLE_ARG"
        private const val CLIENT_ID_ARG = "CLIENT_ID_ARG"

        /**
         * [adminId] the chat room (0: the administrator's chat), [initTexts] the text put in the input,
         * [toolbarTitle] the companion's name, [clientId] the companion's client id (for his quote)
         */
        @JvmStatic
        fun newInstance(
            adminId: Int,
            initTexts: String = "",
            toolbarTitle: String? = null,
            clientId: String = ""
        ): ChatFragment {
            return ChatFragment().apply {
                arguments = Bundle().apply {
                    putInt(ROOM_ID_ARG, adminId)
                    putString(INIT_TEXT_ARG, initTexts)
                    // A null title is stored as null and is treated like an empty one in
                    // initViewsKotlin and requestData.
                    putString(TOOLBAR_TITLE_ARG, toolbarTitle)
                    putString(CLIENT_ID_ARG, clientId)
                }
            }
        }
    }
}
