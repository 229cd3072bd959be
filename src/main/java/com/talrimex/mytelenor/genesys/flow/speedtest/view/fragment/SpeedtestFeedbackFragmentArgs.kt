/*
 * Carries one required navigation argument, a PrizeGameResponse stored under the key
 * "prizeGameResult", to and from a Bundle or a SavedStateHandle. Both readers check that the key
 * is present, that the type is Parcelable or Serializable, and that the value is non-null, and
 * they throw otherwise. Both writers prefer the Parcelable path over the Serializable one when the
 * type implements both.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import java.io.Serializable

data class SpeedtestFeedbackFragmentArgs(
    val prizeGameResult: PrizeGameResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpeedtestFeedbackFragmentArgs {
            // The class loader is set before reading so that the stored PrizeGameResponse can be
            // rebuilt with this app's classes.
            bundle.classLoader = SpeedtestFeedbackFragmentArgs::class.java.classLoader
            val __prizeGameResult : PrizeGameResponse?
            if (bundle.containsKey("prizeGameResult")) {
                // The check tests the declared class, not the stored value, so it gives the same
                // answer on every call. If PrizeGameResponse implements neither interface, every
                // read fails with UnsupportedOperationException, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(PrizeGameResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(PrizeGameResponse::class.java)) {
                    // bundle.get returns the raw value. A present key that holds null is rejected
                    // with IllegalArgumentException just below.
                    __prizeGameResult = bundle.get("prizeGameResult") as PrizeGameResponse?
                    if (__prizeGameResult == null) {
                        throw IllegalArgumentException("Argument \"prizeGameResult\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PrizeGameResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prizeGameResult\" is missing and does not have an android:defaultValue")
            }
            return SpeedtestFeedbackFragmentArgs(__prizeGameResult)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpeedtestFeedbackFragmentArgs {
            val __prizeGameResult : PrizeGameResponse?
            if (savedStateHandle.contains("prizeGameResult")) {
                if (Parcelable::class.java.isAssignableFrom(PrizeGameResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(PrizeGameResponse::class.java)) {
                    // Unlike fromBundle, no class loader is set here. The handle's value is read
                    // straight into the nullable PrizeGameResponse variable.
                    __prizeGameResult = savedStateHandle["prizeGameResult"]
                    if (__prizeGameResult == null) {
                        throw IllegalArgumentException("Argument \"prizeGameResult\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PrizeGameResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prizeGameResult\" is missing and does not have an android:defaultValue")
            }
            return SpeedtestFeedbackFragmentArgs(__prizeGameResult)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PrizeGameResponse::class.java)) {
            __result.putParcelable("prizeGameResult", this.prizeGameResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrizeGameResponse::class.java)) {
            __result.putSerializable("prizeGameResult", this.prizeGameResult as Serializable)
        } else {
            throw UnsupportedOperationException(PrizeGameResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Mirrors toBundle with the same key and the same Parcelable-first order, storing the value
     * into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PrizeGameResponse::class.java)) {
            __result["prizeGameResult"] = this.prizeGameResult as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PrizeGameResponse::class.java)) {
            __result["prizeGameResult"] = this.prizeGameResult as Serializable
        } else {
            throw UnsupportedOperationException(PrizeGameResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
