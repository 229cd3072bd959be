/*
 * Holds the question screen's two required integer arguments and converts them to and from a
 * Bundle and a SavedStateHandle under the keys quizID and currentBuildingID. Neither argument has
 * a default, so both readers throw IllegalArgumentException when a key is absent. The
 * SavedStateHandle reader also throws when a key is present but holds null.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class NetvilleQuestionFragmentArgs(
  public val quizID: Int,
  public val currentBuildingID: Int,
) : NavArgs {
  /**
   * Writes under the same keys that fromBundle reads, so a round trip yields an equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("quizID", this.quizID)
    result.putInt("currentBuildingID", this.currentBuildingID)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("quizID", this.quizID)
    result.set("currentBuildingID", this.currentBuildingID)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NetvilleQuestionFragmentArgs {
      bundle.setClassLoader(NetvilleQuestionFragmentArgs::class.java.classLoader)
      val __quizID : Int
      // The key is checked first because getInt returns 0 for a missing key, which could not be
      // told apart from a real ID of 0.
      if (bundle.containsKey("quizID")) {
        __quizID = bundle.getInt("quizID")
      } else {
        throw IllegalArgumentException("Required argument \"quizID\" is missing and does not have an android:defaultValue")
      }
      val __currentBuildingID : Int
      if (bundle.containsKey("currentBuildingID")) {
        __currentBuildingID = bundle.getInt("currentBuildingID")
      } else {
        throw IllegalArgumentException("Required argument \"currentBuildingID\" is missing and does not have an android:defaultValue")
      }
      return NetvilleQuestionFragmentArgs(__quizID, __currentBuildingID)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NetvilleQuestionFragmentArgs {
      val __quizID : Int?
      if (savedStateHandle.contains("quizID")) {
        // A key can exist with a null value, so presence and non-null are checked separately; a
        // handle holding quizID = null fails here instead of producing an instance.
        __quizID = savedStateHandle["quizID"]
        if (__quizID == null) {
          throw IllegalArgumentException("Argument \"quizID\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quizID\" is missing and does not have an android:defaultValue")
      }
      val __currentBuildingID : Int?
      if (savedStateHandle.contains("currentBuildingID")) {
        __currentBuildingID = savedStateHandle["currentBuildingID"]
        if (__currentBuildingID == null) {
          throw IllegalArgumentException("Argument \"currentBuildingID\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentBuildingID\" is missing and does not have an android:defaultValue")
      }
      return NetvilleQuestionFragmentArgs(__quizID, __currentBuildingID)
    }
  }
}
