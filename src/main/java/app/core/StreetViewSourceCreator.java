/*
 * Rebuilds a StreetViewSource from a SafeParcelable-encoded Parcel. It reads field 2 as the
 * integer type and skips every other field, and the type stays 0 when field 2 is absent.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int sourceType = 0;
        // A later copy of field 2 overwrites an earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                sourceType = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading did not end exactly at the offset recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewSource(sourceType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewSource[size];
    }
}
