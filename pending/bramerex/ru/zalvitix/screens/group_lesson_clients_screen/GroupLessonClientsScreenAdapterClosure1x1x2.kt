/*
 * Implements a list-item callback as a function object: given a row holder, it finds the matching
 * client in the screen's list and, if that client has a CRM id, opens the client community screen
 * for them.
 */
package bramerex.ru.zalvitix.screens.group_lesson_clients_screen

import com.github.nitrico.lastadapter.Holder
import bramerex.ru.zalvitix.databinding.ComponentCircleClientItemBinding
import bramerex.ru.zalvitix.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel

/**
 * Opens the client community screen for a tapped client, but only when that client has a CRM id.
 */
internal class GroupLessonClientsScreenAdapterClosure1x1x2(
    private val screen: GroupLessonClientsScreen
) : (Holder<ComponentCircleClientItemBinding>) -> Unit {
    override fun invoke(holder: Holder<ComponentCircleClientItemBinding>) {
        // The holder's adapter position indexes straight into clientList, so that list must stay
        // in the same order as the adapter's rows.
        val client = screen.clientList[holder.adapterPosition]
        // A null or empty crmId ends the call with no navigation.
        if (!client.crmId.isNullOrEmpty()) {
            // The client's fields go into the parcel in constructor order, and the new screen is
            // shown in this screen's root view.
            screen.navigateToScreen(
                screen = ClientCommunityScreen.newInstance(
                    ClientDtoParcel(
                        client.crmId,
                        client.name,
                        client.lastName,
                        client.phone,
                        client.status,
                        client.image,
                        client.isPayed
                    )
                ),
                container = screen.screenBinding.root
            )
        }
    }
}
