/*
 * Rebuilds a LatLng from a SafeParcelable-encoded Parcel. It reads tagged fields up to the end
 * offset given by the object header. Field 2 becomes latitude, field 3 becomes longitude, and any
 * other id is skipped. A missing field leaves its coordinate at 0.0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;
        // Fields may come in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                latitude = SafeParcelReader.readDouble(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                longitude = SafeParcelReader.readDouble(parcel, header);
            }
        }
        // Throws if the reads did not stop exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        // A typed array, so Parcel can fill it with LatLng instances.
        return new LatLng[size];
    }
}
