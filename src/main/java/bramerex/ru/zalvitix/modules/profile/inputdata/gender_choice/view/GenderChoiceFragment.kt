/*
 * Shows a pull-up sheet with male, female and cancel buttons. Each tap passes the matching
 * localized string to the registered listener and then dismisses the sheet. The binding is
 * inflated in createView and must exist before initViews wires up the clicks.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.GenderChoiceFragmentBinding
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class GenderChoiceFragment : BaseFragment<Any>() {

    /**
     * Stays null until setOnGenderChooseListener is called; until then a tap only dismisses the
     * sheet.
     */
    private var listener: OnGenderChooseListener? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = GenderChoiceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        binding.male.setOnClickListenerHaptic {
            listener?.onGenderChosen(getString(R.string.male))
            dismissPullUp()
        }
        binding.female.setOnClickListenerHaptic {
            listener?.onGenderChosen(getString(R.string.female))
            dismissPullUp()
        }
        binding.cancel.setOnClickListenerHaptic {
            // Cancel is not silent: it reports the not_set string to the listener, just like a
            // real choice.
            listener?.onGenderChosen(getString(R.string.not_set))
            dismissPullUp()
        }
    }

    fun setOnGenderChooseListener(listener: OnGenderChooseListener) {
        this.listener = listener
    }

    private lateinit var binding: GenderChoiceFragmentBinding
}
