/*
 * Holds one required CouponsDataClass argument and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "couponData". Writing stores it as Parcelable if the class
 * allows, else as Serializable, else throws UnsupportedOperationException. Reading accepts either
 * form, then throws IllegalArgumentException when the key is absent or maps to null. toBundle
 * pairs with fromBundle, and toSavedStateHandle with fromSavedStateHandle, since each pair uses
 * the same key.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass
import java.io.Serializable

data class CouponsPageFragmentArgs(
  val couponData: CouponsDataClass
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the runtime object, so every instance takes the same
    // branch, and Parcelable wins if the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(CouponsDataClass::class.java)) {
      result.putParcelable("couponData", this.couponData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CouponsDataClass::class.java)) {
      result.putSerializable("couponData", this.couponData as Serializable)
    } else {
      throw UnsupportedOperationException(CouponsDataClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order and the same exception as toBundle, but writes into a new
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CouponsDataClass::class.java)) {
      result.set("couponData", this.couponData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CouponsDataClass::class.java)) {
      result.set("couponData", this.couponData as Serializable)
    } else {
      throw UnsupportedOperationException(CouponsDataClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CouponsPageFragmentArgs {
      // The class loader is set before reading so that a Parcelable value can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(CouponsPageFragmentArgs::class.java.classLoader)
      val __couponData : CouponsDataClass?
      if (bundle.containsKey("couponData")) {
        if (Parcelable::class.java.isAssignableFrom(CouponsDataClass::class.java) ||
            Serializable::class.java.isAssignableFrom(CouponsDataClass::class.java)) {
          // bundle.get returns whatever was stored; if the key holds a value of another type, this
          // cast throws ClassCastException.
          __couponData = bundle.get("couponData") as CouponsDataClass?
        } else {
          throw UnsupportedOperationException(CouponsDataClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, so the returned
        // args never wrap null.
        if (__couponData == null) {
          throw IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponData\" is missing and does not have an android:defaultValue")
      }
      return CouponsPageFragmentArgs(__couponData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponsPageFragmentArgs {
      val __couponData : CouponsDataClass?
      if (savedStateHandle.contains("couponData")) {
        if (Parcelable::class.java.isAssignableFrom(CouponsDataClass::class.java) ||
            Serializable::class.java.isAssignableFrom(CouponsDataClass::class.java)) {
          __couponData = savedStateHandle.get<CouponsDataClass?>("couponData")
        } else {
          throw UnsupportedOperationException(CouponsDataClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__couponData == null) {
          throw IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponData\" is missing and does not have an android:defaultValue")
      }
      return CouponsPageFragmentArgs(__couponData)
    }
  }
}
