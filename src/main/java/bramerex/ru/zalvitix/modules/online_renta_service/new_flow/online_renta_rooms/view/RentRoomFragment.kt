/*
 * Shows a flat list of rental rooms taken from the fragment arguments and sends the room of a
 * tapped row to the presenter. newInstance packs the rooms and title into a Bundle. initPresenter
 * builds RoomPresenterImpl from the shared flow storage, a RoomsMapper and a router on this
 * fragment's navigator. createView builds the RecyclerView, and initViewsKotlin reads the
 * arguments back, has the presenter turn them into rows and fills the adapter. The list field is
 * assigned in createView and read in initViewsKotlin, so createView has to run first.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.presenter.RoomPresenter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.presenter.RoomPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.presenter.mapper.RoomItem
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.presenter.mapper.RoomsMapper
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.router.RentRoomRouter

/** The rental services, then their rooms: a tap on a room without sub-rooms chooses it. */
class RentRoomFragment : BaseFragment<RoomPresenter>(), RoomView {

    /**
     * Assigned in createView; because it is lateinit, reading it before then throws.
     */
    private lateinit var list: RecyclerView

    override fun initPresenter() {
        val presenter = RoomPresenterImpl(
            OnlineRentaFlowStorageImpl.instance,
            RoomsMapper(),
            RentRoomRouter(fragmentNavigator)
        )
        presenter.setView(this)
        this.presenter = presenter
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        list = RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
        }
        return list
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        // A missing Bundle or title gives an empty string, and an empty title falls back to the
        // rent_room string resource.
        val title = arguments?.getString(TITLE_ARG).orEmpty()
        setToolbarTitle(title.ifEmpty { getString(R.string.rent_room) })
        showToolbarBackButton(true)
        // The untyped getParcelableArrayList overload is deprecated on newer API levels. With no
        // arguments the list is empty, so the screen shows no rows.
        @Suppress("DEPRECATION")
        val rooms = arguments?.getParcelableArrayList<RentaRoom>(ROOMS_ARG) ?: arrayListOf()
        // filterIsInstance keeps only the RoomItem entries of what prepareList returns; entries of
        // any other type are not shown.
        val items = presenter.prepareList(rooms).filterIsInstance<RoomItem>()
        // A tap passes the row's room, not the row itself, to the presenter.
        list.adapter = RoomsAdapter(items) { presenter.categoryTapped(it.room) }
    }

    /**
     * The adapter works on a fixed list and has no way to replace its items, so a new list needs a
     * new adapter.
     */
    private class RoomsAdapter(
        private val items: List<RoomItem>,
        private val onClick: (RoomItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.room_list_item, parent, false)
            // This holder caches no child views, so onBindViewHolder looks them up on every bind.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.name).text = item.title
            // INVISIBLE keeps the arrow's space, so rows without sub-rooms keep the same layout as
            // rows with them.
            holder.itemView.findViewById<View>(R.id.right_arrow).visibility =
                if (item.hasRooms) View.VISIBLE else View.INVISIBLE
            // The listener is replaced on every bind, so a recycled row reports its current item.
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        private const val ROOMS_ARG = "ROOMS_ARG"
        private const val TITLE_ARG = "TITLE_ARG"

        fun newInstance(rooms: List<RentaRoom>, title: String): RentRoomFragment {
            return RentRoomFragment().apply {
                arguments = Bundle().apply {
                    // The rooms are copied into an ArrayList because the Bundle API takes that
                    // type; RentaRoom must be Parcelable for this to compile.
                    putParcelableArrayList(ROOMS_ARG, ArrayList(rooms))
                    putString(TITLE_ARG, title)
                }
            }
        }
    }
}
