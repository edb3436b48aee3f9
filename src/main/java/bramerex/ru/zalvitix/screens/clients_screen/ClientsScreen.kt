/*
 * Shows the clients passed in its arguments as a three-column grid of circles and opens the
 * community profile of the tapped client. The client list is read back from the arguments bundle
 * on every access, so the grid items and the tap lookup both index the same list. Create it
 * through newInstance, which stores the list under CLIENTS_ARG; without arguments the grid is
 * empty.
 */
package bramerex.ru.zalvitix.screens.clients_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel

/**
 * Клиенты, которые сейчас в клубе; нажатие открывает профиль клиента в сообществе
 */
class ClientsScreen : BaseFragment<Any>() {

    private val clients: List<ClubClientEntity>
        get() = arguments?.getParcelableArrayList<ClubClientEntity>(CLIENTS_ARG) ?: emptyList()

    private val adapter = ClientCirclesAdapter { position -> openClient(clients[position]) }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, COLUMNS)
            adapter = this@ClientsScreen.adapter
        }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.booking_clients_in_club_title))
        showToolbarBackButton(true)
        // The name and the last name go on two lines, and trim removes the newline when either
        // part is empty, so a name of Anna with an empty last name gives Anna.
        adapter.setItems(clients.map { ClientCirclesAdapter.Circle("${it.name}\n${it.lastName}".trim(), it.image_url) })
    }

    private fun openClient(client: ClubClientEntity) {
        if (client.id.isEmpty()) return
        fragmentNavigator.changeFragment(
            ClientCommunityScreen.newInstance(
                ClientDtoParcel(client.id, client.name, client.lastName, "", "", client.image_url, null, false, false, false)
            )
        )
    }

    companion object {
        private const val CLIENTS_ARG = "CLIENTS_ARG"
        private const val COLUMNS = 3

        fun newInstance(clients: List<ClubClientEntity>): ClientsScreen = ClientsScreen().apply {
            arguments = Bundle().apply { putParcelableArrayList(CLIENTS_ARG, ArrayList(clients)) }
        }
    }
}
