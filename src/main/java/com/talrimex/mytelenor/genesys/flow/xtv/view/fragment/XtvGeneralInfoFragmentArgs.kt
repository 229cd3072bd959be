/*
 * Holds the single required argument of the general-info screen and moves it between an
 * XtvGeneralInfoData value, a Bundle and a SavedStateHandle, always under the key
 * "xtvGeneralInfoData". The two writers store the value as Parcelable or Serializable depending on
 * which interface the type implements. The two companion readers check the same interfaces, then
 * reject a missing key or a null value with IllegalArgumentException. A value written by toBundle
 * is read back by fromBundle, and likewise for the SavedStateHandle pair.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import java.io.Serializable

data class XtvGeneralInfoFragmentArgs(
  public val xtvGeneralInfoData: XtvGeneralInfoData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when both interfaces apply, and a type implementing neither throws
    // UnsupportedOperationException instead of producing a Bundle.
    if (Parcelable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
      result.putParcelable("xtvGeneralInfoData", this.xtvGeneralInfoData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
      result.putSerializable("xtvGeneralInfoData", this.xtvGeneralInfoData as Serializable)
    } else {
      throw UnsupportedOperationException(XtvGeneralInfoData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same interface order as toBundle, so a value is saved in the handle in the same
    // form it would take in a Bundle.
    if (Parcelable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
      result.set("xtvGeneralInfoData", this.xtvGeneralInfoData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
      result.set("xtvGeneralInfoData", this.xtvGeneralInfoData as Serializable)
    } else {
      throw UnsupportedOperationException(XtvGeneralInfoData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): XtvGeneralInfoFragmentArgs {
      // Sets the class loader before reading so the app's own classes can be resolved when the
      // Bundle is unpacked.
      bundle.setClassLoader(XtvGeneralInfoFragmentArgs::class.java.classLoader)
      val __xtvGeneralInfoData : XtvGeneralInfoData?
      if (bundle.containsKey("xtvGeneralInfoData")) {
        if (Parcelable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java) ||
            Serializable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          // If the key holds an object of another type, this cast throws ClassCastException
          // instead of returning null.
          __xtvGeneralInfoData = bundle.get("xtvGeneralInfoData") as XtvGeneralInfoData?
        } else {
          throw UnsupportedOperationException(XtvGeneralInfoData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give different messages.
        if (__xtvGeneralInfoData == null) {
          throw IllegalArgumentException("Argument \"xtvGeneralInfoData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"xtvGeneralInfoData\" is missing and does not have an android:defaultValue")
      }
      return XtvGeneralInfoFragmentArgs(__xtvGeneralInfoData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): XtvGeneralInfoFragmentArgs {
      val __xtvGeneralInfoData : XtvGeneralInfoData?
      if (savedStateHandle.contains("xtvGeneralInfoData")) {
        if (Parcelable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java) ||
            Serializable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          // Unlike fromBundle, no class loader is set here; the handle returns whatever object was
          // stored under the key.
          __xtvGeneralInfoData = savedStateHandle.get<XtvGeneralInfoData?>("xtvGeneralInfoData")
        } else {
          throw UnsupportedOperationException(XtvGeneralInfoData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__xtvGeneralInfoData == null) {
          throw IllegalArgumentException("Argument \"xtvGeneralInfoData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"xtvGeneralInfoData\" is missing and does not have an android:defaultValue")
      }
      return XtvGeneralInfoFragmentArgs(__xtvGeneralInfoData)
    }
  }
}
