/*
 * Builds an online booking screen as a scrolling list with a service picker and a date picker,
 * each under its own header with spacing and dividers, plus a visible submit button. It fills the
 * AnyScreen hooks: initPresenter builds the presenter with the assembler, initViews supplies the
 * item list, and initViewsKotlin sets up the button. Tapping submit hands control to the
 * presenter, and the two error methods show alert dialogs when a service or date is missing.
 */
package bramerex.ru.zalvitix.screens.online_booking.view

import android.os.Bundle
import android.view.View
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.select_date.view.SelectDateItem
import bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.view.SelectServiceForAppointmentItem2
import bramerex.ru.zalvitix.design_system.items.DividerItem
import bramerex.ru.zalvitix.design_system.items.HeaderItem2
import bramerex.ru.zalvitix.design_system.items.SpaceItem
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.online_booking.assembler.OnlineBookingAssembler
import bramerex.ru.zalvitix.screens.online_booking.presenter.OnlineBookingPresenter
import bramerex.ru.zalvitix.util.getCurrentLocalDateTime
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class OnlineBookingScreen :
    AnyScreen<OnlineBookingPresenter>(),
    OnlineBookingScreenView {

    override fun initViews(view: View) {
        super.initViews(view)

        isFullContentLoadingNeeded = true
        setToolbarTitle(getString(R.string.online_booking_screen_header_text))

        val chooseServiceHeaderTitle = getString(R.string.choose_service)
        val priceForServiceTitle = ""
        val selectDateTitle = getString(R.string.choose_date)
        // The date is read once when the views are built, so it stays the same for as long as this
        // screen instance lives.
        val currentDate = getCurrentLocalDateTime()

        // Items appear in list order: the service block first, then the date block, each preceded
        // by 32 of space, a header, 10 of space and a 1f divider.
        setupScreen(
            data = listOf(
                SpaceItem(height = 32),
                HeaderItem2(title = chooseServiceHeaderTitle),
                SpaceItem(height = 10),
                DividerItem(height = 1f),
                SelectServiceForAppointmentItem2(priceForService = priceForServiceTitle),
                DividerItem(leftMargin = 16),
                SpaceItem(height = 32),
                HeaderItem2(title = selectDateTitle),
                SpaceItem(height = 10),
                DividerItem(height = 1f),
                SelectDateItem(currentDate = currentDate, tag = "ONLINE_BOOKING_SCREEN")
            )
        )
    }

    override fun initPresenter() {
        super.initPresenter()
        // The assembler receives this screen as its view, and its result replaces whatever
        // presenter the base class set up.
        presenter = OnlineBookingAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        binding.submitButton.visibility = View.VISIBLE
        binding.submitButton.text = getString(R.string.submit_service_text)
        // The click only forwards to the presenter, so any check that a service and date are
        // chosen happens there.
        binding.submitButton.setOnClickListenerHaptic {
            presenter.openAvailableTrainersFragment()
        }
    }

    override fun showServiceNotSelectedError() {
        // The title is an empty string, so the alert carries only the message text.
        showDialog(
            title = "",
            message = getString(R.string.personal_training_alert_message_fill_service)
        )
    }

    override fun showDateNotSelectedError() {
        showDialog(
            title = "",
            message = getString(R.string.personal_training_alert_message_fill_date)
        )
    }
}
