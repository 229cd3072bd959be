package com.talrimex.mytelenor.genesys.ui.custom.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

/**
 * A map with one pin per [Marker]; a pin's title is the marker's name and its snippet the address.
 * The camera fits all pins once the map is ready; with no markers the map keeps its default view.
 */
@Composable
fun Map(markers: List<Marker>, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val mapView = remember { MapView(context).apply { onCreate(null) } }
    DisposableEffect(mapView) {
        mapView.onStart()
        mapView.onResume()
        onDispose {
            mapView.onPause()
            mapView.onStop()
            mapView.onDestroy()
        }
    }
    AndroidView(
        factory = { mapView },
        modifier = modifier,
        update = { view ->
            view.getMapAsync { map ->
                map.clear()
                markers.forEach {
                    map.addMarker(MarkerOptions().position(LatLng(it.lat, it.lon)).title(it.name).snippet(it.address))
                }
                if (markers.isNotEmpty()) {
                    val bounds = LatLngBounds.builder().apply {
                        markers.forEach { include(LatLng(it.lat, it.lon)) }
                    }.build()
                    val update = CameraUpdateFactory.newLatLngBounds(bounds, 0)
                    if (view.width > 0 && view.height > 0) {
                        map.moveCamera(update)
                    } else {
                        map.setOnMapLoadedCallback { map.moveCamera(update) }
                    }
                }
            }
        }
    )
}
