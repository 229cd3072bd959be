/*
 * Reads a zzad from a safe-parcel: field 1 is its boolean, any other field is skipped, and a
 * parcel without field 1 leaves the value false.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzad;

public final class ParcelableBooleanCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Fails if reading stopped anywhere other than the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzad(flag);
    }

    public final Object[] newArray(int size) {
        // Array factory for the Parcelable framework; every slot starts out null.
        return new zzad[size];
    }
}
