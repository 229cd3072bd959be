/*
 * Holds the two string arguments of the interactive screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys targetSubscriberId and paidService. The from factories
 * check strictly: each key must be present and its value non-null, or an IllegalArgumentException
 * is thrown before any object is built. The to methods write both values with no checks. The key
 * strings must match between the writers and readers here.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throw_a_gb

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ThrowAgbInteractiveFragmentArgs(
    val targetSubscriberId: String,
    val paidService: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("targetSubscriberId", this.targetSubscriberId)
        result.putString("paidService", this.paidService)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("targetSubscriberId", this.targetSubscriberId)
        result.set("paidService", this.paidService)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThrowAgbInteractiveFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal its contents
            // with this app's classes.
            bundle.classLoader = ThrowAgbInteractiveFragmentArgs::class.java.classLoader
            val __targetSubscriberId : String?
            if (bundle.containsKey("targetSubscriberId")) {
                __targetSubscriberId = bundle.getString("targetSubscriberId")
                // A key that is present but holds null, for example after
                // putString("targetSubscriberId", null), is rejected here instead of being treated
                // as missing.
                if (__targetSubscriberId == null) {
                    throw IllegalArgumentException("Argument \"targetSubscriberId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetSubscriberId\" is missing and does not have an android:defaultValue")
            }
            // paidService is checked only after targetSubscriberId passes, so a bundle missing
            // both keys reports only targetSubscriberId.
            val __paidService : String?
            if (bundle.containsKey("paidService")) {
                __paidService = bundle.getString("paidService")
                if (__paidService == null) {
                    throw IllegalArgumentException("Argument \"paidService\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paidService\" is missing and does not have an android:defaultValue")
            }
            return ThrowAgbInteractiveFragmentArgs(targetSubscriberId=__targetSubscriberId,
                    paidService=__paidService)
        }

        /**
         * Follows the same rules as fromBundle key for key, but has no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ThrowAgbInteractiveFragmentArgs {
            val __targetSubscriberId : String?
            if (savedStateHandle.contains("targetSubscriberId")) {
                // The generic get takes its type from the declared String? variable.
                __targetSubscriberId = savedStateHandle["targetSubscriberId"]
                if (__targetSubscriberId == null) {
                    throw IllegalArgumentException("Argument \"targetSubscriberId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetSubscriberId\" is missing and does not have an android:defaultValue")
            }
            val __paidService : String?
            if (savedStateHandle.contains("paidService")) {
                __paidService = savedStateHandle["paidService"]
                if (__paidService == null) {
                    throw IllegalArgumentException("Argument \"paidService\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paidService\" is missing and does not have an android:defaultValue")
            }
            return ThrowAgbInteractiveFragmentArgs(targetSubscriberId=__targetSubscriberId,
                    paidService=__paidService)
        }
    }
}
