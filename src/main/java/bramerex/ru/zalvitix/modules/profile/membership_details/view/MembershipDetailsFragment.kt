/*
 * Displays one membership's details as a mixed list of header, info, divider, freeze and
 * title-value rows. The assembler wires up the presenter, which gets the membership id from the
 * fragment arguments. The presenter hands rows back through showData, which fills the list the
 * adapter was built around. The adapter is built at construction and attached to the RecyclerView
 * once the view exists. Its bind callbacks adjust the info and freeze rows, and a freeze button
 * row sends clicks back to the presenter.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentFreezeRemainBinding
import bramerex.ru.zalvitix.databinding.ComponentMembershipInfoItemBinding
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.databinding.MembershipDetailsFragmentBinding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.membership_details.MembershipDetailsAssembler
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailsPresenter
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

class MembershipDetailsFragment : BaseFragment<MembershipDetailsPresenter>(), MembershipDetailsView {

    private lateinit var binding: MembershipDetailsFragmentBinding

    companion object {
        private const val ID_ARG = "ID_ARG"

        /**
         * The id travels in the arguments bundle so that requestData can read it back, including
         * after the fragment is recreated.
         */
        fun newInstance(id: String): MembershipDetailsFragment {
            val bundle = Bundle()
            bundle.putString(ID_ARG, id)

            val fragment = MembershipDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This list is shared by reference with the adapter, and bind callbacks index into it by
     * adapter position. It must therefore only change together with a notify call.
     */
    private val list: MutableList<Any> = mutableListOf()

    private var adapter: LastAdapter

    override fun initPresenter() {
        MembershipDetailsAssembler().assemble(this)
    }

    /**
     * Nothing is requested when the id argument is missing.
     */
    override fun requestData() {
        (arguments?.get(ID_ARG) as String?)?.let {
            presenter.requestMembershipDetails(it)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = MembershipDetailsFragmentBinding.inflate(inflater)
       return  binding.root
    }

    /**
     * The adapter already exists from the init block, and here it is attached to the freshly
     * inflated RecyclerView.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        adapter.into(binding.recyclerView)
        setToolbarTitle(getString(R.string.profile_membership_details_title))
        showToolbarBackButton(true)
    }

    /**
     * Registers one layout per row class. presenter and requireContext are only used inside the
     * callbacks, at bind or click time, so they are not read during construction.
     */
    init {
        adapter = LastAdapter(list, BR.item)
                .map<HeaderItem>(R.layout.component_header_item)
                .map<MembershipInfoItem, ComponentMembershipInfoItemBinding>(R.layout.component_membership_info_item) {
                    onBind {
                        val item = list[it.adapterPosition] as? MembershipInfoItem
                                ?: return@onBind

                        // Visit counters are hidden unless totalVisits parses as a positive
                        // integer. For example, "12" shows them, while "0", "-1" or "abc" hide
                        // them.
                        val hideVisits = item.totalVisits.toIntOrNull()?.let {
                            it <= 0
                        } ?: true

                        val visibility = if (hideVisits) View.GONE else View.VISIBLE

                        val binding = it.binding as ComponentMembershipInfoItemBinding
                        binding.totalVisits.visibility = visibility
                        binding.totalVisitsDescription.visibility = visibility
                        binding.visitsBalance.visibility = visibility
                        binding.visitsBalanceDescription.visibility = visibility

                        // Appends the localized addition (or the default one) to a non-empty end date
                        if (binding.endDate.text.isNotBlank()
                                && Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION.isNotBlank()) {
                            binding.endDate.text = "${binding.endDate.text} ${Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION_TEXTS_LIST[FkClub.appLanguage] ?: Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION}"
                        }
                    }
                }
                .map<FullDividerItem>(R.layout.component_full_divider)
                .map<FreezeRemainItem, ComponentFreezeRemainBinding>(R.layout.component_freeze_remain) {
                    // Tints the freeze icon with the primary color each time the row binds.
                    onBind {
                        val binding = it.binding as ComponentFreezeRemainBinding

                        binding.icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    }
                }
                .map<TitleValueItem>(R.layout.component_title_value_item)
                .map<FreezeButtonItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick {
                        presenter.freezeClicked()
                    }
                }
    }

    /**
     * Replaces every row and redraws the whole list, since the bind callbacks read rows from the
     * shared list by position.
     */
    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun recurrentIsCanceled(canceledId: String) { }
}
