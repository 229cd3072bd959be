/*
 * Shows shops from the view model's shop list as clustered markers on a Google map. The map view
 * is started and the shop list is observed when the view is created, and the list is re-requested
 * on each resume. Markers are built by whichever arrives second, the map or the list, and only
 * once per view. Tapping a shop opens a bottom sheet, and the chosen shop goes to the host
 * activity when that is an OwnershipClarificationProgressActivity. onDestroyView resets the ready
 * flags so the next view builds its markers again.
 */
package com.talrimex.mytelenor.genesys.view.fragment.map

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.connection.shopfinder.CustomClusterItem
import com.talrimex.mytelenor.genesys.connection.shopfinder.CustomClusterRenderer
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop
import com.talrimex.mytelenor.genesys.databinding.FragmentConnectionShopFinderBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.InfoWindowBottomSheet
import com.talrimex.mytelenor.genesys.viewmodel.ContactViewModel

class ShopFinderMapFragment : BaseFragment<FragmentConnectionShopFinderBinding>(),
    OnMapReadyCallback {
    private lateinit var viewModel: ContactViewModel
    private lateinit var shopListObserver: Observer<List<Shop>>
    private var shopList: List<Shop>? = null
    private var map: GoogleMap? = null
    /**
     * Only acts as a built-for-this-view flag: createMarkers sets it to an empty list and nothing
     * adds to it.
     */
    private var markerList: List<Marker>? = null
    private var clusterManager: ClusterManager<CustomClusterItem>? = null
    private var mapReady = false

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_connection_shop_finder
    }

    /**
     * Reports touch down and touch up to mListener without consuming them, then hands the event to
     * normal FrameLayout dispatch.
     */
    inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mListener?.onTouch()
                MotionEvent.ACTION_UP -> mListener?.onTouch()
            }
            return super.dispatchTouchEvent(event!!)
        }
    }

    interface OnTouchListener {
        fun onTouch()
    }

    /**
     * Must run before observe() and onDestroyView, which both use the lateinit shopListObserver.
     * The list is always stored, but markers are built here only if the map is already ready and
     * no markers exist yet.
     */
    fun initObservers() {
        shopListObserver = Observer {
            it?.run {
                shopList = this
                if (mapReady && markerList == null) {
                    createMarkers()
                }
            }
        }
    }

    private var mListener: OnTouchListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ContactViewModel::class.java)
    }

    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * The observer's lifecycle owner is the activity, which outlives this view, so it is removed
     * by hand. Clearing markerList and mapReady lets the next view build markers from scratch.
     */
    override fun onDestroyView() {
        viewModel.shopListLiveData.removeObserver(shopListObserver)
        markerList = null
        mapReady = false
        super.onDestroyView()
    }

    /**
     * mapReady and map are set before createMarkers, because the ClusterManager is built with map
     * and the observer checks mapReady.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        mapReady = true
        map = googleMap

        setupDarkMode(googleMap)
        createMarkers()
        setupMap(googleMap)
    }

    private fun setupDarkMode(googleMap: GoogleMap) {
        if (ThemeManager.isDarkMode()) {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.map_style_dark
                )
            )
        }
    }

    private fun setupMap(googleMap: GoogleMap) {


        // With no cluster manager this returns false, so the map's default marker handling runs.
        googleMap.setOnMarkerClickListener { marker ->
            (clusterManager?.onMarkerClick(marker) ?: false)
        }

        googleMap.setOnInfoWindowClickListener { marker ->

            val infoWindowData =
                marker.title?.split("_")?.dropLastWhile { it.isEmpty() }?.toTypedArray()

        }

        // Re-clusters after each pan or zoom; any exception is printed and dropped.
        googleMap.setOnCameraIdleListener {
            try {
                clusterManager?.cluster()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun createMarkers() {
        // If the list arrived first, this waits for onMapReady; a second call on the same view
        // does nothing.
        if (shopList != null && markerList == null) {
            markerList = mutableListOf()

            clusterManager = ClusterManager(context, map)
            val renderer = CustomClusterRenderer(context, map, clusterManager)
            clusterManager!!.setOnClusterItemClickListener {
                if (context != null) {
                    val bottomSheetDialog = InfoWindowBottomSheet(getString(R.string.loc_next), { shop ->
                        (activity as? OwnershipClarificationProgressActivity)?.setSelectedShop(
                                shop
                        )
                    })
                    bottomSheetDialog
                            .bind(it.shopInfo)
                            .show(
                                    requireActivity().supportFragmentManager,
                                    bottomSheetDialog.tag
                            )
                }

                // Returning true consumes the click.
                true
            }
            clusterManager!!.setRenderer(renderer)
            addItems()
        }
    }

    /**
     * Clears old items, skips shops with no latitude, and centres the camera at zoom 9 on the
     * first shop kept. For example, with shops [A with no latitude, B, C], the camera moves to B.
     * The !! assumes a non-null list, which createMarkers checks before calling.
     */
    private fun addItems(shops: List<Shop>? = shopList) {

        try {
            clusterManager?.clearItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var movedCamera = false
        for (shop in shops!!) {
            if (shop.latitude == null)
                continue

            addShop(shop)

            if (!movedCamera) {

                zoomToPoint(shop.latLng.toLatLng(), 9.toFloat())
                movedCamera = true
            }
        }
    }

    private fun com.talrimex.mytelenor.genesys.domain.model.shop.LatLng.toLatLng(): com.google.android.gms.maps.model.LatLng {
        return com.google.android.gms.maps.model.LatLng(
                this.lat,
                this.lng
        )
    }

    private fun zoomToPoint(latLng: com.google.android.gms.maps.model.LatLng, zoom: Float) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        map?.moveCamera(cameraUpdate)
    }

    /**
     * The snippet joins fields as city_address_openingTime_phone. cluster() runs after each single
     * add.
     */
    private fun addShop(shop: Shop) {
        val snippet = shop.city + "_" + shop.address + "_" + shop.openingTime + "_" + shop.phone
        val offsetItem = CustomClusterItem(
                snippet,
                shop.name,
                shop.latLng.toLatLng(),
                shop
        )
        clusterManager?.addItem(offsetItem)
        clusterManager?.cluster()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    /**
     * Re-requests the shop list on every resume. When markers already exist, the observer only
     * updates shopList.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getShopList()
        binding?.mapView?.onResume()
    }

    /**
     * The MapView must receive onCreate before getMapAsync. Its onResume, onPause and onDestroy
     * are forwarded in the matching callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Telenor értékesítési pont kiválasztása")

        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.getMapAsync(this)

        initObservers()
        // The transparent overlay fills the map container so that touches on the map reach
        // TouchableWrapper first.
        val mTouchView = TouchableWrapper(requireActivity())
        mTouchView.setBackgroundColor(resources.getColor(android.R.color.transparent))
        binding?.frameLayoutMapContainer?.addView(
            mTouchView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        observe()

    }

    private fun observe() {
        viewModel.shopListLiveData.observe(context as FragmentActivity, shopListObserver)
    }

    fun setListener(listener: OnTouchListener) {
        mListener = listener
    }

}
