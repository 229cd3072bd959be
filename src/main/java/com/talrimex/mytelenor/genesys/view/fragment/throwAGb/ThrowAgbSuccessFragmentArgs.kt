/*
 * Holds the two string arguments of the success screen, targetSubscriberId and paidService. It
 * moves them to and from a Bundle or a SavedStateHandle under keys named after the fields. Writing
 * always puts both keys, and reading requires both. Reading throws IllegalArgumentException when a
 * key is absent or its value is null, since neither argument has a default. Keys must match
 * exactly between the to- and from-methods, or a value written by one cannot be found by the
 * other.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ThrowAgbSuccessFragmentArgs(
    val targetSubscriberId: String,
    val paidService: String
    ) : NavArgs {
  /**
   * An empty string is stored unchanged and passes the null checks on reading; only null is
   * rejected.
   */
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
    fun fromBundle(bundle: Bundle): ThrowAgbSuccessFragmentArgs {
      bundle.setClassLoader(ThrowAgbSuccessFragmentArgs::class.java.classLoader)
      val __targetSubscriberId : String?
      if (bundle.containsKey("targetSubscriberId")) {
        __targetSubscriberId = bundle.getString("targetSubscriberId")
        if (__targetSubscriberId == null) {
          throw IllegalArgumentException("Argument \"targetSubscriberId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetSubscriberId\" is missing and does not have an android:defaultValue")
      }
      val __paidService : String?
      if (bundle.containsKey("paidService")) {
        __paidService = bundle.getString("paidService")
        if (__paidService == null) {
          throw IllegalArgumentException("Argument \"paidService\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paidService\" is missing and does not have an android:defaultValue")
      }
      return ThrowAgbSuccessFragmentArgs(__targetSubscriberId, __paidService)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThrowAgbSuccessFragmentArgs {
      // The handle's generic get is typed as String? by this variable, so a non-string stored
      // under the key fails with ClassCastException instead of reaching the null check.
      val __targetSubscriberId : String?
      if (savedStateHandle.contains("targetSubscriberId")) {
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
      // Both values have been checked non-null above, so the constructor always receives two real
      // strings.
      return ThrowAgbSuccessFragmentArgs(__targetSubscriberId, __paidService)
    }
  }
}
