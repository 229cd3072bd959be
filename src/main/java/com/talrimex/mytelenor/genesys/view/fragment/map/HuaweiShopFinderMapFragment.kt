/*
 * Shows shops as clustered markers on a Huawei map and filters them by a search query matched
 * against each shop's name, address and city. onViewCreated starts the MapView, requests the map
 * asynchronously, builds the shop-list observer and subscribes it. onMapReady asks the view model
 * for shops, sets mapReady, applies styling and installs the marker-click and search listeners.
 * Markers are built only from the observer, once the map is ready and none exist yet.
 * onDestroyView clears markerList and mapReady so that a recreated view builds the markers again.
 */
package com.talrimex.mytelenor.genesys.view.fragment.map

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.databinding.FragmentHuaweiShopFinderBinding
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.InfoWindowBottomSheet
import com.talrimex.mytelenor.genesys.viewmodel.ContactViewModel
import java.util.Locale

class HuaweiShopFinderMapFragment :
    BaseViewBinderFragment<FragmentHuaweiShopFinderBinding>(),
    OnMapReadyCallback {
    /**
     * Called by TouchableWrapper through mListener on each down and up touch event.
     */
    interface OnTouchListener {
        fun onTouch()
    }

    private lateinit var viewModel: ContactViewModel
    private lateinit var shopListObserver: Observer<List<Shop>>
    private var map: HuaweiMap? = null
    /**
     * Set in onMapReady and cleared in onDestroyView; together with a null markerList it lets the
     * observer build markers.
     */
    private var mapReady: Boolean = false
    private var mListener: OnTouchListener? = null

    private var shopList: List<Shop>? = null
    /**
     * A null value means markers have not been built for the current view; otherwise it holds the
     * drawn markers so search can remove them.
     */
    private var markerList: MutableList<Marker>? = null
    /**
     * Defaults to the full shopList; the !! requires a non-null list and throws
     * NullPointerException otherwise.
     */
    private fun addItems(shops: List<Shop>? = shopList) {
        // Only the first shop with a location moves the camera
        var hasZoomed = false
        shops!!.forEach {
            // Only latitude is checked before drawing; the marker and the zoom then read latLng.
            if (it.latitude != null) {
                addShop(it)
                if (!hasZoomed) {
                    // For shops A (no latitude), B and C, markers are added for B and C and the
                    // camera moves to B.
                    zoomToPoint(LatLng(it.latLng.lat, it.latLng.lng))
                    hasZoomed = true
                }
            }
        }
    }

    private fun addShop(shop: Shop) {
        val latlong = shop.latLng
        // If map is still null, no marker is created and nothing is recorded.
        val marker = map?.addMarker(MarkerOptions()
            .position(LatLng(latlong.lat, latlong.lng))
            .title(shop.name)
            .clusterable(true))
        if (marker != null) {
            // The Shop is kept in the tag so the marker-click listener can open its details.
            marker.tag = shop
            markerList?.add(marker)
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_huawei_shop_finder
    }

    /**
     * Must run before observe(), which passes the lateinit shopListObserver.
     */
    fun initObservers() {
        shopListObserver = Observer {
            shopList = it
            // Only the first emission after the map is ready draws markers; later emissions just
            // replace shopList, which search reads.
            if (mapReady && markerList == null) {
                createMarkers()
            }
        }
    }

    private fun createMarkers() {
        if (shopList != null) {
            if (markerList == null) {
                // Created before addItems so that addShop can record each marker.
                markerList = mutableListOf()
                addItems()
                map?.setMarkersClustering(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ContactViewModel::class.java]
    }

    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The observer is registered with the activity as its owner, so it has to be removed here
        // or it would outlive this view.
        viewModel.shopListLiveData.removeObserver(shopListObserver)
        markerList = null
        mapReady = false
        super.onDestroyView()
    }

    override fun onMapReady(map: HuaweiMap) {
        // Shops are requested only after the map exists.
        viewModel.getShopList()
        mapReady = true
        this.map = map
        setupDarkMode(map)
        setupMap(map)
        binding?.searchEditText?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search()
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    /**
     * A transparent full-size overlay added to the map container; it reports presses and releases,
     * then continues normal dispatch.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView has to receive onCreate before getMapAsync and the other lifecycle calls.
        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.getMapAsync(this)
        initObservers()
        val mContext = requireActivity()
        val mContentView = TouchableWrapper(mContext)
        mContentView.setBackgroundColor(
            resources.getColor(android.R.color.transparent)
        )
        binding?.frameLayoutMapContainer?.addView(
            mContentView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        observe()
    }

    private fun observe() {
        // Uses the hosting activity as lifecycle owner, which is why onDestroyView removes the
        // observer explicitly.
        viewModel.shopListLiveData.observe(context as FragmentActivity, shopListObserver)
    }

    private fun search() {
        // The list is cleared but stays non-null, so the observer does not rebuild markers over
        // the search results.
        markerList?.forEach { it.remove() }
        markerList?.clear()
        // An empty query redraws every shop.
        if (binding?.searchEditText?.query?.isEmpty() == true) {
            addItems()
            return
        }
        // Matching is a case-insensitive substring test; a query of "MAIN" becomes "main" and
        // matches an address such as "12 Main St".
        val text = binding?.searchEditText?.query.toString().lowercase(Locale.getDefault())
        val items = mutableListOf<Shop>()
        shopList?.forEach {
            if (it.name.lowercase(Locale.getDefault()).contains(text)
                || (it.address?.lowercase(Locale.getDefault()) ?: "").contains(text)
                || (it.city?.lowercase(Locale.getDefault()) ?: "").contains(text)
            ) {
                items.add(it)
            }
        }
        // The camera moves to the first match; with no matches nothing is drawn and the camera
        // stays where it is.
        addItems(items)
    }


    private fun setupDarkMode(map: HuaweiMap) {
        // Only dark mode loads a custom style; otherwise the map keeps its default style.
        if (ThemeManager.isDarkMode()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    activity, R.raw.map_style_dark
                )
            )
        }
    }

    private fun setupMap(map: HuaweiMap) {
        map.setOnMarkerClickListener { marker ->
            if (context != null) {
                // Markers whose tag is not a Shop open nothing.
                val shop = marker.tag as? Shop
                if (shop != null) {
                    val infoWindowBottomSheet = InfoWindowBottomSheet()

                    infoWindowBottomSheet.bind(shop).show(
                        requireActivity().supportFragmentManager, infoWindowBottomSheet.tag
                    )
                }
            }
            // Returning true marks the click as handled.
            true
        }
        map.setOnInfoWindowClickListener { marker ->
            var snippetTextInfoWindowContent = marker.snippet
            var splitInfoWindowContent = snippetTextInfoWindowContent.split("_".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
        }

    }

    private fun zoomToPoint(point: LatLng) {
        // Animates to a fixed zoom level of 7.
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 7.0f))
    }
}
