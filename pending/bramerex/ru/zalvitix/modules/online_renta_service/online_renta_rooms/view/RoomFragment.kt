/*
 * Lists the room types passed in as arguments and lets the user pick one. newInstance packs the
 * rooms into the arguments. initViewsKotlin reads them back, has the presenter map them into items
 * and fills the list the adapter was built on. A tap on a room row reads that row's room and hands
 * its id to the presenter, which RoomAssembler attaches.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import kotlin.jvm.JvmStatic
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.RoomListItemBinding
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.RoomAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter.RoomPresenter
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

class RoomFragment : BaseFragment<RoomPresenter>(), RoomView {

    override fun getLayoutResource() = R.layout.fragment_room

    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private var list = mutableListOf<Any>()

    private lateinit var adapter: LastAdapter

    /**
     * Only LineDividerItem and OnlineRentaRooms items have layouts mapped here.
     */
    init {
        adapter = LastAdapter(list, BR.item)
            .map<LineDividerItem>(R.layout.component_line_divider)
            .map<OnlineRentaRooms, RoomListItemBinding>(R.layout.room_list_item) {
                onClick {
                    // Only room rows get this click handler, so the position indexes an
                    // OnlineRentaRooms in list.
                    val room = list[it.absoluteAdapterPosition] as OnlineRentaRooms
                    presenter.categoryTapped(room.id)
                }
            }
    }

    private fun getData() = arguments?.getParcelableArrayList<OnlineRentaRooms>(ROOM_FRAGMENT_ARG)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbar()

        adapter.into(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        list.clear()
        // With no arguments or no list under the key, the list stays empty.
        getData()?.let { list.addAll(presenter.prepareList(it)) }
    }

    private fun setToolbar() {
        setToolbarTitle(getString(R.string.renta_rooms_types))
        showToolbarBackButton(true)
    }

    override fun initPresenter() {
        RoomAssembler().assemble(this)
    }

    companion object {
        private const val ROOM_FRAGMENT_ARG = "ROOM_FRAGMENT_ARG"
        @JvmStatic
        fun newInstance(rooms: List<OnlineRentaRooms>) =
            RoomFragment().apply {
                arguments = Bundle().apply {
                    // The cast requires the caller to pass an ArrayList; any other List type
                    // throws ClassCastException.
                    putParcelableArrayList(ROOM_FRAGMENT_ARG, rooms as ArrayList<OnlineRentaRooms>)
                }
            }
    }
}
