/*
 * Carries one required couponInstructions string between navigation destinations. toBundle and
 * toSavedStateHandle write it under the key "couponInstructions", and fromBundle and
 * fromSavedStateHandle read it back under that same key. Both readers reject a missing key or a
 * stored null with IllegalArgumentException, so every instance they return holds a non-null
 * string.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CouponsShowTermsFragmentArgs(
    public val couponInstructions: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("couponInstructions", this.couponInstructions)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("couponInstructions", this.couponInstructions)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CouponsShowTermsFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(CouponsShowTermsFragmentArgs::class.java.classLoader)
            val __couponInstructions : String?
            if (bundle.containsKey("couponInstructions")) {
                __couponInstructions = bundle.getString("couponInstructions")
                if (__couponInstructions == null) {
                    throw IllegalArgumentException("Argument \"couponInstructions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponInstructions\" is missing and does not have an android:defaultValue")
            }
            return CouponsShowTermsFragmentArgs(__couponInstructions)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CouponsShowTermsFragmentArgs {
            val __couponInstructions : String?
            if (savedStateHandle.contains("couponInstructions")) {
                __couponInstructions = savedStateHandle["couponInstructions"]
                if (__couponInstructions == null) {
                    throw IllegalArgumentException("Argument \"couponInstructions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponInstructions\" is missing and does not have an android:defaultValue")
            }
            return CouponsShowTermsFragmentArgs(__couponInstructions)
        }
    }
}
