/*
 * Shows services in two sections keyed by a client id: the services the client has purchased, then
 * the services available to that client. Each section sits under a header that reuses the
 * trainer-service string resources. The id is stored in the fragment arguments by newInstance and
 * read back for each block. This screen has no rate-app prompt.
 */
package bramerex.ru.zalvitix.screens.select_client_personal_service

import android.os.Bundle
import android.view.View
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.client_purchased_services2.view.ClientPurchasedServicesItem2
import bramerex.ru.zalvitix.blocks.services_for_purchase.view.ServicesForPurchaseItem2
import bramerex.ru.zalvitix.design_system.items.HeaderItem
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen

@Suppress("unused")
class SelectClientPersonalServiceScreen2 : AnyScreen<Unit>() {

    companion object {

        private const val CLIENT_ID_ARG = "CLIENT_ID_ARG"

        /**
         * The client id has to come through this factory, because getClientId reads it only from
         * the arguments bundle set here.
         */
        fun newInstance(clientId: String): SelectClientPersonalServiceScreen2 {
            return SelectClientPersonalServiceScreen2()
                .apply {
                    arguments = Bundle().apply {
                        putString(CLIENT_ID_ARG, clientId)
                    }
                }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        isFullContentLoadingNeeded = true
        setToolbarTitle(getString(R.string.team_personal_appoitment_services))

        val clientPurchasedServicesAdapterTitle = getString(R.string.client_purchased_services_header)
        val clientIdForClientPurchasedServices = getClientId()

        val servicesForPurchaseAdapterTitle = getString(R.string.trainer_services_for_purchase_header)
        val servicesForPurchaseAdapterSubtitle = getString(R.string.trainer_services_for_purchase_subtitle)
        // getClientId is read twice and gives the same value each time, so both blocks show data
        // for the same client.
        val clientIdForServicesForPurchase = getClientId()

        setupScreen(
            data = listOf(
                HeaderItem(
                    title = clientPurchasedServicesAdapterTitle,
                    hasRoundedContent = true
                ),
                ClientPurchasedServicesItem2(
                    clientId = clientIdForClientPurchasedServices
                ),
                HeaderItem(
                    title = servicesForPurchaseAdapterTitle,
                    subtitle = servicesForPurchaseAdapterSubtitle
                ),
                ServicesForPurchaseItem2(
                    clientId = clientIdForServicesForPurchase
                )
            )
        )
    }

    private fun getClientId(): String {
        // A missing bundle or key gives an empty id rather than null.
        return arguments?.getString(CLIENT_ID_ARG) ?: ""
    }
}
