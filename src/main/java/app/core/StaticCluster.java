/*
 * A map-marker cluster with a fixed center and a changeable set of items. The items live in a
 * LinkedHashSet, so duplicates are dropped and iteration follows insertion order. addItem and
 * removeItem report whether the set changed. equals and hashCode both use the center and the item
 * set, so two clusters match only with the same position and the same items in any order.
 */
package app.core;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.LinkedHashSet;

public class StaticCluster implements Cluster {
    private final Collection items;
    private final LatLng position;

    public StaticCluster(LatLng latLng) {
        this.items = new LinkedHashSet();
        this.position = latLng;
    }

    public boolean addItem(ClusterItem clusterItem) {
        return this.items.add(clusterItem);
    }

    public boolean removeItem(ClusterItem clusterItem) {
        return this.items.remove(clusterItem);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StaticCluster)) {
            return false;
        }
        StaticCluster staticCluster = (StaticCluster) obj;
        return staticCluster.position.equals(this.position) && staticCluster.items.equals(this.items);
    }

    @Override
    public Collection getItems() {
        // Returns the live set, so changes made through it alter this cluster.
        return this.items;
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    @Override
    public int getSize() {
        return this.items.size();
    }

    @Override
    public int hashCode() {
        // The value changes whenever items are added or removed.
        return this.position.hashCode() + this.items.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the item count, not the items themselves.
        return "StaticCluster{mCenter=" + this.position + ", mItems.size=" + this.items.size() + '}';
    }
}
