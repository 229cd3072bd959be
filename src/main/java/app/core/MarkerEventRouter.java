/*
 * Receives marker events from a GoogleMap and forwards each one to the MarkerListeners collection
 * that the inherited listenersByMarker lookup returns for that marker. Callers make collections
 * with createListeners, add markers through a collection's addMarker, and set the listeners they
 * need on it. Every forwarding method first looks up the marker's collection. When that lookup or
 * the needed listener slot is null, the event is dropped: nothing is called, and the view methods
 * return null while a click returns false. When a marker is detached, its info window is hidden.
 */
package app.core;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MarkerEventRouter extends MapItemManager implements GoogleMap.f, GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.InfoWindowAdapter, GoogleMap.g {

    /**
     * Holds one listener per event kind for a group of markers; calling a setter again replaces
     * the earlier listener.
     */
    public class MarkerListeners extends MapItemManager.ItemCollection {
        private GoogleMap.f infoWindowClickListener;
        private GoogleMap.g dragListener;
        private GoogleMap.OnMarkerClickListener markerClickListener;
        private GoogleMap.OnMarkerDragListener markerDragListener;
        private GoogleMap.InfoWindowAdapter infoWindowAdapter;

        public MarkerListeners() {
            super();
        }

        /**
         * Creates the marker on the outer router's map first, then records it in this collection
         * through addItem.
         */
        public Marker addMarker(MarkerOptions options) {
            Marker marker = MarkerEventRouter.this.map.addMarker(options);
            super.addItem(marker);
            return marker;
        }

        public boolean removeMarker(Marker marker) {
            return super.removeItem(marker);
        }

        public void setInfoWindowClickListener(GoogleMap.f infoWindowClickListener) {
            this.infoWindowClickListener = infoWindowClickListener;
        }

        public void setDragListener(GoogleMap.g dragListener) {
            this.dragListener = dragListener;
        }

        public void setMarkerClickListener(GoogleMap.OnMarkerClickListener markerClickListener) {
            this.markerClickListener = markerClickListener;
        }

        public void setMarkerDragListener(GoogleMap.OnMarkerDragListener markerDragListener) {
            this.markerDragListener = markerDragListener;
        }

        public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter) {
            this.infoWindowAdapter = infoWindowAdapter;
        }
    }

    public MarkerEventRouter(GoogleMap googleMap) {
        super(googleMap);
    }

    @Override
    public View a(Marker marker) {
        View view;
        // A null collection or a null adapter slot both yield a null view here.
        MarkerListeners markerListeners = (MarkerListeners)this.listenersByMarker.get(marker);
        if(markerListeners == null || markerListeners.infoWindowAdapter == null) {
            view = null;
        }
        else {
            view = markerListeners.infoWindowAdapter.a(marker);
        }
        return view;
    }

    @Override
    public View b(Marker marker) {
        View view;
        // Uses the same lookup and null handling as a, but delegates to the adapter's b.
        MarkerListeners markerListeners = (MarkerListeners)this.listenersByMarker.get(marker);
        if(markerListeners == null || markerListeners.infoWindowAdapter == null) {
            view = null;
        }
        else {
            view = markerListeners.infoWindowAdapter.b(marker);
        }
        return view;
    }

    @Override
    public void c(Marker marker) {
        MarkerListeners markerListeners = (MarkerListeners)this.listenersByMarker.get(marker);
        // Forwards only when the marker has a collection whose GoogleMap.g listener is set.
        if(markerListeners != null && markerListeners.dragListener != null) {
            markerListeners.dragListener.c(marker);
        }
    }

    @Override
    public void d(Marker marker) {
        MarkerListeners markerListeners = (MarkerListeners)this.listenersByMarker.get(marker);
        // Forwards only when the marker's collection has a GoogleMap.f listener set.
        if(markerListeners != null && markerListeners.infoWindowClickListener != null) {
            markerListeners.infoWindowClickListener.d(marker);
        }
    }

    @Override
    public void e0(Marker marker) {
        MarkerListeners markerListeners = (MarkerListeners)this.listenersByMarker.get(marker);
        // e0, h0 and s0 all forward to the same OnMarkerDragListener slot, each calling the method
        // of the same name.
        if(markerListeners != null && markerListeners.markerDragListener != null) {
            markerListeners.markerDragListener.e0(marker);
        }
    }

    @Override
    protected void detachItem(Object marker) {
        // Detaching routes through the overridable hideInfoWindow, not straight to the marker.
        this.hideInfoWindow(((Marker)marker));
    }

    @Override
    void registerListeners() {
        // Does nothing without a map; otherwise this one router is passed to five map methods, so
        // every collection shares it.
        if(this.map != null) {
            this.map.C(this);
            this.map.D(this);
            this.map.G(this);
            this.map.H(this);
            this.map.r(this);
        }
    }

    /**
     * Each call returns a new, empty collection tied to this router and its map, with all listener
     * slots null.
     */
    public MarkerListeners createListeners() {
        return new MarkerListeners();
    }

    @Override
    public void h0(Marker marker) {
        // Forwards to the drag listener's h0, under the same null checks as e0.
        MarkerListeners markerListeners = (MarkerListeners)this.listenersByMarker.get(marker);
        if(markerListeners != null && markerListeners.markerDragListener != null) {
            markerListeners.markerDragListener.h0(marker);
        }
    }

    /**
     * Subclasses may override this to change how a detached marker's info window is dismissed.
     */
    protected void hideInfoWindow(Marker marker) {
        marker.hideInfoWindow();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        MarkerListeners markerListeners = (MarkerListeners)this.listenersByMarker.get(marker);
        // Returning false when no click listener is found leaves the map's default marker-click
        // behaviour in place.
        return markerListeners == null || markerListeners.markerClickListener == null ? false : markerListeners.markerClickListener.onMarkerClick(marker);
    }

    @Override
    public void s0(Marker marker) {
        // Forwards to the drag listener's s0, under the same null checks as e0.
        MarkerListeners markerListeners = (MarkerListeners)this.listenersByMarker.get(marker);
        if(markerListeners != null && markerListeners.markerDragListener != null) {
            markerListeners.markerDragListener.s0(marker);
        }
    }
}
