/*
 * Supplies the marker icons for shop clusters. A single item gets a pin drawable, rasterized into
 * a bitmap and anchored at its bottom centre. A group gets the cluster_view layout drawn over a
 * background, centred on the cluster point. The given context is kept for loading drawables and
 * layouts, so rendering a single item needs it to be non-null.
 */
package com.talrimex.mytelenor.genesys.connection.shopfinder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.talrimex.mytelenor.genesys.R

class CustomClusterRenderer(
    context: Context?,
    map: GoogleMap?,
    clusterManager: ClusterManager<CustomClusterItem>?
) : DefaultClusterRenderer<CustomClusterItem>(context, map, clusterManager) {
    private val context: Context? = context
    private val clusterIconGenerator: IconGenerator

    init {
        // Groups of fewer than six nearby items are drawn as separate pins rather than as one
        // cluster marker.
        minClusterSize = 6
        clusterIconGenerator = IconGenerator(context?.applicationContext)
    }

    override fun onBeforeClusterItemRendered(
        item: CustomClusterItem,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // The pin bitmap is rebuilt for each item rendered.
        markerOptions.icon(bitMapFromVector(R.drawable.pin))
        markerOptions.visible(true)
        // Anchor (0.5, 1) puts the bottom centre of the pin on the position, so its tip marks the
        // shop.
        markerOptions.anchor(0.5f, 1f)
    }

    private fun bitMapFromVector(vectorResID: Int): BitmapDescriptor {
        // This throws if the context or the drawable is null. Setting the bounds to the intrinsic
        // size makes draw fill the ARGB_8888 bitmap of that same size.
        val drawable = ContextCompat.getDrawable(context!!, vectorResID)
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBeforeClusterRendered(
        cluster: Cluster<CustomClusterItem>,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        clusterIconGenerator.setBackground(
            context?.getDrawable(R.drawable.clustered_marker)
        )
        val view =
            LayoutInflater.from(
                context
            ).inflate(R.layout.cluster_view, null, false)
        clusterIconGenerator.setContentView(view)
        clusterIconGenerator.makeIcon(cluster.size.toString())
        clusterIconGenerator.setTextAppearance(R.style.AppTheme_WhiteTextAppearance)
        // Renders the current content view over the background into the bitmap used as the cluster
        // icon.
        val descriptor = BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon())
        markerOptions.icon(descriptor)
        markerOptions.visible(true)
        // Centre anchoring places the cluster badge on the cluster position, unlike the
        // bottom-anchored pin.
        markerOptions.anchor(0.5f, 0.5f)
    }
}
