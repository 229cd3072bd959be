/*
 * Rebuilds a zzap from a safe-parcel by walking field headers up to the end offset that
 * validateObjectHeader returns. Field 1 is kept as a Bundle, other ids are skipped, and the read
 * must stop exactly at that offset.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzap;

public final class AppEventBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If field 1 is absent, zzap receives a null bundle; if it appears twice, the later
            // one wins.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzap(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzap[size];
    }
}
