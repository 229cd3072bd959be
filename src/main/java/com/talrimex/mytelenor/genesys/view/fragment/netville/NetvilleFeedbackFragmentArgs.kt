/*
 * Carries the feedback screen's single required buildingID argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "buildingID". The to methods always write the key.
 * The from methods are strict: they reject a missing key, and the SavedStateHandle path also
 * rejects a stored null.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NetvilleFeedbackFragmentArgs(
  val buildingID: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("buildingID", this.buildingID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("buildingID", this.buildingID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NetvilleFeedbackFragmentArgs {
      bundle.setClassLoader(NetvilleFeedbackFragmentArgs::class.java.classLoader)
      val __buildingID : Int
      // getInt alone returns 0 for a missing key, so containsKey is checked first; without it, a
      // missing argument would pass through as building 0 instead of failing.
      if (bundle.containsKey("buildingID")) {
        __buildingID = bundle.getInt("buildingID")
      } else {
        throw IllegalArgumentException("Required argument \"buildingID\" is missing and does not have an android:defaultValue")
      }
      return NetvilleFeedbackFragmentArgs(__buildingID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NetvilleFeedbackFragmentArgs {
      val __buildingID : Int?
      if (savedStateHandle.contains("buildingID")) {
        // The handle stores values untyped, so the value is read as Int?, and a null entry is
        // rejected separately from an absent key.
        __buildingID = savedStateHandle["buildingID"]
        if (__buildingID == null) {
          throw IllegalArgumentException("Argument \"buildingID\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"buildingID\" is missing and does not have an android:defaultValue")
      }
      return NetvilleFeedbackFragmentArgs(__buildingID)
    }
  }
}
