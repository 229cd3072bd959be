/*
 * Holds the three required navigation arguments of the activation screen and converts them to and
 * from a Bundle and a SavedStateHandle. Both directions use the same three string keys, so
 * renaming a key on one side breaks the round trip. The two factory methods never fall back to
 * defaults; any missing key, or a null where a value is required, throws IllegalArgumentException.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CouponsActivationFragmentArgs(
  val couponUsageType: String,
  val couponActivatedID: Int,
  val showAnimation: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("couponUsageType", this.couponUsageType)
    result.putInt("couponActivatedID", this.couponActivatedID)
    result.putBoolean("showAnimation", this.showAnimation)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("couponUsageType", this.couponUsageType)
    result.set("couponActivatedID", this.couponActivatedID)
    result.set("showAnimation", this.showAnimation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CouponsActivationFragmentArgs {
      // The class loader is set before any read so that the Bundle can be unparceled; the values
      // read here are one string and two primitives.
      bundle.setClassLoader(CouponsActivationFragmentArgs::class.java.classLoader)
      val __couponUsageType : String?
      if (bundle.containsKey("couponUsageType")) {
        // A key can be present with a null value, so containsKey alone does not guarantee a
        // non-null string; that case is rejected separately.
        __couponUsageType = bundle.getString("couponUsageType")
        if (__couponUsageType == null) {
          throw IllegalArgumentException("Argument \"couponUsageType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponUsageType\" is missing and does not have an android:defaultValue")
      }
      val __couponActivatedID : Int
      if (bundle.containsKey("couponActivatedID")) {
        // If the key holds a value of another type, getInt returns 0 instead of failing, so for
        // example a string "5" stored under this key yields id 0.
        __couponActivatedID = bundle.getInt("couponActivatedID")
      } else {
        throw IllegalArgumentException("Required argument \"couponActivatedID\" is missing and does not have an android:defaultValue")
      }
      val __showAnimation : Boolean
      if (bundle.containsKey("showAnimation")) {
        __showAnimation = bundle.getBoolean("showAnimation")
      } else {
        throw IllegalArgumentException("Required argument \"showAnimation\" is missing and does not have an android:defaultValue")
      }
      // The arguments are passed in constructor order: usage type, id, animation flag.
      return CouponsActivationFragmentArgs(__couponUsageType, __couponActivatedID, __showAnimation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponsActivationFragmentArgs {
      val __couponUsageType : String?
      if (savedStateHandle.contains("couponUsageType")) {
        // The handle's get is an unchecked generic read, so the declared String? type is not
        // verified here.
        __couponUsageType = savedStateHandle["couponUsageType"]
        if (__couponUsageType == null) {
          throw IllegalArgumentException("Argument \"couponUsageType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponUsageType\" is missing and does not have an android:defaultValue")
      }
      val __couponActivatedID : Int?
      if (savedStateHandle.contains("couponActivatedID")) {
        // Unlike Bundle.getInt, the handle stores boxed values, so a present key can hold null; an
        // Int cannot be null, so that case is rejected.
        __couponActivatedID = savedStateHandle["couponActivatedID"]
        if (__couponActivatedID == null) {
          throw IllegalArgumentException("Argument \"couponActivatedID\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponActivatedID\" is missing and does not have an android:defaultValue")
      }
      val __showAnimation : Boolean?
      if (savedStateHandle.contains("showAnimation")) {
        // The same boxed-null check applies to the Boolean flag as to the id above.
        __showAnimation = savedStateHandle["showAnimation"]
        if (__showAnimation == null) {
          throw IllegalArgumentException("Argument \"showAnimation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showAnimation\" is missing and does not have an android:defaultValue")
      }
      return CouponsActivationFragmentArgs(__couponUsageType, __couponActivatedID, __showAnimation)
    }
  }
}
