package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzad;

/**
 * The flag stays false unless field 1 is present; every other field id goes to the other branch
 * and leaves it unchanged.
 */
public final class ParcelableBooleanCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.validateObjectHeader(parcel);
        boolean v = false;
        while (parcel.dataPosition() < p) {
            int n = SafeParcelReader.readHeader(parcel);
            int i = SafeParcelReader.getFieldId(n);
            if (i != 1) {
                SafeParcelReader.skipUnknownField(parcel, n);
            } else {
                v = SafeParcelReader.readBoolean(parcel, n);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, p);
        return new zzad(v);
    }

    public final Object[] newArray(int size) {
        return new zzad[size];
    }
}
