/*
 * Hosts two pages, freeze management and freeze history, in a ViewPager2. The page changes only
 * when a segment control is tapped. newInstance puts the membership detail into the arguments, and
 * the inner adapter reads it when it builds each page.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.databinding.FreezeFragment3Binding
import bramerex.ru.zalvitix.modules.profile.freeze2.presenter.Freeze2Presenter
import bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory.FreezeHistoryFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class Freeze3Fragment : BaseFragment<Freeze2Presenter>(), BaseView {

    private lateinit var binding: FreezeFragment3Binding

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
        showToolbarBackButton(true)
        binding.viewPager.adapter =
            FreezePagerAdapter(this)
        // Swiping is turned off, so the two segment listeners below are the only way to change
        // page.
        binding.viewPager.isUserInputEnabled = false
        binding.freezeManageSegment.setOnClickListenerHaptic {
            binding.viewPager.currentItem = 0
        }
        binding.freezeHistorySegment.setOnClickListenerHaptic {
            binding.viewPager.currentItem = 1
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FreezeFragment3Binding.inflate(inflater)
        return binding.root
    }

    /**
     * Read from the arguments on each access; the fragment must be created by newInstance or this
     * throws.
     */
    private val membershipDetail: MembershipDetail
        get() = arguments?.getParcelable(MEMBERSHIP_DETAIL_KEY)!!

    inner class FreezePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Two pages; an unexpected position in createFragment falls back to the history page.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FreezeManageFragment.newInstance(membershipDetail)
                1 -> FreezeHistoryFragment.newInstance(membershipDetail)
                else -> FreezeHistoryFragment.newInstance(membershipDetail)
            }
        }
    }

    companion object {
        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

        fun newInstance(membershipDetail: MembershipDetail): Freeze3Fragment {
            val args = Bundle()
            // Clears services on the caller's own object before it is parceled, which keeps the
            // argument bundle smaller.
            membershipDetail.services = emptyList()
            args.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            val fragment = Freeze3Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
