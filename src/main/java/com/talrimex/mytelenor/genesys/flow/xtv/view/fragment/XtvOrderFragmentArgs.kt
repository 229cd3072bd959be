/*
 * Carries the single boolean navigation argument of the order fragment, under the key
 * "isStreamingTabSelected". It converts that argument to and from a Bundle and a SavedStateHandle.
 * A missing key yields false on both read paths.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class XtvOrderFragmentArgs(
  val isStreamingTabSelected: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isStreamingTabSelected", this.isStreamingTabSelected)
    return result
  }

  /**
   * Writes the same key as toBundle, so the SavedStateHandle form can be read back by
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isStreamingTabSelected", this.isStreamingTabSelected)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): XtvOrderFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(XtvOrderFragmentArgs::class.java.classLoader)
      val __isStreamingTabSelected : Boolean
      // An absent key falls back to false, which matches the constructor default.
      if (bundle.containsKey("isStreamingTabSelected")) {
        __isStreamingTabSelected = bundle.getBoolean("isStreamingTabSelected")
      } else {
        __isStreamingTabSelected = false
      }
      return XtvOrderFragmentArgs(__isStreamingTabSelected)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): XtvOrderFragmentArgs {
      val __isStreamingTabSelected : Boolean?
      if (savedStateHandle.contains("isStreamingTabSelected")) {
        __isStreamingTabSelected = savedStateHandle["isStreamingTabSelected"]
        // Unlike an absent key, a key that is present but holds null is rejected with
        // IllegalArgumentException instead of defaulting to false.
        if (__isStreamingTabSelected == null) {
          throw IllegalArgumentException("Argument \"isStreamingTabSelected\" of type boolean does not support null values")
        }
      } else {
        __isStreamingTabSelected = false
      }
      return XtvOrderFragmentArgs(__isStreamingTabSelected)
    }
  }
}
