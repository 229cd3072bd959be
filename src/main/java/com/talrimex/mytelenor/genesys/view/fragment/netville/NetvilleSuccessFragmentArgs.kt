/*
 * Holds the success screen's navigation arguments, a required building id and an optional prize
 * game. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "currentBuildingId" and "gameId". The readers look up the same keys the writers fill. A missing
 * building id makes either reader throw IllegalArgumentException, while a missing game becomes
 * null.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillePrizeGame
import java.io.Serializable

data class NetvilleSuccessFragmentArgs(
  val currentBuildingId: Int,
  val gameId: NetvillePrizeGame? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("currentBuildingId", this.currentBuildingId)
    // The type check picks the Bundle method for the prize game. If the type is neither Parcelable
    // nor Serializable, no gameId entry is written, and fromBundle then returns null for it.
    if (Parcelable::class.java.isAssignableFrom(NetvillePrizeGame::class.java)) {
      result.putParcelable("gameId", this.gameId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NetvillePrizeGame::class.java)) {
      result.putSerializable("gameId", this.gameId as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("currentBuildingId", this.currentBuildingId)
    if (Parcelable::class.java.isAssignableFrom(NetvillePrizeGame::class.java)) {
      result.set("gameId", this.gameId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NetvillePrizeGame::class.java)) {
      result.set("gameId", this.gameId as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NetvilleSuccessFragmentArgs {
      // The class loader is set before reading so that a Parcelable prize game can be unmarshalled
      // with this app's class loader.
      bundle.setClassLoader(NetvilleSuccessFragmentArgs::class.java.getClassLoader())
      val __currentBuildingId : Int
      if (bundle.containsKey("currentBuildingId")) {
        __currentBuildingId = bundle.getInt("currentBuildingId")
      } else {
        throw IllegalArgumentException("Required argument \"currentBuildingId\" is missing and does not have an android:defaultValue")
      }
      // A missing key gives null, and so does a key present with a null value, which toBundle
      // writes when gameId is null. The cast to the nullable type lets that null through.
      var __gameId : NetvillePrizeGame?
      if (bundle.containsKey("gameId")) {
        if (Parcelable::class.java.isAssignableFrom(NetvillePrizeGame::class.java) ||
            Serializable::class.java.isAssignableFrom(NetvillePrizeGame::class.java)) {
          __gameId = bundle.get("gameId") as NetvillePrizeGame?
        } else {
          throw UnsupportedOperationException(NetvillePrizeGame::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gameId = null
      }
      return NetvilleSuccessFragmentArgs(__currentBuildingId, __gameId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NetvilleSuccessFragmentArgs {
      val __currentBuildingId : Int?
      if (savedStateHandle.contains("currentBuildingId")) {
        // This is a boxed Int? because the handle may hold null under the key. For example, a
        // handle with currentBuildingId set to null throws, while one holding 4 yields 4.
        __currentBuildingId = savedStateHandle["currentBuildingId"]
        if (__currentBuildingId == null) {
          throw IllegalArgumentException("Argument \"currentBuildingId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentBuildingId\" is missing and does not have an android:defaultValue")
      }
      var __gameId : NetvillePrizeGame?
      if (savedStateHandle.contains("gameId")) {
        if (Parcelable::class.java.isAssignableFrom(NetvillePrizeGame::class.java) ||
            Serializable::class.java.isAssignableFrom(NetvillePrizeGame::class.java)) {
          __gameId = savedStateHandle["gameId"]
        } else {
          throw UnsupportedOperationException(NetvillePrizeGame::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gameId = null
      }
      return NetvilleSuccessFragmentArgs(__currentBuildingId, __gameId)
    }
  }
}
