/*
 * Shows a client's services in two lists, active and not active, each in its own RecyclerView fed
 * by a LastAdapter over a mutable backing list. AccountAssembler2 wires up the presenter. Once the
 * views exist, the presenter loads both lists and returns results through the AccountView2
 * methods, which refill a backing list and ask its adapter to redraw. Tapping an active row calls
 * the presenter according to the service type. Tapping a not-active row asks for confirmation and
 * then requests activation, after which both lists are loaded again.
 */
package bramerex.ru.zalvitix.modules.profile.account2.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.databinding.MembershipCardServiceItemBinding
import bramerex.ru.zalvitix.databinding.PurchasedServicesFragmentBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.zalvitix.modules.profile.account2.AccountAssembler2
import bramerex.ru.zalvitix.util.DateSmallFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson

class PurchasedServicesFragment: BaseFragment<AccountPresenter>(), AccountView2{

    companion object{
        private const val PURCHASED_SERVICES_ARG = "purchased_services_arg"

        fun newInstance(): PurchasedServicesFragment{
            return PurchasedServicesFragment()
        }
    }

    private lateinit var binding: PurchasedServicesFragmentBinding

    /**
     * Backing list for adapter, which reads it directly by position, so every change must be
     * followed by notifyDataSetChanged.
     */
    private val list: MutableList<Service> = mutableListOf()
    private val adapter: LastAdapter
    private val notActiveServicesList: MutableList<Service> = mutableListOf()
    private val notActiveAdapter: LastAdapter

    /**
     * Both adapters are built here, before any view exists, and are attached to their
     * RecyclerViews only in initViewsKotlin.
     */
    init{
        adapter = LastAdapter(list, BR.item).map<Service, MembershipCardServiceItemBinding>(R.layout.membership_card_service_item){
            onBind {
                val item = list[it.adapterPosition]
                val binding = it.binding
                binding.tvServiceName.text = item.name
                binding.tvCount.text = item.count.toString()
                // The arrow shows only when id has non-blank content, and it may be hidden again
                // below for unknown service types.
                binding.ivArrowEnd.visibility = if (item.id.trim().isNotBlank()) View.VISIBLE else View.GONE

                // With an end date, the count text is replaced by a formatted string combining the
                // count and the parsed, shortened date. If parsing or formatting throws, the error
                // goes to ErrorHandler and the plain count set above stays.
                if (item.endDate != null){
                    try {
                        binding.tvCount.text = getString(R.string.purchased_services_end_date,item.count.toString(), DateSmallFormatter.format(DateFormatterJson.parse(item.endDate)))
                    } catch (e: Exception){
                        ErrorHandler().handle(e)
                    }
                } else {
                    binding.tvCount.text = item.count.toString()
                }

                // Holders are reused, so a listener left from an earlier item is cleared first, or
                // a recycled row could keep a stale click action.
                binding.root.setOnClickListener(null)
                // Only "personal" and "group" types can get click actions, and any other type also
                // hides the arrow.
                when (item.serviceType) {
                    "personal" -> {
                        // Personal services are clickable only when this profile setting is on;
                        // otherwise the row has no action but keeps its arrow.
                        if (ProfileSettings.IS_PERSONAL_BOOKING_IN_PROFILE_AVAILABLE){
                            binding.root.setOnClickListener { presenter.personalSerivceClicked(item) }
                        }
                    }
                    "group" -> binding.root.setOnClickListener { presenter.groupServiceClicked(item) }
                    else -> binding.ivArrowEnd.visibility = View.GONE
                }
            }
        }

        notActiveAdapter = LastAdapter(notActiveServicesList, BR.item).map<Service, MembershipCardServiceItemBinding>(R.layout.membership_card_service_item){
            onBind{
                val item = notActiveServicesList[it.adapterPosition]
                val binding = it.binding
                binding.tvServiceName.text = item.name
                // Name and count are drawn in red here, while the active adapter sets no colors.
                binding.tvServiceName.setTextColor(binding.tvServiceName.resources.getColor(R.color.red))
                binding.tvCount.text = item.count.toString()
                binding.tvCount.setTextColor(binding.tvCount.resources.getColor(R.color.red))
                binding.ivArrowEnd.visibility = if (item.id.trim().isNotBlank()) View.VISIBLE else View.GONE

                if (item.endDate != null){
                    try {
                        binding.tvCount.text = getString(R.string.purchased_services_end_date,item.count.toString(), DateSmallFormatter.format(DateFormatterJson.parse(item.endDate)))
                    } catch (e: Exception){
                        ErrorHandler().handle(e)
                    }
                } else {
                    binding.tvCount.text = item.count.toString()
                }

                // Every not-active row is clickable, whatever its type, and opens the activation
                // dialog.
                binding.root.setOnClickListener { showActivateServiceDialog(item) }
            }
        }
    }

