/*
 * Carries the two navigation arguments of the activate screen, an order card and a set-top-box
 * flag, between a Bundle or SavedStateHandle and a typed value. toBundle and toSavedStateHandle
 * write both entries under fixed keys, and fromBundle and fromSavedStateHandle read the same keys
 * back, so a key renamed on one side must be renamed on the other. The flag is optional and falls
 * back to false when its key is absent. The card is required, and reading it fails with
 * IllegalArgumentException when its key is missing or holds null. Whether the card is stored as
 * Parcelable or Serializable is decided by its declared class, not by the runtime object.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class XtvActivateFragmentArgs(
    val xtvOrderCardData: XtvOrderCardData,
    val hasInactiveSetTopBox: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hasInactiveSetTopBox", this.hasInactiveSetTopBox)
    // The check uses the declared class XtvOrderCardData, so the same branch runs for every
    // instance; Parcelable is chosen when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
      result.putParcelable("xtvOrderCardData", this.xtvOrderCardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
      result.putSerializable("xtvOrderCardData", this.xtvOrderCardData as Serializable)
    } else {
      throw UnsupportedOperationException("${XtvOrderCardData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hasInactiveSetTopBox", this.hasInactiveSetTopBox)
    if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
      result.set("xtvOrderCardData", this.xtvOrderCardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
      result.set("xtvOrderCardData", this.xtvOrderCardData as Serializable)
    } else {
      throw UnsupportedOperationException("${XtvOrderCardData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): XtvActivateFragmentArgs {
      // Points the bundle at the app's class loader so that a Parcelable card can be unparcelled,
      // since the platform's default loader may not find app classes.
      bundle.classLoader = XtvActivateFragmentArgs::class.java.classLoader
      val __hasInactiveSetTopBox : Boolean
      // An absent flag means false, matching the constructor default. getBoolean returns a
      // primitive, so no null case exists here, unlike in fromSavedStateHandle.
      if (bundle.containsKey("hasInactiveSetTopBox")) {
        __hasInactiveSetTopBox = bundle.getBoolean("hasInactiveSetTopBox")
      } else {
        __hasInactiveSetTopBox = false
      }
      if (bundle.containsKey("xtvOrderCardData")) {
        if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          // The cast is nullable so that a stored null reaches the explicit check below; a value
          // of another type throws ClassCastException at this point.
          val xtvOrderCardData = bundle.get("xtvOrderCardData") as XtvOrderCardData?
          if (xtvOrderCardData == null) {
            throw IllegalArgumentException("Argument \"xtvOrderCardData\" is marked as non-null but was passed a null value.")
          }
          return XtvActivateFragmentArgs(xtvOrderCardData, __hasInactiveSetTopBox)
        } else {
          throw UnsupportedOperationException(XtvOrderCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"xtvOrderCardData\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): XtvActivateFragmentArgs {
      val __hasInactiveSetTopBox : Boolean?
      if (savedStateHandle.contains("hasInactiveSetTopBox")) {
        __hasInactiveSetTopBox = savedStateHandle["hasInactiveSetTopBox"]
        // A SavedStateHandle can hold null under a key, and the non-null Boolean constructor
        // parameter cannot accept it, so null is rejected here.
        if (__hasInactiveSetTopBox == null) {
          throw IllegalArgumentException("Argument \"hasInactiveSetTopBox\" of type boolean does not support null values")
        }
      } else {
        __hasInactiveSetTopBox = false
      }
      if (savedStateHandle.contains("xtvOrderCardData")) {
        if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          val xtvOrderCardData = savedStateHandle.get<XtvOrderCardData?>("xtvOrderCardData")
          if (xtvOrderCardData == null) {
            throw IllegalArgumentException("Argument \"xtvOrderCardData\" is marked as non-null but was passed a null value")
          }
          return XtvActivateFragmentArgs(xtvOrderCardData, __hasInactiveSetTopBox)
        } else {
          throw UnsupportedOperationException(XtvOrderCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"xtvOrderCardData\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
