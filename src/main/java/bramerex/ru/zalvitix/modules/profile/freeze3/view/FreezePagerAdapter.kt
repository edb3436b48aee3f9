/*
 * Supplies the same two pages to the older FragmentPagerAdapter, with titles taken from
 * TAB_TITLES. Each page fragment is created lazily once and then reused.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory.FreezeHistoryFragment

/**
 * Order matches getItem, with index 0 for management and 1 for history.
 */
private val TAB_TITLES = intArrayOf(
    R.string.tab_text_freeze_management,
    R.string.tab_text_freeze_history
)

class FreezePagerAdapter(var context: Context, fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager) {

    // Any position other than 1 returns the management fragment.
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                freezeManageFragment
            }
            1 -> {
                freezeHistoryFragment
            }
            else -> {
                freezeManageFragment
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Indexes TAB_TITLES directly, so only positions 0 and 1 are valid.
        return context.getString(TAB_TITLES[position])
    }

    val freezeManageFragment by lazy {
        FreezeManageFragment()
    }

    val freezeHistoryFragment by lazy {
        FreezeHistoryFragment()
    }

    override fun getCount(): Int {
        return 2
    }
}
