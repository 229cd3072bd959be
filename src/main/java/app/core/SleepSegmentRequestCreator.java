/*
 * Rebuilds a SleepSegmentRequest from a safe-parcel encoded Parcel. It reads the object header to
 * learn where the object ends, then reads field headers and dispatches on field id until that
 * position is reached.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzas;

import java.util.ArrayList;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults apply when a field is absent: request type 0 and a null list.
        int requestType = 0;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 1 is a typed list built with zzas.CREATOR and field 2 an int; unknown ids are
            // skipped.
            if (fieldId == 1) {
                entries = SafeParcelReader.createTypedList(parcel, header, zzas.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                requestType = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end before the request is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SleepSegmentRequest(entries, requestType);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SleepSegmentRequest[size];
    }
}
