/*
 * Shows the chat-room list, and sends item clicks and the read-all action to ChatRoomPresenter,
 * which ChatRoomAssembler attaches in initPresenter. The adapter is built on that same presenter.
 * updateView passes no data to it: it only notifies the adapter and then shows either the empty
 * label or the list. A room id given to newInstance is read on the first updateView and then
 * removed from the arguments.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ChatRoomFragmentBinding
import bramerex.ru.zalvitix.modules.chat.chat_room.ChatRoomAssembler
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomPresenter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/** The list of the user's chat rooms (type 15); a chat push opens the room it came from. */
class ChatRoomFragment : BaseFragment<ChatRoomPresenter>(), ChatRoomView {

    private lateinit var binding: ChatRoomFragmentBinding
    private lateinit var adapter: ChatRoomAdapter

    override fun initPresenter() {
        ChatRoomAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ChatRoomFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.chat_rooms_title))
        showToolbarBackButton(true)
        // The adapter receives the presenter instead of a list, so updateView only calls
        // notifyDataSetChanged.
        adapter = ChatRoomAdapter(presenter)
        binding.listViewChats.adapter = adapter
        binding.listViewChats.setOnItemClickListener { _, _, position, _ ->
            presenter.itemClicked(position)
        }
        // Starts hidden; showReadAllButton is the only method here that makes it visible.
        binding.readAllButton.visibility = View.GONE
        binding.readAllButton.setOnClickListenerHaptic { presenter.onReadAllClicked() }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun updateView() {
        adapter.notifyDataSetChanged()
        // The empty label is chosen again on every update, so it appears or clears as the data
        // changes.
        if (presenter.getData().isEmpty()) {
            addErrorLabel(getString(R.string.chat_rooms_empty))
        } else {
            removeErrorLabel()
        }
        // The id is removed before the room is opened, so later updateView calls, for example
        // after reload, do not open it again. A non-numeric id such as "abc" is dropped without
        // opening anything, while "42" is passed on as the string "42".
        val roomId = arguments?.getString(ROOM_ID_ARG) ?: ""
        if (roomId.isNotEmpty()) {
            arguments?.remove(ROOM_ID_ARG)
            roomId.toIntOrNull()?.let { presenter.openChatRoom(roomId) }
        }
    }

    override fun showAddChatButton() {
        val addButton = ImageView(context)
        addButton.setImageResource(R.drawable.ic_add_friend)
        // The toolbar add button goes straight to the client search through fragmentNavigator.
        addButton.setOnClickListenerHaptic { fragmentNavigator.openClientSearch() }
        addViewToToolbar(addButton)
    }

    override fun showReadAllButton() {
        binding.readAllButton.visibility = View.VISIBLE
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun reload() {
        presenter.reloadData()
    }

    companion object {
        private const val ROOM_ID_ARG = "ROOM_ID_ARG"

        /** [roomId]: the room to open once the list is loaded (from a chat push), may be empty */
        fun newInstance(roomId: String): ChatRoomFragment {
            // The id lives in the arguments Bundle, so it survives when the fragment is recreated
            // from saved state.
            return ChatRoomFragment().apply {
                arguments = Bundle().apply { putString(ROOM_ID_ARG, roomId) }
            }
        }
    }
}
