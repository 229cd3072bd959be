/*
 * Wraps the one required navigation argument, an order card, and moves it into and out of a Bundle
 * or a SavedStateHandle under the key "xtvOrderCardData". When writing, the card is stored as
 * Parcelable if its class implements Parcelable, otherwise as Serializable, and the write throws
 * if the class implements neither. When reading, the key must be present and must hold a non-null
 * card, otherwise IllegalArgumentException is thrown. The fragment gets this object through
 * navArgs, which reads its arguments Bundle.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class XtvEmailInputFragmentArgs(
  val xtvOrderCardData: com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
) : NavArgs {
  /**
   * The checks test the declared card class, not the instance, so a given build always takes the
   * same branch. Parcelable is checked first, so a class that implements both interfaces is stored
   * as Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java)) {
      // This key string must match the one the readers below look up, or fromBundle will report
      // the argument as missing.
      result.putParcelable("xtvOrderCardData", this.xtvOrderCardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java)) {
      result.putSerializable("xtvOrderCardData", this.xtvOrderCardData as Serializable)
    } else {
      throw UnsupportedOperationException(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This makes the same storage choice as toBundle, but writes into a new handle instead of a
   * Bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java)) {
      result.set("xtvOrderCardData", this.xtvOrderCardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java)) {
      result.set("xtvOrderCardData", this.xtvOrderCardData as Serializable)
    } else {
      throw UnsupportedOperationException(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): XtvEmailInputFragmentArgs {
      // The loader is set before any read so the bundle can rebuild a Parcelable card with this
      // app's classes; without it, unparceling can fail with a class-not-found error.
      bundle.classLoader = XtvEmailInputFragmentArgs::class.java.classLoader
      val __xtvOrderCardData : com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData?
      if (bundle.containsKey("xtvOrderCardData")) {
        if (Parcelable::class.java.isAssignableFrom(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java)) {
          // The value is cast to the card type, so a key holding an object of another type fails
          // here with ClassCastException.
          __xtvOrderCardData = bundle.get("xtvOrderCardData") as com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData?
        } else {
          throw UnsupportedOperationException(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is reported separately from a missing key, because the
        // argument is non-null.
        if (__xtvOrderCardData == null) {
          throw IllegalArgumentException("Argument \"xtvOrderCardData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a Bundle without the key cannot produce an
        // instance.
        throw IllegalArgumentException("Required argument \"xtvOrderCardData\" is missing and does not have an android:defaultValue")
      }
      return XtvEmailInputFragmentArgs(__xtvOrderCardData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): XtvEmailInputFragmentArgs {
      val __xtvOrderCardData : com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData?
      if (savedStateHandle.contains("xtvOrderCardData")) {
        if (Parcelable::class.java.isAssignableFrom(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java)) {
          __xtvOrderCardData = savedStateHandle.get<com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData?>("xtvOrderCardData")
        } else {
          throw UnsupportedOperationException(com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but set to null is rejected here, just as fromBundle rejects it.
        if (__xtvOrderCardData == null) {
          throw IllegalArgumentException("Argument \"xtvOrderCardData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"xtvOrderCardData\" is missing and does not have an android:defaultValue")
      }
      return XtvEmailInputFragmentArgs(__xtvOrderCardData)
    }
  }
}
