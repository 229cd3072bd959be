package com.talrimex.mytelenor.genesys

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's stand-in for the device's map engine, which Google Play services hands to the maps library
 * (play-services-maps: MapView, GoogleMap, CameraUpdateFactory, BitmapDescriptorFactory) and which is absent here.
 * The library asks Play services for the engine's creator in one place (`maps.internal.zzcc.zza`, the 19.0.0 AAR's
 * name): this shadow hands over this engine instead, installed by robolectric.properties as a device has Play services
 * before any app runs. The library's own classes then run as on a device, talking to the engine through its internal
 * interfaces (their obfuscated members are named below as the AAR's classes call them). The engine's map keeps the
 * markers the app adds and draws each one's icon at its place for the camera, described by its title (as a device's map
 * describes a marker to accessibility); a tap on it is the marker's tap, handed to the app's listener. The camera moves
 * at once and then stands idle; the projection is the plain Web Mercator one over the map view's size.
 */
@Implements(className = "com.google.android.gms.maps.internal.zzcc", isInAndroidSdk = false)
class DeviceMaps {

    companion object {
        /** The map the engine made last. */
        var last: EngineMap? = null

        @JvmStatic
        @Implementation
        fun zza(context: Context, renderer: MapsInitializer.Renderer?): zzf = engine { name, args ->
            when (name) {
                "zzd" -> 2 // the renderer loaded: the latest
                "zze" -> cameraUpdates // CameraUpdateFactory's
                "zzg" -> EngineMap(ObjectWrapper.unwrap(args[0] as IObjectWrapper), args[1] as GoogleMapOptions?).also { last = it }.view // a MapView's
                "zzj" -> bitmaps // BitmapDescriptorFactory's
                else -> null
            }
        }

        /** A camera update is the change it makes to the camera. */
        private val cameraUpdates: ICameraUpdateFactoryDelegate = engine { name, args ->
            when (name) {
                "newLatLngZoom" -> ObjectWrapper.wrap { camera: CameraPosition -> CameraPosition(args[0] as LatLng, args[1] as Float, camera.tilt, camera.bearing) }
                "newLatLngBounds" -> (args[0] as LatLngBounds).let { bounds ->
                    ObjectWrapper.wrap { camera: CameraPosition -> CameraPosition(bounds.center, fit(bounds, args[1] as Int), camera.tilt, camera.bearing) }
                }
                else -> null
            }
        }

        /** The greatest zoom (up to 21) at which [bounds] fit in the screen, [padding] pixels from its edges. */
        private fun fit(bounds: LatLngBounds, padding: Int) = Resources.getSystem().displayMetrics.let { screen ->
            fun y(latitude: Double) = (1 - ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / PI) / 2
            val tile = 256 * screen.density
            minOf((screen.widthPixels - 2 * padding) / (tile * (bounds.northeast.longitude - bounds.southwest.longitude) / 360),
                (screen.heightPixels - 2 * padding) / (tile * (y(bounds.southwest.latitude) - y(bounds.northeast.latitude))))
                .let { ln(it) / ln(2.0) }.coerceAtMost(21.0).toFloat()
        }

        /** A bitmap descriptor is its bitmap (BitmapDescriptorFactory.fromBitmap). */
        private val bitmaps: zzi = engine { name, args -> if (name == "zzg") ObjectWrapper.wrap(args[0] as Bitmap) else null }
    }

    /** A map: its view (the markers drawn in it), its camera and its markers. */
    class EngineMap(private val context: Context, options: GoogleMapOptions?) {
        private var camera = options?.camera ?: CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private var markerClick: zzav? = null
        private var cameraIdle: zzp? = null
        private val surface = FrameLayout(context)
        /** The markers the app added and has not removed. */
        val markers = mutableListOf<Marker>()

        val delegate: IGoogleMapDelegate = engine { name, args ->
            when (name) {
                "getCameraPosition" -> camera
                "getProjection" -> projection
                "animateCamera", "moveCamera" -> {
                    @Suppress("UNCHECKED_CAST")
                    camera = (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as (CameraPosition) -> CameraPosition)(camera)
                    draw()
                    onMain { cameraIdle?.zzb() }
                }
                "addMarker" -> Marker(args[0] as MarkerOptions).also { markers += it; draw() }.delegate
                "clear" -> { markers.clear(); draw() }
                "setOnMarkerClickListener" -> { markerClick = args[0] as zzav? }
                "setOnCameraIdleListener" -> { cameraIdle = args[0] as zzp? }
                "setMapStyle" -> true
                else -> null
            }
        }

        val view: IMapViewDelegate = engine { name, args ->
            when (name) {
                "getView" -> ObjectWrapper.wrap(surface)
                "getMap" -> delegate
                // the map is ready once the view's engine has started it: a moment later, on the main thread
                "getMapAsync" -> onMain { (args[0] as zzat).zzb(delegate) }
                else -> null
            }
        }

