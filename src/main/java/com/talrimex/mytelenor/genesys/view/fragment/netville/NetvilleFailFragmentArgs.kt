/*
 * Holds the single required failData navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "failData". Each conversion checks at runtime whether
 * NetvilleFailData is Parcelable or Serializable, preferring Parcelable, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is absent or holds null, so every instance that is built has a non-null failData.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleFailData
import java.io.Serializable

data class NetvilleFailFragmentArgs(
  val failData: NetvilleFailData
) : NavArgs {
  /**
   * The cast is only reached after isAssignableFrom confirms the interface, so the compiler
   * warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(NetvilleFailData::class.java)) {
      // The key must match the one fromBundle and fromSavedStateHandle look up.
      result.putParcelable("failData", this.failData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NetvilleFailData::class.java)) {
      result.putSerializable("failData", this.failData as Serializable)
    } else {
      throw UnsupportedOperationException(NetvilleFailData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same interface order as toBundle, so both paths store the value the same way.
    if (Parcelable::class.java.isAssignableFrom(NetvilleFailData::class.java)) {
      result.set("failData", this.failData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NetvilleFailData::class.java)) {
      result.set("failData", this.failData as Serializable)
    } else {
      throw UnsupportedOperationException(NetvilleFailData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NetvilleFailFragmentArgs {
      // Setting the class loader lets the Bundle find the NetvilleFailData class when it unparcels
      // the value.
      bundle.setClassLoader(NetvilleFailFragmentArgs::class.java.classLoader)
      val __failData : NetvilleFailData?
      if (bundle.containsKey("failData")) {
        if (Parcelable::class.java.isAssignableFrom(NetvilleFailData::class.java) ||
            Serializable::class.java.isAssignableFrom(NetvilleFailData::class.java)) {
          // The untyped value from the Bundle is cast back, and a stored null passes this cast and
          // is caught by the check below.
          __failData = bundle.get("failData") as NetvilleFailData?
        } else {
          throw UnsupportedOperationException(NetvilleFailData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__failData == null) {
          throw IllegalArgumentException("Argument \"failData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a Bundle without the key cannot produce an
        // instance.
        throw IllegalArgumentException("Required argument \"failData\" is missing and does not have an android:defaultValue")
      }
      return NetvilleFailFragmentArgs(__failData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NetvilleFailFragmentArgs {
      val __failData : NetvilleFailData?
      if (savedStateHandle.contains("failData")) {
        if (Parcelable::class.java.isAssignableFrom(NetvilleFailData::class.java) ||
            Serializable::class.java.isAssignableFrom(NetvilleFailData::class.java)) {
          // The typed get returns null both for a stored null and for a value of the wrong type,
          // and the check below rejects both.
          __failData = savedStateHandle.get<NetvilleFailData?>("failData")
        } else {
          throw UnsupportedOperationException(NetvilleFailData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__failData == null) {
          throw IllegalArgumentException("Argument \"failData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"failData\" is missing and does not have an android:defaultValue")
      }
      return NetvilleFailFragmentArgs(__failData)
    }
  }
}
