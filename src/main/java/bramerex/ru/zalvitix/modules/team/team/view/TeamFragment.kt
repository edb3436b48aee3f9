/*
 * Shows a team of trainers as a searchable list, with a banner area above it. requestData asks the
 * presenter for the coaches of the department stored in the arguments and for banners. The view
 * callbacks then fill the screen: saveCoaches stores the full coach list, showEmployees and
 * showCoaches refill the shared adapter list, and the banner callbacks pick the slider, the single
 * image or no banner. Search text goes through a TeamFilter that is built once over coachesList.
 * Focusing the search box restores the full saved list.
 */
package bramerex.ru.zalvitix.modules.team.team.view

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.databinding.SurgutComponentTrainerItemViewBinding
import bramerex.ru.zalvitix.databinding.TeamFragmentBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.team.filter.TeamFilter
import bramerex.ru.zalvitix.modules.team.team.assembler.TeamAssembler
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.modules.team.team.presenter.TeamPresenter
import bramerex.ru.zalvitix.ui.TextChangeListener
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class TeamFragment : BaseFragment<TeamPresenter>(), TeamView, Filterable {
    private lateinit var binding: TeamFragmentBinding
    private var filter: TeamFilter? = null
    /**
     * Backs the adapter and holds mixed item types (trainer and empty-space items), hence Any.
     * Every display method clears and refills it, then notifies the adapter.
     */
    private val list = mutableListOf<Any>()
    /**
     * The unfiltered coaches from saveCoaches. It is the source for the filter and for the reset
     * when the search box gains focus.
     */
    private val coachesList = mutableListOf<CoachData>()

    private lateinit var adapter: LastAdapter

    /**
     * The adapter is built before any view exists. The click handler reads presenter only when an
     * item is tapped.
     */
    init {
        adapter = LastAdapter(list, BR.item)
            .map<TrainerViewItem, SurgutComponentTrainerItemViewBinding>(R.layout.surgut_component_trainer_item_view) {
                onClick { holder ->
                    holder.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    (holder.binding as SurgutComponentTrainerItemViewBinding).item?.employee?.coach?.let {
                        // Only the coach object is passed on, not the whole view item.
                        presenter.employeeClicked(it)
                    }
                }
            }
            .map<EmptySpaceItem>(R.layout.component_empty_space)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TeamFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        TeamAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.team_team_title_our_team))
        showToolbarBackButton(true)

        // Binds the adapter to the RecyclerView; showCoaches binds it again before refilling.
        adapter.into(binding.employeesRecyclerView)
        addAnimationLoadingScreen()

        binding.searchView.addTextChangeListener(object : TextChangeListener {
            override fun onTextChanged(text: String) {
                getFilter().filter(text)
            }
        })

        // Whatever text is in the box, gaining focus shows every saved coach. If coachesList is
        // still empty, showCoaches shows the "no team found" screen instead.
        binding.searchView.getEditor().onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    showCoaches(coachesList)
                }
            }
    }

    /**
     * Add loading animation screen
     */
    private fun addAnimationLoadingScreen() {
        // The loading screen appears when the fragment is opened from a department, or on the
        // first opening in the process. Both flags then reset, so later openings skip it until
        // newInstance sets the department flag again.
        if (IS_FROM_DEPARTMENT || !IS_ANIMATED) {
            addLoadingScreen()
            IS_FROM_DEPARTMENT = false
            IS_ANIMATED = true
        }
    }

    override fun requestData() {
        // The department is an empty string when no argument was given.
        presenter.requestCoaches(department)
        presenter.getBanners()
    }

    /**
     * Shows the given items, or an error label when there are none
     */
    override fun showEmployees(employees: List<Any>) {
        removeErrorScreen()

        // Old items are dropped first, so an empty input leaves the list empty too.
        list.clear()
        list.addAll(employees)

        if (list.isEmpty()) {
            // With no items, the list container is hidden and a no-connection label is shown; the
            // adapter is not notified in this branch.
            binding.listContainer.isGone = true
            addErrorLabel(getString(R.string.team_team_no_connection))
        } else {
            removeErrorLabel()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Only stores the data and does not redraw. Display happens through showCoaches or
     * showEmployees.
     */
    override fun saveCoaches(data: List<CoachData>) {
        coachesList.clear()
        coachesList.addAll(data)
    }


    override fun bannersEmpty() {
        binding.bannerContainer.isGone = true
    }

    override fun bannersReceived(banners: List<SlideModel>) {
        binding.imageSlider.setImageList(banners)
        showMultiBannersAndHideSingleItem()
        binding.imageSlider.setItemClickListener(object : ItemClickListener {
            // Double taps are ignored.
            override fun doubleClick(position: Int) {
            }

            override fun onItemSelected(position: Int) {
                // Errors from the click are sent to ErrorHandler so the slider callback does not
                // throw.
                try {
                    presenter.bannerClicked(position)
                } catch (e: Exception) {
                    ErrorHandler().handle(e)
                }
            }

        })
    }

    override fun bannerReceived(banner: BannerData) {
        hideMultiBannersAndShowSingleItem()
        Glide
            .with(requireContext())
            .load(banner.bannerUrl)
            .into(binding.singleBanner)
        binding.singleBanner.setOnClickListenerHaptic {
            try {
                // Passes the banner object itself, unlike the slider, which passes a position.
                presenter.bannerClicked(banner)
            }catch (e: Exception) {
                ErrorHandler().handle(e)
            }
        }
    }

    /**
     * Single-banner mode: the container stays visible, and the slider is swapped for the image.
     * bannersEmpty hides the whole container.
     */
    private fun hideMultiBannersAndShowSingleItem() {
        binding.bannerContainer.isVisible = true
        binding.imageSlider.isGone = true
        binding.singleBanner.isVisible = true
    }

    private fun showMultiBannersAndHideSingleItem() {
        binding.bannerContainer.isVisible = true
        binding.imageSlider.isVisible = true
        binding.singleBanner.isGone = true
    }

    /**
     * When search view has focus, we display trainers by trainer items
     */
    override fun showCoaches(data: List<CoachData>) {
        removeErrorScreen()

        // Non-empty data is turned into adapter items by the presenter's mapper. For example,
        // filtering down to two coaches replaces the list with those two mapped items.
        if (data.isNotEmpty()) {
            adapter.into(binding.employeesRecyclerView)

            list.clear()
            list.addAll(presenter.getMapperInstance().map(data))

            adapter.notifyDataSetChanged()
        } else {
            // Client builds add a chat button next to the FAQ button. Other builds show only the
            // FAQ button.
            if (Settings.IS_CLIENT_APPLICATION) {
                addErrorScreen(
                    "",
                    label = getString(R.string.no_club_team_found),
                    image = R.drawable.ic_user,
                    view = binding.employeesRecyclerView,
                    container = binding.listContainer,
                    navigateButtonText = getString(R.string.btn_chat_coach_content_description),
                    infoButton = {
                        presenter.openFaq()
                    },
                    navigateButton = {
                        presenter.openChat()
                    }
                )
            } else {
                addErrorScreen(
                    "",
                    label = getString(R.string.no_club_team_found),
                    image = R.drawable.ic_user,
                    view = binding.employeesRecyclerView,
                    container = binding.listContainer,
                    infoButton = {
                        presenter.openFaq()
                    }
                )
            }
        }
    }

    override fun showNetworkError() {
        // Unlike the other error screens, this one passes no target view or container.
        addErrorScreen(
            label = getString(R.string.shedule_timetable_no_internet_connection),
            image = R.drawable.ic_wifi_off
        )
    }

    override fun addErrorWithMessageScreen(message: String) {
        addErrorScreen(
            label = message,
            image = R.drawable.ic_sad_smile,
            view = binding.employeesRecyclerView,
            container = binding.listContainer,
            infoButton = {
                presenter.openFaq()
            }
        )
    }

    private val department: String
        get() {
            // A missing argument or missing key yields an empty department.
            return arguments?.getString(DEPARTMENT_ARG) ?: ""
        }

    override fun getFilter(): Filter {
        // Created once, on first use, with coachesList and this fragment. Later calls reuse the
        // same instance.
        if (filter == null) {
            filter = TeamFilter(coachesList, this)
        }

        return filter as TeamFilter
    }

    companion object {
        private const val DEPARTMENT_ARG = "DEPARTMENT_ARG"
        /**
         * These flags live in the companion object, so every TeamFragment instance shares them for
         * the life of the process.
         */
        private var IS_ANIMATED = false
        private var IS_FROM_DEPARTMENT = false

        fun newInstance(department: String, isFromDepartment: Boolean): TeamFragment {
            // Sets the shared flag before the fragment exists. addAnimationLoadingScreen reads it
            // later.
            IS_FROM_DEPARTMENT = isFromDepartment
            val fragment = TeamFragment()
            val args = Bundle()
            args.putString(DEPARTMENT_ARG, department)
            fragment.arguments = args
            return fragment
        }
    }
}
