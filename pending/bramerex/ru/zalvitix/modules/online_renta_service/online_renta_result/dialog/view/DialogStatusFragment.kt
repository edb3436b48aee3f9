/*
 * Shows the confirmation after a room booking. The fragment is built through newInstance with
 * string arguments and reads them back when its views are initialised. From them it composes one
 * message of room, date, start time and an end time, which plusTime derives from the start time,
 * the time form and the duration. The close button goes through the presenter, which the assembler
 * wires up in initPresenter.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.FragmnetDialogStatusBinding
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.DialogStatusAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.presenter.DialogStatusPresenter
import bramerex.ru.zalvitix.util.plusTime
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class DialogStatusFragment : BaseFragment<DialogStatusPresenter>(), DialogStatusView {
    private lateinit var binding: FragmnetDialogStatusBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // binding is lateinit, so any use of dialogText or closeBtn before this assignment throws
        // UninitializedPropertyAccessException.
        this.binding = FragmnetDialogStatusBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        initData()
        binding.closeBtn.setOnClickListenerHaptic { presenter.close() }
    }

    private fun initData() {
        // End time stays null when no duration was passed
        val time = getSelectedDuration()?.let { plusTime(getSelectedTime(), getTimeForm(), it) };
        // A null end time appears in the message as the text "null", because string templates
        // render null that way.
        binding.dialogText.text =
            "${getSelectedRoom()} " + "забронирован(а) на " + "${getSelectedDate()} c ${getSelectedTime()} до $time. " +
                    "За статусом брони следите в разделе “Мои заявки и записи”"
    }

    override fun initPresenter() {
        DialogStatusAssembler().assemble(this)
    }

    private fun getSelectedDate(): String {
        val str = arguments?.getString(DIALOG_DATE_ARG);
        // A missing argument gives the literal text "null", because toString on a null String?
        // returns that; the other string getters behave the same.
        return str.toString();
    }

    private fun getSelectedTime(): String {
        val str = arguments?.getString(DIALOG_TIME_ARG);
        return str.toString();
    }

    private fun getSelectedDuration(): Long? {
        val str = arguments?.getString(DIALOG_DURATION_ARG)
        return if (str != null) {
            // Text that is not a whole number, such as "1.5", throws NumberFormatException.
            // newInstance always stores a duration, so the null branch applies only when the
            // arguments were set some other way.
            str.toLong()
        } else null
    }

    private fun getSelectedRoom(): String {
        val str = arguments?.getString(DIALOG_NAME_ARG)
        return str.toString()
    }

    private fun getTimeForm(): String{
        val str = arguments?.getString(TIME_FORM_ARG)
        return str.toString()
    }

    companion object {
        private const val DIALOG_NAME_ARG = "DIALOG_NAME_ARG"
        private const val DIALOG_DATE_ARG = "DIALOG_DATE_ARG"
        private const val DIALOG_DURATION_ARG = "DIALOG_DURATION_ARG"
        private const val DIALOG_TIME_ARG = "DIALOG_TIME_ARG"
        private const val TIME_FORM_ARG = "TIME_FORM_ARG"


        /**
         * Each key is read back by exactly one private getter. timeForm may be null, and
         * getTimeForm then returns the text "null".
         */
        @JvmStatic
        fun newInstance(
            name: String,
            date: String,
            duration: String,
            time: String,
            timeForm: String?
        ): DialogStatusFragment {
            val dialogStatusFragment = DialogStatusFragment()
            val args = Bundle()
            args.putString(DIALOG_NAME_ARG, name)
            args.putString(DIALOG_DATE_ARG, date)
            args.putString(DIALOG_DURATION_ARG, duration)
            args.putString(DIALOG_TIME_ARG, time)
            args.putString(TIME_FORM_ARG, timeForm)

            dialogStatusFragment.arguments = args
            return dialogStatusFragment
        }
    }
}
