/*
 * Shows contact details for a list of clubs as a map with one marker per club, above a swipeable
 * pager with one contact page per club. The presenter delivers the clubs through updateView, and
 * the fragment keeps a copy of them. The map arrives separately through onMapReady. Whichever of
 * these two arrives second places the markers. Swiping a page moves the map camera to that club.
 * Taps on a page come back through ClickHandler and are forwarded to the presenter with the
 * pager's current index. When the view is destroyed, the map child fragment is removed, and the
 * club selection screen may be reopened in the pull-up.
 */
package bramerex.ru.zalvitix.modules.contacts.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.yandex.metrica.YandexMetrica

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ContactsFragmentBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.contacts.ContactsAssembler
import bramerex.ru.zalvitix.modules.contacts.ContactsSettings
import bramerex.ru.zalvitix.modules.contacts.presenter.ContactsPresenter
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.view.SelectClubScreen
import bramerex.ru.zalvitix.util.CommonUtils

class ContactsFragment : BaseFragment<ContactsPresenter>(),
    ContactsView,
    GoogleApiClient.ConnectionCallbacks,
    OnMapReadyCallback,
    ClubContactsFragment.ClickHandler {

    companion object {
        /**
         * Key for the Boolean in the arguments Bundle; isOpenedFromPullup reads it in
         * onDestroyView.
         */
        const val OPENED_FROM_PULLUP = "opened_from_pullup"
        /**
         * Camera zoom level used both when a page is selected and in the first map setup; it is
         * converted to Float at each use.
         */
        val ZOOM = 16
        /**
         * Request code passed to requestPermissions and matched again in
         * onRequestPermissionsResult.
         */
        val CALL_PHONE_PERMISSION = 17
        val SELECTED_CLUB_MARKER_SIZE = 48
        val DEFAULT_MARKER_SIZE = 32

        /**
         * The flag goes into arguments rather than a field, so it is kept when the system
         * recreates the fragment.
         */
        fun newInstance(openedFromPullup: Boolean = false): ContactsFragment {
            val args = Bundle()
            val fragment = ContactsFragment()
            args.putBoolean(OPENED_FROM_PULLUP, openedFromPullup)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: ContactsFragmentBinding
    private var map: GoogleMap? = null
    /**
     * Copy of the last list from updateView. shareClicked indexes it by pager position, so it must
     * stay in step with the presenter's list that the adapter counts.
     */
    private val clubs = mutableListOf<ClubData>()

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(ContactsSettings.TITLES_LIST[FkClub.appLanguage] ?: ContactsSettings.TITLE)
        showToolbarBackButton(true)
        initMap()
        with(binding) {
            // Keeps up to two pages on each side of the current one alive, so nearby club pages
            // are not rebuilt on every swipe.
            clubsViewPager.offscreenPageLimit = 2
            clubsViewPager.adapter = ContactsPagerAdapter(childFragmentManager)
            // With saving disabled, the pager does not restore its own position; the index always
            // comes from the presenter, here and in updateView.
            clubsViewPager.isSaveEnabled = false
            clubsViewPager.currentItem = presenter.getSelectedClubIndex()
            clubsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // For example, swiping to page 1 reads club 1 from the presenter and centres the
                // camera on it at zoom 16. Before onMapReady, map is null and the move is skipped.
                override fun onPageSelected(position: Int) {
                    val clubData = presenter.getClubData(position)
                    val location =
                        LatLng(clubData.latitude, clubData.longitude)
                    val cameraPosition = CameraPosition.Builder()
                        .target(location)
                        .zoom(ZOOM.toFloat()).build()
                    map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            })
        }
    }

    /**
     * Replaces the list, then rebuilds the pages, since getItemPosition returns POSITION_NONE. It
     * then restores the selected index. Markers are placed only if the map is ready; otherwise
     * onMapReady places them later from this same list.
     */
    override fun updateView(clubs: List<ClubData>) {
        this.clubs.clear()
        this.clubs.addAll(clubs)

        binding.clubsViewPager.adapter?.notifyDataSetChanged()
        binding.clubsViewPager.currentItem = presenter.getSelectedClubIndex()

        map?.let {
            setUpMap(clubs)
        }
    }

    override fun initPresenter() {
        ContactsAssembler().assemble(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only one permission is requested, so only the first result is checked. An empty result
        // array, as on a cancelled dialog, does nothing. On a grant, the call that phoneClicked
        // deferred is made for the current page.
        if (requestCode == CALL_PHONE_PERMISSION && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.callTapped(binding.clubsViewPager.currentItem)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ContactsFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The layout must hold a SupportMapFragment with id map, or the cast throws. The map is
     * delivered later to onMapReady.
     */
    private fun initMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * The silver style is used in day mode and the dark style in night mode. If updateView already
     * ran, markers are placed now.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        if (!ZalviTixApp.isNightMode) {
            map?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.silver_map
                )
            )
        } else {
            map?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.dark_map
                )
            )
        }
        if (clubs.size > 0) {
            setUpMap(clubs)
        }
    }

    /**
     * Adds one marker per club, titled with displayText. The camera moves only for clubs flagged
     * isSelectedClub. If several are flagged the last one wins, and if none are, the camera stays
     * put.
     */
    private fun setUpMap(clubs: List<ClubData>) {
        for (club in clubs) {
            val location =
                LatLng(club.latitude, club.longitude)
            if (club.isSelectedClub) {
                val cameraPosition = CameraPosition.Builder()
                    .target(location)
                    .zoom(ZOOM.toFloat()).build()
                map?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition)
                )
            }

            val markerOption = MarkerOptions()
                .position(location)
                .title(club.displayText)
            map?.addMarker(markerOption)
        }
    }

    override fun onConnected(connectionHint: Bundle?) {}

    override fun onConnectionSuspended(cause: Int) {}

    /**
     * commitNow removes the map fragment synchronously, and the AllowingStateLoss variant lets
     * this run even after state was saved. The comparison with true is needed because missing
     * arguments give null.
     */
    override fun onDestroyView() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map)

        if (mapFragment != null) {
            childFragmentManager.beginTransaction()
                .remove(mapFragment)
                .commitNowAllowingStateLoss()
        }


        if (isOpenedFromPullup() == true) {
            fragmentNavigator.showInPullUp(SelectClubScreen())
        }

        super.onDestroyView()
    }


    /**
     * Without the CALL_PHONE permission, only the request is made here, and the call continues in
     * onRequestPermissionsResult. With it, the presenter places the call, and a SecurityException
     * is passed to ErrorHandler.
     */
    override fun phoneClicked() {
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    CALL_PHONE_PERMISSION
                )
            } else {
                try {
                    presenter.callTapped(binding.clubsViewPager.currentItem)
                } catch (e: SecurityException) {
                    ErrorHandler().handle(e.localizedMessage)
                }

            }
        }
    }

    override fun webSiteClicked() {
        presenter.webTapped(binding.clubsViewPager.currentItem)
        Log.e("fdvfderdsg", "webSiteClicked")
    }

    override fun instagramClicked() {
        presenter.instagramTapped(binding.clubsViewPager.currentItem)
    }

    override fun telegramClicked() {
        presenter.telegramTapped(binding.clubsViewPager.currentItem)
    }

    override fun vkClicked() {
        presenter.vkTapped(binding.clubsViewPager.currentItem)
    }

    override fun fbClicked() {
        presenter.fbTapped(binding.clubsViewPager.currentItem)
    }

    override fun clubSwitchClicked() {
        presenter.clubSwitchClicked(binding.clubsViewPager.currentItem)
    }

    /**
     * Builds one space-separated line from name, address, web and formatted phone of the club on
     * the current page, and hands it to the share helper.
     */
    override fun shareClicked() {
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)

        val clubData = clubs[binding.clubsViewPager.currentItem]
        val shareText =
            "${clubData.name} ${clubData.address} ${clubData.web} ${clubData.phoneNumberFormatted}"
        CommonUtils.share(shareText, activity)

    }

    private fun isOpenedFromPullup() = arguments?.getBoolean(OPENED_FROM_PULLUP)

    inner class ContactsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

        // Forces pages to be recreated whenever the data set changes
        override fun getItemPosition(item: Any): Int {
            return POSITION_NONE
        }

        override fun getItem(position: Int): Fragment {
            // Each page is built from the presenter's data for its position and routes its taps
            // back to this fragment.
            val fragment = ClubContactsFragment.newInstance(presenter.getClubData(position))
            fragment.clickHandler = this@ContactsFragment
            return fragment
        }

        override fun getCount(): Int {
            // The page count comes from the presenter, not from the local clubs list.
            return presenter.getClubsCount()
        }
    }
}