        private val projection: IProjectionDelegate = engine { name, args ->
            when (name) {
                "toScreenLocation" -> ObjectWrapper.wrap(point(args[0] as LatLng))
                "fromScreenLocation" -> (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Point).let { at(it.x, it.y) }
                "getVisibleRegion" -> {
                    val (width, height) = size()
                    val nearLeft = at(0, height)
                    val farRight = at(width, 0)
                    VisibleRegion(nearLeft, at(width, height), at(0, 0), farRight, LatLngBounds(nearLeft, farRight))
                }
                else -> null
            }
        }

        private fun size() = if (surface.width > 0) surface.width to surface.height
            else context.resources.displayMetrics.run { widthPixels to heightPixels }

        /** The whole world's width in pixels at the camera's zoom (256 dp tiles). */
        private fun world() = 256 * context.resources.displayMetrics.density * 2.0.pow(camera.zoom.toDouble())

        private fun mercator(position: LatLng) = world().let { world ->
            (position.longitude + 180) / 360 * world to
                (1 - ln(tan(PI / 4 + Math.toRadians(position.latitude) / 2)) / PI) / 2 * world
        }

        private fun point(position: LatLng): Point {
            val (x, y) = mercator(position)
            val (centerX, centerY) = mercator(camera.target)
            val (width, height) = size()
            return Point((x - centerX + width / 2).toInt(), (y - centerY + height / 2).toInt())
        }

        private fun at(screenX: Int, screenY: Int): LatLng {
            val (centerX, centerY) = mercator(camera.target)
            val (width, height) = size()
            val world = world()
            val x = centerX + screenX - width / 2
            val y = centerY + screenY - height / 2
            return LatLng(Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y / world))) - PI / 2), x / world * 360 - 180)
        }

        /** Draws the shown markers, each its icon anchored at its place. */
        private fun draw() {
            surface.removeAllViews()
            markers.filter { it.visible }.sortedBy { it.zIndex }.forEach { marker ->
                val icon = marker.icon?.let { ObjectWrapper.unwrap<Bitmap>(it) }
                val at = point(marker.position)
                surface.addView(ImageView(context).apply {
                    setImageBitmap(icon)
                    alpha = marker.alpha
                    contentDescription = marker.title
                    setOnClickListener { markerClick?.zzb(marker.delegate) }
                }, FrameLayout.LayoutParams(icon?.width ?: 0, icon?.height ?: 0).apply {
                    leftMargin = at.x - (marker.anchor.first * width).toInt()
                    topMargin = at.y - (marker.anchor.second * height).toInt()
                })
            }
        }

        /** A marker: what the app set on it (its members as Marker calls them). */
        inner class Marker(options: MarkerOptions) {
            var position: LatLng = options.position
            var title: String? = options.title
            var snippet: String? = options.snippet
            var visible = options.isVisible
            var icon: IObjectWrapper? = options.icon?.zza()
            var anchor = options.anchorU to options.anchorV
            var alpha = options.alpha
            var zIndex = options.zIndex
            private var tag: IObjectWrapper? = null

            val delegate: zzah = engine { name, args ->
                when (name) {
                    "zzd" -> alpha
                    "zzf" -> zIndex
                    "zzg" -> hashCode()
                    "zzi" -> tag
                    "zzj" -> position
                    "zzk" -> "m${System.identityHashCode(this)}"
                    "zzl" -> snippet
                    "zzm" -> title
                    "zzE" -> args[0] === delegate
                    "zzI" -> visible
                    "zzo" -> { markers -= this; draw() }
                    "zzp" -> { alpha = args[0] as Float; draw() }
                    "zzq" -> { anchor = args[0] as Float to args[1] as Float; draw() }
                    "zzt" -> { icon = args[0] as IObjectWrapper?; draw() }
                    "zzw" -> { position = args[0] as LatLng; draw() }
                    "zzy" -> { snippet = args[0] as String? }
                    "zzz" -> { tag = args[0] as IObjectWrapper? }
                    "zzA" -> { title = args[0] as String?; draw() }
                    "zzB" -> { visible = args[0] as Boolean; draw() }
                    "zzC" -> { zIndex = args[0] as Float; draw() }
                    else -> null
                }
            }
        }
    }
}

private fun onMain(run: () -> Unit) = Handler(Looper.getMainLooper()).post(run)

/** An object of the engine's interface [T]: its members answered by [answer], those it leaves as the type's default. */
private inline fun <reified T> engine(noinline answer: (String, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args!![0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "${T::class.java.simpleName} of the device's map engine"
            else -> answer(method.name, args ?: emptyArray()).takeIf { method.returnType != Void.TYPE }
                ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    else -> null
                }
        }
    } as T
