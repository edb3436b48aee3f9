/*
 * Builds the personal-lesson application form as a list of service, date and time sections, and
 * forwards the submit button to the presenter. The presenter replies through the show* callbacks,
 * which open error or success dialogs. The arguments carry the trainer id and, from the
 * three-argument factory, two tokens. The buyer token is saved through CookieManager while the
 * presenter is created. The initial user token is saved back in onStop.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson

import android.os.Bundle
import android.util.Log
import android.view.View
import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.busy_times_picker.BusyTimesPickerItem
import com.zalvitix.kmm.blocks.select_date.SelectDateItem
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.SelectTrainerServiceForAppointmentItem
import com.zalvitix.kmm.design_system.items.DividerItem
import com.zalvitix.kmm.design_system.items.HeaderItem2
import com.zalvitix.kmm.design_system.items.SpaceItem
import com.zalvitix.kmm.screens.apply_for_personal_lesson.assembler.ApplyForPersonalLessonAssembler
import com.zalvitix.kmm.screens.apply_for_personal_lesson.presentation.ApplyForPersonalLessonScreenPresenter
import com.zalvitix.kmm.screens.apply_for_personal_lesson.presentation.ApplyForPersonalLessonScreenView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen

class ApplyForPersonalLessonScreen : AnyScreen<ApplyForPersonalLessonScreenPresenter>(), ApplyForPersonalLessonScreenView {
    
    override fun initViews(view: View) {
        super.initViews(view)
        setFullContentLoadingNeeded(true)
    
        
        val toolbarTitle = getString(R.string.form_settings_title)
        setToolbarTitle(toolbarTitle)
        initSubmitButton()
        
        
        
        //list of items
        //trainer service title
        val chooseServiceTitle = getString(R.string.choose_service)
        
        //select trainer service button
        val selectTrainerId = getTrainerId()
        
        
        //datePickerTitle
        val chooseDate = getString(R.string.choose_date)
        
        //datePicker select button
        val selectDate = SelectDateItem()
        
        
        //time picker item
        
        val chooseTimeTitle = getString(R.string.choose_time)
        
        
        val trainerTimePicker = BusyTimesPickerItem()
        // Each section has the same shape: space 32, header, space 10, divider(0, 0, 1f), the
        // interactive item, and then divider(16). The time section ends with space 48 instead of
        // the closing divider.
        val items = mutableListOf<BaseItem>()
        
        items.add(SpaceItem(32))
        items.add(HeaderItem2(chooseServiceTitle))
        items.add(SpaceItem(10))
        items.add(DividerItem(0, 0, 1f))
        
        items.add(SelectTrainerServiceForAppointmentItem(selectTrainerId, ""))
        
        items.add(DividerItem(16))
        
        items.add(SpaceItem(32))
        items.add(HeaderItem2(chooseDate))
        items.add(SpaceItem(10))
        items.add(DividerItem(0, 0, 1f))
        
        items.add(selectDate)
        
        items.add(DividerItem(16))
        
        items.add(SpaceItem(32))
        items.add(HeaderItem2(chooseTimeTitle))
        items.add(SpaceItem(10))
        items.add(DividerItem(0, 0, 1f))
        
        items.add(trainerTimePicker)
        items.add(SpaceItem(48))
        
        // toList hands setupScreen a separate copy, so later changes to items would not reach it.
        setupScreen(items.toList())
    }
    
    override fun initPresenter() {
        super.initPresenter()
        // The presenter is assembled here rather than passed in. loadBuyerToken runs after
        // assembly but before attachView, so the buyer token is already handed to CookieManager
        // when the view attaches.
        presenter = ApplyForPersonalLessonAssembler().assemble()
        loadBuyerToken()
        presenter.attachView(this)
    }
    
    override fun getTrainerId(): String {
        return arguments?.getString(TRAINER_ID_ARG) ?: ""
    }
    
    /**
     * Pressing OK clears the back stack down to its bottom and then calls
     * navigateToMoreNewInstance, in that order.
     */
    override fun showSuccessAppointmentInfo() {
        showFKDialog("", getString(R.string.personal_training_alert_message_app_accepted),
            listener = object : BaseFKView.DialogClickListener {
                override fun onOkClicked() {
                    fragmentNavigator.clearBackstackToBottom()
                    fragmentNavigator.navigateToMoreNewInstance()
                }
            })
    }
    
    /**
     * Each not-selected error opens a dialog with an empty title and a message string, and no
     * click listener is passed.
     */
    override fun showDateNotSelectedError() {
        showFKDialog("", getString(R.string.personal_training_alert_message_fill_date))
    }
    
    override fun showServiceNotSelectedError() {
        showFKDialog("", getString(R.string.personal_training_alert_message_fill_service))
    }
    
    override fun showTimeNotSelectedError() {
        showFKDialog("", getString(R.string.personal_training_alert_message_fill_time))
    }
    
    private fun initSubmitButton() {
        binding.submitButton.setText(R.string.choose)
        binding.submitButton.visibility = View.VISIBLE
        // The click is only forwarded to the presenter; this screen does no checking itself.
        binding.submitButton.setOnClickListener {
            presenter.submitButtonClicked()
        }
    }
    
    private fun getInitUserToken(): String {
        return arguments?.getString(USER_TOKEN_ARG) ?: ""
    }
    
    private fun getBuyerToken(): String {
        return arguments?.getString(BUYER_TOKEN_ARG) ?: ""
    }
    
    
    private fun loadBuyerToken() {
        // Skipped for screens built with the one-argument factory, because getBuyerToken then
        // returns an empty string.
        if (getBuyerToken().isNotEmpty()) {
            CookieManager(requireContext()).saveToken(getBuyerToken())
            Log.d("Debug", "buyer token loaded")
        }
    }
    
    override fun onStop() {
        super.onStop()
        // Runs on every stop, which also happens when the app only goes to the background. It
        // saves a non-empty initial user token from the arguments through a new CookieManager;
        // otherwise nothing happens.
        if (getInitUserToken().isNotEmpty()) {
            Log.d("Debug", "subscribe onStop load token")
            CookieManager(requireContext()).saveToken(getInitUserToken())
        }
    }
    
    companion object {
        
        private const val TRAINER_ID_ARG = "TRAINER_ID_ARG"
        private const val BUYER_TOKEN_ARG = "BUYER_TOKEN_ARG"
        private const val USER_TOKEN_ARG = "USER_TOKEN_ARG"
        
        /**
         * A screen built this way carries no tokens, so loadBuyerToken and onStop save nothing.
         */
        fun newInstance(trainerId: String) : ApplyForPersonalLessonScreen {
            val screen = ApplyForPersonalLessonScreen()
            val args = Bundle()
            args.putString(TRAINER_ID_ARG, trainerId)
            screen.arguments = args
            return screen
        }
        
        /**
         * token becomes the initial user token saved in onStop, and buyerToken is saved when the
         * presenter is created.
         */
        fun newInstance(trainerId: String, token: String, buyerToken: String) : ApplyForPersonalLessonScreen {
            val screen = ApplyForPersonalLessonScreen()
            val args = Bundle()
            args.putString(BUYER_TOKEN_ARG, buyerToken)
            args.putString(USER_TOKEN_ARG, token)
            args.putString(TRAINER_ID_ARG, trainerId)
            screen.arguments = args
            return screen
        }
    }
    
}
