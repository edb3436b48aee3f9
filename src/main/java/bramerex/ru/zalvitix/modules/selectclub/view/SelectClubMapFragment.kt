/*
 * Map screen for picking a club. initViews starts the asynchronous map load and wires the select
 * button. requestData asks the presenter for clubs, which arrive through showClubs into the clubs
 * list. onMapReady reads that list once to place markers and frame the camera, so markers reflect
 * only the clubs present at that moment. The chosen club lives in
 * SelectClubFlowStorage.selectedClubId, with -1 meaning none. A marker tap sets it and refreshes
 * the button, and the button sends it to the presenter.
 */
package bramerex.ru.zalvitix.modules.selectclub.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.SelectClubMapFragmentBinding
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment
import bramerex.ru.zalvitix.modules.selectclub.SelectClubAssembler
import bramerex.ru.zalvitix.modules.selectclub.SelectClubFlowStorage
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class SelectClubMapFragment : BaseFragment<SelectClubPresenter>(), SelectClubView,
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    private lateinit var binding: SelectClubMapFragmentBinding
    /**
     * Filled by showClubs and read by onMapReady and by marker-to-club lookups.
     */
    private val clubs = arrayListOf<ClubData>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SelectClubMapFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)

        initMap()

        // With no club chosen yet, the button stays disabled until a marker tap stores an id.
        if (SelectClubFlowStorage.instance.selectedClubId == -1) {
            binding.clubSelectButton.isEnabled = false
        }

        binding.clubSelectButton.setOnClickListenerHaptic {
            // Passes returnBack false, so a successful change opens the main app and finishes this
            // activity.
            presenter.clubSelected(SelectClubFlowStorage.instance.selectedClubId, false)
        }
    }

    private fun initMap() {
        // The cast throws if the layout has no SupportMapFragment with this id.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.clubs_map) as SupportMapFragment

        // The Maps API calls onMapReady later, on the main thread.
        mapFragment.getMapAsync(this)
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun initPresenter() {
        SelectClubAssembler().assemble(this)
    }

    override fun showClubs(data: List<ClubData>) {
        // Replaces the previous contents rather than appending to them.
        clubs.clear()
        clubs.addAll(data)
    }

    override fun finish() {
        activity?.finish()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        if (ZalviTixApp.isNightMode) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.dark_map))
        }

        // No clubs loaded: show a default wide view
        if (clubs.isEmpty()) {
            // Fixed coordinates at zoom level 10.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        55.751244,
                        37.618423
                    ), 10f
                )
            )
            return
        }

        // Collects every club's position, used to frame the camera when no club is selected.
        val builder = LatLngBounds.Builder()

        var selectedClubLatLng: LatLng? = null

        clubs.forEach {
            val latLng = LatLng(it.latitude, it.longitude)

            builder.include(latLng)

            if (it.id == SelectClubFlowStorage.instance.selectedClubId) {
                selectedClubLatLng = latLng
            }

            // The title appears in the marker's info window.
            val marker = MarkerOptions().position(latLng).title(it.displayText)

            googleMap.addMarker(marker)
        }

        // A selected club gets an instant move at ContactsFragment.ZOOM. Otherwise the camera
        // animates to fit all markers with 100 px padding.
        if (selectedClubLatLng != null) {
            val cameraPosition = CameraPosition.Builder()
                .target(selectedClubLatLng)
                .zoom(ContactsFragment.ZOOM.toFloat())
                .build()

            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            val bounds = builder.build()

            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        }

        // Matches by exact double equality between the marker position and the club coordinates.
        // If two clubs share coordinates, the first in the list wins. No match stores -1, which
        // disables the button. Returning false keeps the default behaviour of showing the info
        // window and centring the camera on the marker.
        googleMap.setOnMarkerClickListener { marker ->
            val club = clubs.find { club ->
                marker.position.latitude == club.latitude && marker.position.longitude == club.longitude
            }

            SelectClubFlowStorage.instance.selectedClubId = club?.id ?: -1

            updateView()

            false
        }
    }

    private fun updateView() {
        // The button is enabled exactly when some club id is stored.
        binding.clubSelectButton.isEnabled = SelectClubFlowStorage.instance.selectedClubId != -1
    }

    /**
     * Does the same lookup as the lambda in onMapReady but leaves the button state untouched.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val club = clubs.find { club ->
            marker.position.latitude == club.latitude && marker.position.longitude == club.longitude
        }

        SelectClubFlowStorage.instance.selectedClubId = club?.id ?: -1

        return false
    }
}
