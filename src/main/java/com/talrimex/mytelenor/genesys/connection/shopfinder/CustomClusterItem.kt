/*
 * Wraps a Shop with the title, snippet and map position that the clustering library reads through
 * the ClusterItem getters.
 */
package com.talrimex.mytelenor.genesys.connection.shopfinder

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop

class CustomClusterItem(
    @JvmField val snippet: String,
    @JvmField val title: String,
    @JvmField val position: LatLng,
    val shopInfo: Shop,
) : ClusterItem {

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String {
        return title
    }

    override fun getSnippet(): String {
        return snippet
    }

    /**
     * Every item returns the same z-index, 0.
     */
    override fun getZIndex(): Float {
        return 0.0f
    }
}
