package freeze.coil.memory

import android.os.Parcel
import android.os.Parcelable
import freeze.coil.size.Size
import kotlinx.parcelize.Parcelize

/**
 * Keys are data classes, so equality covers every field. For Complex keys, transformation order
 * matters but map entry order does not.
 */
interface MemoryCache {

    /**
     * A key for an in-memory cached image.
     */
    sealed class Key : Parcelable {

        /**
         * A key made of a single string value.
         */
        @Parcelize
        data class Simple(
            private val value: String
        ) : Key()

        /**
         * A key made of a base value, transformations, an optional size and parameters.
         */
        @Parcelize
        data class Complex(
            private val base: String,
            private val transformations: List<String>,
            val size: Size?,
            private val parameters: Map<String, String>
        ) : Key()

        /**
         * This empty companion lets extension functions be declared on Key.Companion.
         */
        companion object
    }
}
