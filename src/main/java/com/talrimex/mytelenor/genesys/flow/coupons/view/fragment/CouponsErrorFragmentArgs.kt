/*
 * Holds the single required ActivationError argument of the coupon error screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key errorData. The writers and
 * readers mirror each other, and each picks a storage form at runtime by checking whether
 * ActivationError implements Parcelable, else Serializable. If it implements neither, they throw
 * UnsupportedOperationException. Both readers also throw IllegalArgumentException when the key is
 * absent or holds null, because the argument has no default.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.flow.coupons.model.ActivationError
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CouponsErrorFragmentArgs(
    val errorData: ActivationError
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is always
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ActivationError::class.java)) {
            result.putParcelable("errorData", this.errorData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivationError::class.java)) {
            result.putSerializable("errorData", this.errorData as Serializable)
        } else {
            throw UnsupportedOperationException(
                ActivationError::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ActivationError::class.java)) {
            result.set("errorData", this.errorData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivationError::class.java)) {
            result.set("errorData", this.errorData as Serializable)
        } else {
            throw UnsupportedOperationException(
                ActivationError::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponsErrorFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal a parcelled ActivationError. The
            // Bundle's default loader may not find application classes.
            bundle.classLoader = CouponsErrorFragmentArgs::class.java.classLoader
            val __errorData : ActivationError?
            if (bundle.containsKey("errorData")) {
                if (Parcelable::class.java.isAssignableFrom(ActivationError::class.java) ||
                    Serializable::class.java.isAssignableFrom(ActivationError::class.java)) {
                    // Bundle.get returns the value whichever put method stored it, so one cast
                    // reads both the parcelled and the serialized form.
                    __errorData = bundle.get("errorData") as ActivationError?
                } else {
                    throw UnsupportedOperationException(ActivationError::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Presence and nullness are checked separately. A key stored with a null value
                // passes containsKey but is rejected here.
                if (__errorData == null) {
                    throw IllegalArgumentException("Argument \"errorData\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // An absent key is rejected outright because there is no default value to fall
                // back on.
                throw IllegalArgumentException("Required argument \"errorData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return CouponsErrorFragmentArgs(__errorData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponsErrorFragmentArgs {
            val __errorData : ActivationError?
            if (savedStateHandle.contains("errorData")) {
                if (Parcelable::class.java.isAssignableFrom(ActivationError::class.java) ||
                    Serializable::class.java.isAssignableFrom(ActivationError::class.java)) {
                    // The typed get casts the stored value back to ActivationError. As in
                    // fromBundle, the same read works whether it was stored as Parcelable or
                    // Serializable.
                    __errorData = savedStateHandle.get<ActivationError?>("errorData")
                } else {
                    throw UnsupportedOperationException(ActivationError::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This rejects a null stored under an existing key, matching the non-null check in
                // fromBundle.
                if (__errorData == null) {
                    throw IllegalArgumentException("Argument \"errorData\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return CouponsErrorFragmentArgs(__errorData)
        }
    }
}
