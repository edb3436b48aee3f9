/*
 * Shows a two-tab pager screen with one tab for trainings and one for rentals, and sets the
 * toolbar title to suit the build. onCreateView inflates the binding, then onViewCreated wires the
 * tabs and sets the title. createView only returns the root inflated in onCreateView, so the
 * binding must already be set when it is called.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.view

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.DefaultTabsScreenBinding
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentSettings

class ScheduledLessonsAndRentServicesFragment : BaseFragment<Any>() {
    private lateinit var binding: DefaultTabsScreenBinding

    private lateinit var viewPagerAdapter: ScheduledLessonsAndRentServicesViewPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DefaultTabsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTabs()

        // Client builds use the configurable title and fall back to the trainings-history string
        // when it is empty; other builds always use the services title.
        if (Settings.IS_CLIENT_APPLICATION) {
            if (PersonalAppointmentSettings.SCHEDULED_LESSONS_SCREEN_TITLE.isNotEmpty()) {
                setToolbarTitle(PersonalAppointmentSettings.SCHEDULED_LESSONS_SCREEN_TITLE)
            } else {
                setToolbarTitle(getString(R.string.client_trainings_history_title_text))
            }
        } else {
            setToolbarTitle(getString(R.string.scheduled_lessons_title_services))
        }
        showToolbarBackButton(true)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = binding.root

    private fun setTabs() {
        val tabNames = arrayOf(
            getString(R.string.trainings_title),
            getString(R.string.online_renta_content_description)
        )
        // The pages are child fragments, so the adapter gets this fragment's child manager and
        // lifecycle.
        viewPagerAdapter = ScheduledLessonsAndRentServicesViewPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = viewPagerAdapter

        // tabNames has two entries in pager order, so the adapter must report at most two pages or
        // the label lookup throws.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabNames[position]
        }.attach()

        // Selecting a different tab gives a keyboard-tap haptic; reselecting or leaving a tab does
        // nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.tabLayout.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
