package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Fields 2 to 5 are the four corners and field 6 is the bounds. Any field that is absent stays
 * null and is passed to VisibleRegion as null.
 */
public final class VisibleRegionCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.validateObjectHeader(parcel);
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds latLngBounds = null;
        while (parcel.dataPosition() < p) {
            int n = SafeParcelReader.readHeader(parcel);
            int i = SafeParcelReader.getFieldId(n);
            if (i == 2) {
                nearLeft = (LatLng) SafeParcelReader.createParcelable(parcel, n, LatLng.CREATOR);
            } else if (i == 3) {
                nearRight = (LatLng) SafeParcelReader.createParcelable(parcel, n, LatLng.CREATOR);
            } else if (i == 4) {
                farLeft = (LatLng) SafeParcelReader.createParcelable(parcel, n, LatLng.CREATOR);
            } else if (i == 5) {
                farRight = (LatLng) SafeParcelReader.createParcelable(parcel, n, LatLng.CREATOR);
            } else if (i != 6) {
                SafeParcelReader.skipUnknownField(parcel, n);
            } else {
                latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, n, LatLngBounds.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, p);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
    }

    public final Object[] newArray(int size) {
        return new VisibleRegion[size];
    }
}
