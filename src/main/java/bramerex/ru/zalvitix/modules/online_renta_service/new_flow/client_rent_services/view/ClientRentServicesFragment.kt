/*
 * Lists the client's rentals, with an empty-state text that opens the FAQ and a button that starts
 * a new rental. initPresenter wires the presenter to an interactor over the user-rent-services
 * API, a router over this fragment's navigator, and the item mapper. requestData asks the
 * presenter to load. The mapped items come back through showRentServices, which builds a new list
 * adapter each time.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.user_rent_services.model.interactor.UserRentServicesInteractorImpl
import bramerex.ru.zalvitix.blocks.user_rent_services.model.mapper.UserRentServiceMapperImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter.ClientRentServicesPresenter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter.ClientRentServicesPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter.item.ClientRentServiceItem
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter.mapper.ClientRentServicesMapper
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.router.ClientRentServicesRouter
import bramerex.ru.zalvitix.network.ServiceFactory

/** The "Rent" tab of the planned lessons: the client's rentals and the button for a new one. */
class ClientRentServicesFragment : BaseFragment<ClientRentServicesPresenter>(), ClientRentServicesView {

    /**
     * All three are looked up in createView. initViewsKotlin and showRentServices touch them, so
     * createView must have run first.
     */
    private lateinit var list: RecyclerView
    private lateinit var emptyText: TextView
    private lateinit var rentButton: Button

    override fun initPresenter() {
        val interactor = UserRentServicesInteractorImpl(ServiceFactory.getUserRentServicesApi(), UserRentServiceMapperImpl())
        presenter = ClientRentServicesPresenterImpl(
            this,
            interactor,
            ClientRentServicesRouter(fragmentNavigator),
            ClientRentServicesMapper()
        )
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.client_rent_services_fragment, container, false)
        list = view.findViewById(R.id.client_rent_services_list)
        emptyText = view.findViewById(R.id.client_rent_services_empty)
        rentButton = view.findViewById(R.id.client_rent_services_new)
        return view
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        list.layoutManager = LinearLayoutManager(context)
        rentButton.setOnClickListener { presenter.openCreateRentFragment() }
        // The empty-state text also acts as the FAQ link, so it gets a click listener even though
        // it is visible only when there are no rentals.
        emptyText.setOnClickListener { presenter.openFaq() }
    }

    override fun requestData() {
        presenter.getClientRentServices()
    }

    override fun showRentServices(items: List<Any>) {
        // Only ClientRentServiceItem entries are shown. Any other element is dropped, and the
        // empty text follows this filtered count.
        val rentals = items.filterIsInstance<ClientRentServiceItem>()
        emptyText.visibility = if (rentals.isEmpty()) View.VISIBLE else View.GONE
        // An anonymous adapter is rebuilt on every call and captures this snapshot of rentals. The
        // old adapter is simply replaced.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = rentals.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // The holder caches no views, so onBindViewHolder looks each one up by id on every
                // bind.
                val row = LayoutInflater.from(parent.context).inflate(R.layout.client_rent_service_item, parent, false)
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = rentals[position]
                val row = holder.itemView
                row.findViewById<TextView>(R.id.client_rent_service_title).text = item.title
                row.findViewById<TextView>(R.id.client_rent_service_place).text = item.place
                row.findViewById<TextView>(R.id.client_rent_service_time).text = item.time
                // The colour strip falls back to the primary colour for an empty string and for
                // any value Color.parseColor rejects with IllegalArgumentException. For example,
                // "#FF8800" parses, while "FF8800" without the hash falls back.
                val color = try {
                    if (item.color.isEmpty()) Settings.COLOR_PRIMARY else Color.parseColor(item.color)
                } catch (e: IllegalArgumentException) {
                    Settings.COLOR_PRIMARY
                }
                row.findViewById<View>(R.id.client_rent_service_color).setBackgroundColor(color)
            }
        }
    }
}
