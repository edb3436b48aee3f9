/*
 * Android fragment for requesting a personal lesson. It builds a list of service, date and
 * busy-time picker items, wires the submit button to the presenter, and shows the validation and
 * result dialogs the presenter asks for. The fragment's arguments carry a trainer id and,
 * optionally, two tokens. The buyer token is saved when the presenter is set up, and the user
 * token is saved again on each onStop.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson.view

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.busy_times_picker.BusyTimesPickerItem
import bramerex.ru.zalvitix.blocks.select_date.view.SelectDateItem
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceForAppointmentItem
import bramerex.ru.zalvitix.design_system.items.DividerItem
import bramerex.ru.zalvitix.design_system.items.HeaderItem2
import bramerex.ru.zalvitix.design_system.items.SpaceItem
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.assembler.ApplyForPersonalLessonScreenAssembler
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.presenter.ApplyForPersonalLessonScreenPresenter
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.util.getCurrentLocalDateTime
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class ApplyForPersonalLessonScreen : AnyScreen<ApplyForPersonalLessonScreenPresenter>(),
    ApplyForPersonalLessonScreenView {

    /**
     * Builds three header-divider sections. The service selector gets the trainer id from the
     * arguments, and the date picker starts at the current local date-time.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.form_settings_title))
        initSubmitButton()
        setupScreen(
            listOf(
                SpaceItem(32),
                HeaderItem2(title = getString(R.string.choose_service)),
                SpaceItem(10),
                DividerItem(height = 1f),
                SelectTrainerServiceForAppointmentItem(getTrainerId(), ""),
                DividerItem(16),

                SpaceItem(32),
                HeaderItem2(title = getString(R.string.choose_date)),
                SpaceItem(10),
                DividerItem(height = 1f),
                SelectDateItem(getCurrentLocalDateTime()),
                DividerItem(16),

                SpaceItem(32),
                HeaderItem2(title = getString(R.string.choose_time)),
                SpaceItem(10),
                DividerItem(height = 1f),

                SpaceItem(12),
                BusyTimesPickerItem(),
                SpaceItem(60)
            )
        )
    }

    override fun initPresenter() {
        super.initPresenter()
        // The presenter's constructor writes getTrainerId() into the shared storage, so the
        // arguments must already be set here; both newInstance functions set them when the
        // fragment is created.
        presenter = ApplyForPersonalLessonScreenAssembler().assemble(this)
        loadBuyerToken()
    }

    override fun getTrainerId(): String {
        // Falls back to an empty string when the screen has no arguments or no trainer id.
        return arguments?.getString(TRAINER_ID_ARG) ?: ""
    }

    override fun showSuccessAppointmentInfo() {
        // If the current main fragment is a NewMoreScreen, its doUpdateAccountData flag is set
        // before the dialog appears.
        val selectedFragment = fragmentNavigator.getMainFragmentInstance()
        if (selectedFragment is NewMoreScreen) selectedFragment.doUpdateAccountData = true
        showDialog(
            title = "",
            message = getString(R.string.personal_training_alert_message_app_accepted),
            listener = { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    fragmentNavigator.clearBackstackToBottom()
                    fragmentNavigator.navigateToMoreNewInstance()
                }
            }
        )
    }

    /**
     * This dialog and the next two are shown by the presenter's checkParameters, one per missing
     * selection, each with an empty title.
     */
    override fun showDateNotSelectedError() {
        showDialog(title = "", message = getString(R.string.personal_training_alert_message_fill_date))
    }

    override fun showServiceNotSelectedError() {
        showDialog(title = "", message = getString(R.string.personal_training_alert_message_fill_service))
    }

    override fun showTimeNotSelectedError() {
        showDialog(title = "", message = getString(R.string.personal_training_alert_message_fill_time))
    }

    private fun initSubmitButton() {
        binding.submitButton.apply {
            setText(R.string.choose)
            visibility = View.VISIBLE
            setOnClickListenerHaptic {
                presenter.submitButtonClicked()
            }
        }
    }

    private fun getBuyerToken(): String {
        return arguments?.getString(BUYER_TOKEN_ARG) ?: ""
    }

    private fun getInitUserToken(): String {
        return arguments?.getString(USER_TOKEN_ARG) ?: ""
    }

    private fun loadBuyerToken() {
        // Saves only a non-empty buyer token, so a screen made with the one-argument newInstance
        // saves nothing here. A new CookieManager is created on each call.
        if (getBuyerToken().isNotEmpty()) {
            val cookieManager = CookieManager(requireContext())
            cookieManager.saveToken(getBuyerToken())
            Log.d("Debug", "buyer token loaded")
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires the shared storage's listener, if one is registered, on every resume, even when
        // the date has not changed.
        ApplyForPersonalLessonScreenStorage.getInstance().updateBusyTimes()
    }

    override fun onStop() {
        super.onStop()
        // Writes the user token from the arguments each time the screen stops, after the buyer
        // token was written during presenter setup. It is skipped when the token is empty.
        if (getInitUserToken().isNotEmpty()) {
            Log.d("Debug", "subscribe onStop load token")
            val cookieManager = CookieManager(requireContext())
            cookieManager.saveToken(getInitUserToken())
        }
    }

    companion object {
        private const val TRAINER_ID_ARG = "TRAINER_ID_ARG"
        private const val BUYER_TOKEN_ARG = "BUYER_TOKEN_ARG"
        private const val USER_TOKEN_ARG = "USER_TOKEN_ARG"

        /**
         * Creates the screen with only a trainer id, so no token is saved during setup or on stop.
         */
        fun newInstance(trainerId: String): ApplyForPersonalLessonScreen =
            ApplyForPersonalLessonScreen().apply {
                arguments = Bundle().apply { putString(TRAINER_ID_ARG, trainerId) }
            }

        /**
         * Creates the screen with both tokens. buyerToken is saved when the presenter is built,
         * and token is saved on every onStop. Either step is skipped if its token is passed as an
         * empty string.
         */
        fun newInstance(trainerId: String, token: String, buyerToken: String): ApplyForPersonalLessonScreen =
            ApplyForPersonalLessonScreen().apply {
                arguments = Bundle().apply {
                    putString(BUYER_TOKEN_ARG, buyerToken)
                    putString(USER_TOKEN_ARG, token)
                    putString(TRAINER_ID_ARG, trainerId)
                }
            }
    }
}
