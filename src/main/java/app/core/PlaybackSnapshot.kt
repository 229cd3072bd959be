/*
 * Parcelable playback settings. The constructor reads fields in exactly the order writeToParcel
 * writes them, so both sequences must change together.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

internal class PlaybackSnapshot(parcel: Parcel) : Parcelable {
    val index: Int = parcel.readInt()
    val isAutoplay: Boolean = parcel.readBoolean()
    val isLooping: Boolean = parcel.readBoolean()
    val isMuted: Boolean = parcel.readBoolean()
    /**
     * One string is read as a presence marker before createFromParcel runs. This only lines up if
     * PlaybackExtras.writeToParcel begins with a non-null string.
     */
    val extras: PlaybackExtras? = when (parcel.readString() != null) {
        true -> PlaybackExtras.CREATOR.createFromParcel(parcel)
        else -> null
    }
    val startMs: Int = parcel.readInt()
    val durationMs: Int = parcel.readInt()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeBoolean(isAutoplay)
        parcel.writeBoolean(isLooping)
        parcel.writeBoolean(isMuted)
        if (extras != null) {
            extras.writeToParcel(parcel)
        } else {
            // A null string tells the constructor that no extras follow.
            parcel.writeString(null)
        }
        parcel.writeInt(startMs)
        parcel.writeInt(durationMs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackSnapshot> = PlaybackSnapshotCreator()
    }
}
