/*
 * Shows shops on a Google map inside MapViewActivity, grouping them with a ClusterManager and
 * letting the user filter them through a search box. Two inputs arrive independently: the shop
 * list through the activity-scoped ContactViewModel's LiveData, requested again on every resume,
 * and the map through getMapAsync. Whichever of the two arrives second calls createMarkers, and a
 * non-null markerList records that this has happened. Tapping a cluster item opens a bottom sheet
 * for that shop, and submitting a query rebuilds the cluster items from the matching shops.
 * onDestroyView resets both flags so a recreated view builds its markers again.
 */
package com.talrimex.mytelenor.genesys.connection.shopfinder

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.map.MapViewActivity
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.databinding.FragmentConnectionShopFinderBinding
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop
import com.talrimex.mytelenor.genesys.manager.geofence.GeofenceManager
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.InfoWindowBottomSheet
import com.talrimex.mytelenor.genesys.viewmodel.ContactViewModel
import java.util.Locale

class ShopFinderFragment : BaseViewBinderFragment<FragmentConnectionShopFinderBinding>(),
    OnMapReadyCallback {

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_connection_shop_finder
    }

    override fun getScreeName() = ScreenName.CONTACT_SEARCH_STORE.value

    /**
     * Assigned in onCreate by casting the host activity, so the cast throws if the fragment is
     * hosted elsewhere.
     */
    lateinit var mapViewActivity: MapViewActivity

    private var map: GoogleMap? = null

    /**
     * Set in onMapReady and cleared in onDestroyView; the shop observer builds markers only while
     * it is true.
     */
    private var mapReady = false

    /**
     * Acts only as a flag here: null means markers still need building, and createMarkers sets it
     * while onDestroyView clears it.
     */
    private var markerList: MutableList<Marker>? = null

    /**
     * Holds the last non-empty list from the view model and is the source that search filters.
     */
    private var shopList: List<Shop>? = null

    private var clusterManager: ClusterManager<CustomClusterItem>? = null

    private var mListener: OnTouchListener? = null

    private lateinit var viewModel: ContactViewModel

    private lateinit var shopListObserver: Observer<List<Shop>>

    fun initObservers() {
        // An empty list only shows a toast and keeps the previous shopList and items.
        shopListObserver = Observer { shops ->
            if (shops.isEmpty()) {
                Toast.makeText(
                    mapViewActivity,
                    InitializeLocalizationKey.SHOPFINDER_ERROR.localized(), Toast.LENGTH_LONG
                ).show()
                return@Observer
            }
            shopList = shops
            if (mapReady && markerList == null) {
                createMarkers()
            }
        }
    }

    /**
     * The default argument requires shopList to be non-null. The method replaces all cluster items
     * and moves the camera to the first shop it places: for [A with null latitude, B, C], A is
     * skipped and the camera zooms to B.
     */
    private fun addItems(shops: List<Shop> = shopList!!) {
        try {
            clusterManager?.clearItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Becomes true after the first zoom, so later shops do not move the camera.
        var isFirstItem = false
        shops.forEach { shop ->
            if (shop.latitude == null) {
                return@forEach
            }
            addShop(shop)
            if (!isFirstItem) {
                isFirstItem = true
                zoomToPoint(shop.latLng.toLatLng())
            }
        }
    }

    private fun addShop(shop: Shop) {
        val latLng = shop.latLng.toLatLng()
        // Joins four fields with underscores, for example "Oslo_Main 1_9-17_123"; a null field
        // appears as the text "null".
        val snippet = "${shop.city}_${shop.address}_${shop.openingTime}_${shop.phone}"
        val offsetItem = CustomClusterItem(snippet, shop.name, latLng, shop)
        clusterManager?.addItem(offsetItem)
        // Re-clusters after every single item, so a list of n shops clusters n times.
        clusterManager?.cluster()
    }

    private fun createMarkers() {
        markerList = mutableListOf()
        // map is non-null here because both callers run only after onMapReady has stored it.
        clusterManager = ClusterManager(context, map)
        val customClusterRenderer = CustomClusterRenderer(context, map, clusterManager)
        clusterManager?.setOnClusterItemClickListener { item ->
            if (context != null) {
                val sheet = InfoWindowBottomSheet()
                sheet.bind(item.shopInfo)
                    .show(
                        mapViewActivity.supportFragmentManager,
                        sheet.tag
                    )
            }
            // Returning true marks the click as handled, so the map does not run its default
            // marker click behaviour.
            true
        }
        clusterManager?.setRenderer(customClusterRenderer)
        addItems()
    }

    // Shows the shops whose name, address or city contains the query; an empty query shows all shops
    private fun search() {
        // An empty query restores every shop from shopList.
        if (binding?.searchEditText?.query?.length == 0) {
            addItems()
            return
        }
        val keyword = binding?.searchEditText?.query.toString().lowercase(Locale.getDefault())
        val searchList = mutableListOf<Shop>()

        shopList?.forEach {
            // Matching is a case-insensitive substring test, with a null address or city treated
            // as empty; the keyword "osl" keeps a shop whose city is "Oslo".
            if (!it.name.lowercase(Locale.getDefault()).contains(keyword) && !(it.address?.lowercase(
                    Locale.getDefault()
                ) ?: "").contains(keyword)
                && !(it.city?.lowercase(Locale.getDefault()) ?: "").contains(keyword)
            ) return@forEach
            searchList.add(it)
        }
        // When nothing matches, only a toast appears and the items already on the map stay.
        if (searchList.isEmpty()) {
            Toast.makeText(
                mapViewActivity,
                InitializeLocalizationKey.SHOPFINDER_ERROR.localized(), Toast.LENGTH_LONG
            ).show()
            return
        }
        addItems(searchList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapViewActivity = activity as MapViewActivity
        GeofenceManager.checkAndSetupPermissions(mapViewActivity)
        // Scoped to the activity, so the shop list is shared with anything else using this
        // activity's ContactViewModel.
        viewModel =
            ViewModelProvider(requireActivity()).get(ContactViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.mapView?.onCreate(savedInstanceState)
        // onMapReady runs later, once the map is available.
        binding?.mapView?.getMapAsync(this)
        initObservers()
        //touch event
        val wrapper = TouchableWrapper(requireActivity())
        wrapper.setBackgroundColor(resources.getColor(android.R.color.transparent))
        binding?.frameLayoutMapContainer?.addView(
            wrapper,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // The activity, not the view, is the lifecycle owner, which is why onDestroyView has to
        // remove this observer by hand.
        viewModel.shopListLiveData.observe(
            context as FragmentActivity, shopListObserver
        )
    }

    private fun com.talrimex.mytelenor.genesys.domain.model.shop.LatLng.toLatLng(): LatLng {
        return LatLng(lat, lng)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mapReady = true
        map = googleMap

		// Applies the dark map style only when the app theme is dark.
		if(ThemeManager.isDarkMode()) {
			googleMap.setMapStyle(
				MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_dark)
			)
		}

        if (shopList != null && markerList == null) {
            createMarkers()
        }
        // Hands marker clicks to the cluster manager; with no manager yet, returning false keeps
        // the map's default behaviour.
        map?.setOnMarkerClickListener { marker ->
            clusterManager?.onMarkerClick(marker) ?: false
        }
        map?.setOnInfoWindowClickListener { marker ->
            marker.title?.let { _markerid ->
                val result = _markerid.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            }
        }

        // Clusters depend on zoom, so they are recomputed each time the camera stops moving.
        map?.setOnCameraIdleListener {
            try {
                clusterManager?.cluster()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding?.searchEditText?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Runs the filter only on submit, then hides the keyboard; returning false leaves
                // the rest to SearchView's default handling.
                search()
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
                return false
            }

            // Typing alone does not filter anything.
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }

    private fun zoomToPoint(latLng: com.google.android.gms.maps.model.LatLng) {
        // Animates to a fixed zoom level of 9 around the point.
        map
            ?.animateCamera(
                CameraUpdateFactory
                    .newLatLngZoom(latLng, 9f)
            )
    }

    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Without this, the activity-owned observer would keep firing after the view is gone.
        viewModel.shopListLiveData.removeObserver(shopListObserver)
        mapReady = false
        // Forces markers to be rebuilt for the next view, because the new view's map gets a new
        // ClusterManager.
        markerList = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Asks for the shops again on each resume; when markers already exist, the observer only
        // refreshes shopList.
        viewModel.getShopList()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    /**
     * Reports both ACTION_DOWN and ACTION_UP to the same onTouch callback and never consumes the
     * event itself.
     */
    inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mListener?.onTouch()

                MotionEvent.ACTION_UP -> mListener?.onTouch()
            }
            return super.dispatchTouchEvent(event)
        }
    }

    /**
     * Callback the wrapper invokes on press and on release.
     */
    interface OnTouchListener {
        fun onTouch()
    }
}
