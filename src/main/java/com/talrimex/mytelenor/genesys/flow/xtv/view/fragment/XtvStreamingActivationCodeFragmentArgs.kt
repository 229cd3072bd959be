/*
 * Holds a required order card and an optional set-top-box flag as navigation arguments, and
 * converts them to and from a Bundle or a SavedStateHandle. Every method uses the same two string
 * keys, "xtvOrderCardData" and "hasInactiveSetTopBox", so a key renamed in one method must be
 * renamed in all four. On write, the order card is stored as Parcelable if its class implements
 * it, else as Serializable, else an exception is thrown. On read, either stored form is accepted.
 * A missing flag falls back to false, while a missing or null order card throws
 * IllegalArgumentException.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import java.io.Serializable

data class XtvStreamingActivationCodeFragmentArgs(
  val xtvOrderCardData: XtvOrderCardData,
  val hasInactiveSetTopBox: Boolean = false
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a class implementing both is always stored as
   * Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hasInactiveSetTopBox", this.hasInactiveSetTopBox)
    // The test is on the declared class, not the instance, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
      result.putParcelable("xtvOrderCardData", this.xtvOrderCardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
      result.putSerializable("xtvOrderCardData", this.xtvOrderCardData as
          Serializable)
    } else {
      // Reached only when XtvOrderCardData implements neither interface, which makes every call
      // fail.
      throw UnsupportedOperationException(XtvOrderCardData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle. The flag is always written, even when false, so a reader finds the key
   * present.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hasInactiveSetTopBox", this.hasInactiveSetTopBox)
    if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
      result.set("xtvOrderCardData", this.xtvOrderCardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
      result.set("xtvOrderCardData", this.xtvOrderCardData as Serializable)
    } else {
      throw UnsupportedOperationException(XtvOrderCardData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): XtvStreamingActivationCodeFragmentArgs {
      // Sets the loader the Bundle uses to rebuild the stored order card with this app's classes.
      bundle.setClassLoader(XtvStreamingActivationCodeFragmentArgs::class.java.classLoader)
      val __xtvOrderCardData : XtvOrderCardData?
      val __hasInactiveSetTopBox : Boolean
      // An absent flag becomes false, matching the constructor default. For example, a bundle
      // holding only the order card yields hasInactiveSetTopBox = false.
      if (bundle.containsKey("hasInactiveSetTopBox")) {
        __hasInactiveSetTopBox = bundle.getBoolean("hasInactiveSetTopBox")
      } else {
        __hasInactiveSetTopBox = false
      }
      if (bundle.containsKey("xtvOrderCardData")) {
        if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          // Bundle.get returns whichever form was stored. If the key holds an object of another
          // type, the cast throws ClassCastException.
          __xtvOrderCardData = bundle.get("xtvOrderCardData") as XtvOrderCardData?
        } else {
          throw UnsupportedOperationException(XtvOrderCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a key that is missing.
        if (__xtvOrderCardData == null) {
          throw IllegalArgumentException("Argument \"xtvOrderCardData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"xtvOrderCardData\" is missing and does not have an android:defaultValue")
      }
      return XtvStreamingActivationCodeFragmentArgs(__xtvOrderCardData, __hasInactiveSetTopBox)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): XtvStreamingActivationCodeFragmentArgs {
      val __xtvOrderCardData : XtvOrderCardData?
      val __hasInactiveSetTopBox : Boolean?
      if (savedStateHandle.contains("hasInactiveSetTopBox")) {
        // Unlike fromBundle, this reads a nullable value, so a stored null flag is rejected rather
        // than defaulted to false.
        __hasInactiveSetTopBox = savedStateHandle["hasInactiveSetTopBox"]
        if (__hasInactiveSetTopBox == null) {
          throw IllegalArgumentException("Argument \"hasInactiveSetTopBox\" of type boolean does not support null values")
        }
      } else {
        __hasInactiveSetTopBox = false
      }
      if (savedStateHandle.contains("xtvOrderCardData")) {
        if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          // The element type is inferred from the variable, so a value of the wrong type fails at
          // the cast, not here.
          __xtvOrderCardData = savedStateHandle["xtvOrderCardData"]
        } else {
          throw UnsupportedOperationException(XtvOrderCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__xtvOrderCardData == null) {
          throw IllegalArgumentException("Argument \"xtvOrderCardData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"xtvOrderCardData\" is missing and does not have an android:defaultValue")
      }
      return XtvStreamingActivationCodeFragmentArgs(__xtvOrderCardData,
          __hasInactiveSetTopBox)
    }
  }
}
