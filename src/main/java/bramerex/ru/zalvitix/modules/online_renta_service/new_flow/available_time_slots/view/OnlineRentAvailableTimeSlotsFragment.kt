/*
 * Shows a card for each room that is returned, with three tabs (morning, day, evening) listing its
 * free time slots, and rents a slot once the user confirms it in a dialog. The fragment builds its
 * own presenter and an interactor over the shared flow storage instance and a new mapper. Data
 * arrives through setAvailableTimeSLots, which replaces the outer list's adapter. RoomsAdapter
 * binds each card and installs a new SlotsAdapter whenever a tab is selected. A slot tap climbs
 * back through the two click lambdas to confirmRent and then to presenter.rentRoom. rentRoomStatus
 * shows the result and, on success, loads the slots again.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.view

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.RentAvailableRoomsLayoutBinding
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableRoomEntity
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableTimeSlotEntity
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.interactor.OnlineRentAvailableTimeSlotsInteractorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.mapper.RentRoomAndSlotsMapperImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.presenter.OnlineRentAvailableTimeSlotsPresenter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.presenter.OnlineRentAvailableTimeSlotsPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.result.FlowResultFragment
import bramerex.ru.zalvitix.modules.payment.PaymentSettings

/** The free times of the chosen room on the chosen date; a tap on a time rents it (after a confirmation). */
class OnlineRentAvailableTimeSlotsFragment : BaseFragment<OnlineRentAvailableTimeSlotsPresenter>(),
    OnlineRentAvailableTimeSlotsView {

    /**
     * Assigned in createView. Reading it earlier throws UninitializedPropertyAccessException, so
     * setAvailableTimeSLots must not be reached before the view exists.
     */
    private lateinit var roomsList: RecyclerView

    override fun initPresenter() {
        // The interactor gets the same storage instance the other rent screens write to, so it
        // works with the room and date chosen there.
        val interactor = OnlineRentAvailableTimeSlotsInteractorImpl(
            OnlineRentaFlowStorageImpl.instance,
            RentRoomAndSlotsMapperImpl()
        )
        presenter = OnlineRentAvailableTimeSlotsPresenterImpl(this, interactor)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Built in code rather than inflated: a RecyclerView that fills its parent, with a
        // vertical LinearLayoutManager. Each item is one room card.
        roomsList = RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
        }
        return roomsList
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        // The title is the chosen date as shown. When no date is stored, it falls back to the
        // generic rent description string.
        setToolbarTitle(OnlineRentaFlowStorageImpl.instance.date ?: getString(R.string.online_renta_content_description))
        showToolbarBackButton(true)
    }

    override fun requestData() {
        presenter.getrentAvailableTimeSlots()
    }

    override fun setAvailableTimeSLots(rooms: List<RentAvailableRoomEntity>) {
        // An empty list shows the no-free-slots label. The adapter is still replaced below, so an
        // empty answer also clears the cards left from an earlier load.
        if (rooms.isEmpty()) {
            addErrorLabel(getString(R.string.rent_no_free_slots))
        } else {
            removeErrorLabel()
        }
        // A new adapter is made on every call. Each one carries the click lambda that leads to the
        // confirmation dialog.
        roomsList.adapter = RoomsAdapter(rooms) { room, slot -> confirmRent(room, slot) }
    }

    private fun confirmRent(room: RentAvailableRoomEntity, slot: RentAvailableTimeSlotEntity) {
        // Prefers the id carried in the room's title object, then the id kept in the flow storage.
        // With neither, rentRoom receives an empty string.
        val roomId = room.roomTitle?.roomId ?: OnlineRentaFlowStorageImpl.instance.roomId ?: ""
        // Up to four lines, with blank ones dropped. For example, room "Hall 1", an empty service
        // title, time "10:00 - 11:00" and price 500 give three lines: "Hall 1", "10:00 - 11:00"
        // and "500" followed by the currency symbol.
        val message = listOf(room.roomTitle?.roomTitle.orEmpty(), slot.serviceTitle, slot.prettyTime,
            "${slot.price} ${PaymentSettings.CURRENCY_SYMBOL}").filter { it.isNotBlank() }.joinToString("\n")
        // The listener runs for either button. Only BUTTON_POSITIVE sends the rent request with
        // the slot and the resolved room id, and the dialog is dismissed in both cases.
        showDialog(
            getString(R.string.rent_confirm_title),
            message,
            getString(R.string.rent_confirm_button),
            getString(R.string.rent_cancel_button)
        ) { dialog, which ->
            if (which == android.content.DialogInterface.BUTTON_POSITIVE) {
                presenter.rentRoom(slot, roomId)
            }
            dialog.dismiss()
        }
    }

    /**
     * Called with the backend's answer. The result sheet is shown whether the rent succeeded or
     * failed, and only a success asks for the slots again, so the list is refreshed after a rent.
     */
    override fun rentRoomStatus(message: String, success: Boolean) {
        fragmentNavigator.showInPullUp(FlowResultFragment.newInstance(message, success))
        if (success) {
            presenter.getrentAvailableTimeSlots()
        }
    }

    /** a card per room with the tabs morning / day / evening and their free times */
    private class RoomsAdapter(
        private val rooms: List<RentAvailableRoomEntity>,
        private val onSlotClick: (RentAvailableRoomEntity, RentAvailableTimeSlotEntity) -> Unit
    ) : RecyclerView.Adapter<RoomsAdapter.Holder>() {

        /**
         * Holds the generated binding of one room card. Every view of the card is reached through
         * it.
         */
        class Holder(val binding: RentAvailableRoomsLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = rooms.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RentAvailableRoomsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Everything, listeners included, is set again on each bind, because holders are reused
         * for other rooms.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val room = rooms[position]
            val binding = holder.binding
            binding.roomTitle.text = room.roomTitle?.roomTitle.orEmpty()
            // The subtitle is the service title of the first slot found, looking at morning, then
            // day, then evening. A room with no slots gets an empty subtitle.
            binding.roomDesc.text = (room.morningSlots + room.daySlots + room.eveningSlots)
                .firstOrNull()?.serviceTitle.orEmpty()
            // A horizontal layout manager is set on every bind, replacing the one left by an
            // earlier room.
            binding.availableSlotsRv.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

            // The order here fixes the indexes that select uses: 0 is morning, 1 is day, 2 is
            // evening.
            val tabs = listOf(
                binding.dayTimeMorning to room.morningSlots,
                binding.dayTimeDay to room.daySlots,
                binding.dayTimeEvening to room.eveningSlots
            )
            // Local to this bind, so it captures this room and binding. It bolds only the tab at
            // index, shows the no-slots text when that tab's list is empty, and swaps in a
            // SlotsAdapter for those slots.
            fun select(index: Int) {
                tabs.forEachIndexed { i, (tab, _) ->
                    tab.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
                }
                val slots = tabs[index].second
                binding.noAvailableSlotsText.visibility = if (slots.isEmpty()) View.VISIBLE else View.GONE
                // The slot tap is passed on together with this room, which is how confirmRent
                // learns which room was tapped.
                binding.availableSlotsRv.adapter = SlotsAdapter(slots) { onSlotClick(room, it) }
            }
            // Each tab's listener captures its own index i.
            tabs.forEachIndexed { i, (tab, _) -> tab.setOnClickListener { select(i) } }
            // Opens the first tab that has slots. For example, an empty morning and two day slots
            // give index 1. When all three tabs are empty, indexOfFirst returns -1, which is
            // coerced to 0, so morning is selected and the no-slots text shows.
            select(tabs.indexOfFirst { it.second.isNotEmpty() }.coerceAtLeast(0))
        }
    }

    /**
     * One plain TextView per slot in a card's horizontal row. A tap passes that slot to onClick.
     */
    private class SlotsAdapter(
        private val slots: List<RentAvailableTimeSlotEntity>,
        private val onClick: (RentAvailableTimeSlotEntity) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = slots.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 12dp converted to pixels for the display's density. The vertical padding is half of
            // it.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
            val view = TextView(parent.context).apply {
                setPadding(padding, padding / 2, padding, padding / 2)
                setTextColor(Settings.COLOR_PRIMARY)
                textSize = 16f
            }
            // An anonymous holder is enough because the item view is the TextView itself, cast
            // back in onBindViewHolder.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val slot = slots[position]
            (holder.itemView as TextView).text = slot.prettyTime.ifEmpty { slot.dataAndTime }
            holder.itemView.setOnClickListener { onClick(slot) }
        }
    }
}
