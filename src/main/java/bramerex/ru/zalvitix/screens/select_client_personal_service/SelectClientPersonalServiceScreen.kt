/*
 * Shows a trainer's services for a client in two sections, each under a header: services the
 * client has already bought from that trainer, then the trainer's services that can be bought. The
 * trainer id is stored in the fragment arguments by newInstance and read back for both blocks.
 * After the list is built, the screen may show a rate-app dialog.
 */
package bramerex.ru.zalvitix.screens.select_client_personal_service

import android.os.Bundle
import android.view.View
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerServicesItem
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseItem
import bramerex.ru.zalvitix.design_system.items.HeaderItem
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen

@Suppress("unused")
class SelectClientPersonalServiceScreen : AnyScreen<Unit>() {

    companion object {

        private const val TRAINER_ID_ARG = "TRAINER_ID_ARG"

        /**
         * Only this factory puts the trainer id into the arguments bundle; a plain constructor
         * call leaves it absent.
         */
        fun newInstance(trainerId: String): SelectClientPersonalServiceScreen {
            return SelectClientPersonalServiceScreen()
                .apply {
                    arguments = Bundle().apply {
                        putString(TRAINER_ID_ARG, trainerId)
                    }
                }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        isFullContentLoadingNeeded = true
        setToolbarTitle(getString(R.string.team_personal_appoitment_services))

        val clientPurchasedTrainerServicesAdapterTitle = getString(R.string.client_purchased_services_header)
        val trainerIdForClientPurchasedServices = getTrainerId()

        val trainerServicesForPurchaseAdapterTitle = getString(R.string.trainer_services_for_purchase_header)
        val trainerServicesForPurchaseAdapterSubtitle = getString(R.string.trainer_services_for_purchase_subtitle)
        val trainerIdForServicesForPurchase = getTrainerId()

        setupScreen(
            data = listOf(
                HeaderItem(
                    title = clientPurchasedTrainerServicesAdapterTitle,
                    hasRoundedContent = true
                ),
                ClientPurchasedTrainerServicesItem(
                    trainerId = trainerIdForClientPurchasedServices
                ),
                HeaderItem(
                    title = trainerServicesForPurchaseAdapterTitle,
                    subtitle = trainerServicesForPurchaseAdapterSubtitle
                ),
                TrainerServicesForPurchaseItem(
                    trainerId = trainerIdForServicesForPurchase
                )
            )
        )

        // The rate dialog is shown only when hasBuyServiceBeenClicked returns true, and only after
        // the screen items have been set up.
        if (hasBuyServiceBeenClicked()) {
            showRateAppDialog()
        }
    }

    private fun getTrainerId(): String {
        // With no arguments or no stored id, the result is an empty string, and that empty string
        // is then passed to both blocks.
        return arguments?.getString(TRAINER_ID_ARG) ?: ""
    }
}
