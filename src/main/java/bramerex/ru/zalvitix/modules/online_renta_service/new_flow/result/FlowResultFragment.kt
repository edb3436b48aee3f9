/*
 * Shows the result of a rental request as a success or failure icon with a message. Status and
 * message arrive as fragment arguments set by newInstance. On continue, success navigates to the
 * scheduled lessons and rent services screen, while failure only closes the pull-up.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.databinding.RentRoomStatusLayoutBinding
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsAndRentServicesFragment
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class FlowResultFragment : BaseFragment<Any>(), BaseView {

    private lateinit var binding: RentRoomStatusLayoutBinding

    companion object {
        private const val RESULT_MESSAGE_ARG = "RESULT_MESSAGE_ARG"
        private const val RESULT_STATUS_ARG = "RESULT_STATUS_ARG"

        /**
         * The values go into the arguments bundle rather than fields, so they come back when the
         * fragment is recreated.
         */
        fun newInstance(message: String, status: Boolean): FlowResultFragment {
            val bundle = Bundle()
            bundle.putString(RESULT_MESSAGE_ARG, message)
            bundle.putBoolean(RESULT_STATUS_ARG, status)
            val fragment = FlowResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = RentRoomStatusLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Message precedence on success is the argument text if it is not blank, else the default
        // success string. On failure it is the argument text, then ERROR_MESSAGE_FROM_BACK if that
        // is not blank, then the default error string. For example, status false with message "  "
        // trims to empty and falls through to ERROR_MESSAGE_FROM_BACK.
        val status = getStatusArg()
        if (status) {
            binding.statusImage.setImageResource(R.drawable.ic_check_green)
            if (getMessageArg().trim().isNotEmpty()) {
                binding.messageText.text = getMessageArg()
            } else {
                binding.messageText.text = getString(R.string.rent_room_success_default_text)
            }
        } else {
            binding.statusImage.setImageResource(R.drawable.rounded_close_red)
            if (getMessageArg().trim().isNotEmpty()) {
                binding.messageText.text = getMessageArg()
            } else {
                if (ERROR_MESSAGE_FROM_BACK.trim().isNotEmpty()) {
                    binding.messageText.text = ERROR_MESSAGE_FROM_BACK
                } else {
                    binding.messageText.text = getString(R.string.rent_room_error_default_text)
                }
            }
        }
        // Status is read from the arguments again at tap time, which gives the same value used for
        // the icon.
        binding.continueBtn.setOnClickListenerHaptic {
            if (getStatusArg()) {
                fragmentNavigator.changeFragment(ScheduledLessonsAndRentServicesFragment())
                dismissPullUp()
            } else {
                dismissPullUp()
            }
        }
    }

    private fun getStatusArg(): Boolean {
        // Missing arguments yield false, so the fragment then shows the failure path.
        return arguments?.getBoolean(RESULT_STATUS_ARG) ?: false
    }

    private fun getMessageArg(): String {
        // Missing arguments or a missing key give "", which selects the default texts above.
        return arguments?.getString(RESULT_MESSAGE_ARG) ?: ""
    }
}