    override fun initPresenter() {
        // Passes this fragment to AccountAssembler2, which builds and wires the presenter.
        AccountAssembler2().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.purchased_services_title))
        showToolbarBackButton(true)
        // Both adapters are attached before the two requests are made, so results that arrive
        // later redraw lists that are already in place.
        adapter.into(binding.rvPurchasedServices)
        notActiveAdapter.into(binding.rvNotActiveServices)
        presenter.getClientPurchasedServices()
        presenter.requestNotActiveServices()
    }

    private fun showActivateServiceDialog(item: Service){
        showDialog(
            getString(R.string.activate_service_dialog_title),
            getString(R.string.activate_service_dialog_text),
            getString(R.string.activate_membership_text),
            getString(R.string.cancel)
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Only the positive button starts activation, and only the service id is sent;
                // cancelling does nothing.
                presenter.activateServiceClicked(item.id)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // binding is lateinit and set here, so initViewsKotlin and the data callbacks that use it
        // must run after createView.
        binding = PurchasedServicesFragmentBinding.inflate(inflater)
        return binding.root
    }

    private fun setErrorScreen(){
        // The no-services screen offers two actions: opening a help page in an external browser
        // and navigating to goods categories.
        addErrorScreen("", getString(R.string.no_purchased_services_error_screen_label_text), R.drawable.ic_mail_icon, null, null, getString(R.string.club_card_shop_text), {openUrlExternal("https://help.example/knowledge/my_services_app/")}, {fragmentNavigator.navigateToGoodsCategories("")})
    }

    override fun setData(servicesList: List<Service>, showErrorScreen: Boolean) {
        // An empty list shows the error screen only when showErrorScreen is true. An empty list
        // with the flag false just clears the shown list.
        if (servicesList.isEmpty() && showErrorScreen){
            setErrorScreen()
        } else {
            list.clear()
            list.addAll(servicesList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun notActiveServicesReceived(servicesList: List<Service>, showErrorScreen: Boolean) {
        // An empty not-active list with the flag set shows the same no-services error screen as
        // the active list.
        if (servicesList.isEmpty() && showErrorScreen){
            setErrorScreen()
        } else {
            // The not-active heading shows only when at least one such service exists.
            binding.notActiveText.visibility = if (servicesList.isNotEmpty()) View.VISIBLE else View.GONE
            notActiveServicesList.clear()
            notActiveServicesList.addAll(servicesList)
            notActiveAdapter.notifyDataSetChanged()
        }
    }

    override fun activateServiceSuccess() {
        // Both lists are requested again after activation. The active list is reloaded through
        // requestServices here, while the first load uses getClientPurchasedServices.
        presenter.requestServices()
        presenter.requestNotActiveServices()
    }

    override fun showNetworkError() {
        // Replaces the content with a no-connection error screen that has a wifi-off icon.
        addErrorScreen("", getString(R.string.no_internet_connection), R.drawable.ic_wifi_off)
    }

    /**
     * Account data and profile errors belong to AccountView2 but are ignored on this screen, so
     * both methods are left empty.
     */
    override fun showAccountData(data: List<Any>) {}

    override fun updateProfileError() {}

}
