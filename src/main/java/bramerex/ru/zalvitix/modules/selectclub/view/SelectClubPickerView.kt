/*
 * Two-tab switch between a list and a map. It inflates its layout into itself and starts with the
 * list tab as current. A tap on a tab notifies the listener, disables that tab and enables the
 * other, so each tab only responds when it means a switch. It also moves the selected_card
 * background to the tapped tab.
 */
package bramerex.ru.zalvitix.modules.selectclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ComponentSelectClubFragmentPickerBinding
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class SelectClubPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        ComponentSelectClubFragmentPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Optional: taps before a listener is set still switch the tabs, but tell no one.
     */
    private var listener: OnPickerClickListener? = null

    init {
        initTabs()
    }

    fun setOnPickerClickListener(listener: OnPickerClickListener) {
        this.listener = listener
    }

    private fun initTabs() {
        // The disabled tab is the current one, so the list tab is current at start.
        binding.tabList.isEnabled = false
        binding.tabMap.isEnabled = true

        binding.tabMap.setOnClickListenerHaptic {
            // The listener is notified before the tab states swap.
            listener?.tabMapClicked()
            binding.tabMap.isEnabled = false
            binding.tabList.isEnabled = true
            binding.tabMap.setBackgroundResource(R.drawable.selected_card)
            // Resource id 0 clears the background of the tab being left.
            binding.tabList.setBackgroundResource(0)
        }

        binding.tabList.setOnClickListenerHaptic {
            listener?.tabListClicked()
            binding.tabList.isEnabled = false
            binding.tabMap.isEnabled = true
            binding.tabList.setBackgroundResource(R.drawable.selected_card)
            binding.tabMap.setBackgroundResource(0)
        }
    }
}
