/*
 * Two-page adapter for the scheduled screen. Position 0 creates the lessons list, and every other
 * position creates the rent services list.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.view.ClientRentServicesFragment

/**
 * Вкладки "Тренировки" и "Аренда" экрана запланированных занятий
 */
class ScheduledLessonsAndRentServicesViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = TABS_COUNT

    /**
     * FragmentStateAdapter may call this again after a page is destroyed, so each call returns a
     * new fragment. With TABS_COUNT at 2, the else branch only ever receives position 1.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ScheduledLessonsFragment2()
        else -> ClientRentServicesFragment()
    }

    companion object {
        private const val TABS_COUNT = 2
    }
}
