/*
 * Parcelable creator that rebuilds a ParcelModel from a Parcel and allocates null-filled
 * ParcelModel arrays.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

class ParcelCreator : Parcelable.Creator<ParcelModel> {
    override fun createFromParcel(parcel: Parcel): ParcelModel = ParcelModel(parcel)

    override fun newArray(size: Int): Array<ParcelModel?> = arrayOfNulls(size)
}
