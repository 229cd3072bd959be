/*
 * Carries the two navigation arguments of the add-new-friend screen, an action type string and the
 * selected Contact, and moves them to and from a Bundle or a SavedStateHandle under the keys
 * "actionType" and "selectedFriend". The to-methods write both keys, and the matching from-methods
 * read them back. The from-methods throw IllegalArgumentException when a key is absent or holds
 * null, because neither argument has a default. Contact is stored as Parcelable when its class
 * implements Parcelable, otherwise as Serializable. All four methods throw
 * UnsupportedOperationException when it implements neither.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import java.io.Serializable

data class ThrowAgbNewFriendFragmentArgs(
  val actionType: String,
  val selectedFriend: Contact,
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a Contact implementing both is written with
   * putParcelable. The test is on the class, not the instance, so every call takes the same
   * branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("actionType", this.actionType)
    if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
      result.putParcelable("selectedFriend", this.selectedFriend as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
      result.putSerializable("selectedFriend", this.selectedFriend as Serializable)
    } else {
      throw UnsupportedOperationException(Contact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same branch order as toBundle, so fromSavedStateHandle finds the
   * value under "selectedFriend" whichever interface Contact implements.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("actionType", this.actionType)
    if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
      result.set("selectedFriend", this.selectedFriend as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
      result.set("selectedFriend", this.selectedFriend as Serializable)
    } else {
      throw UnsupportedOperationException(Contact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ThrowAgbNewFriendFragmentArgs {
      // The class loader is set before any read so that the Contact under "selectedFriend" can be
      // rebuilt from its stored form using the app's classes.
      bundle.setClassLoader(ThrowAgbNewFriendFragmentArgs::class.java.classLoader)
      val __actionType : String?
      if (bundle.containsKey("actionType")) {
        __actionType = bundle.getString("actionType")
        if (__actionType == null) {
          throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      val __selectedFriend : Contact?
      if (bundle.containsKey("selectedFriend")) {
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
            Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          // bundle.get returns an untyped object, and the cast to Contact? throws
          // ClassCastException if another type was stored under this key.
          __selectedFriend = bundle.get("selectedFriend") as Contact?
        } else {
          throw UnsupportedOperationException(Contact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedFriend == null) {
          throw IllegalArgumentException("Argument \"selectedFriend\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedFriend\" is missing and does not have an android:defaultValue")
      }
      return ThrowAgbNewFriendFragmentArgs(__actionType, __selectedFriend)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThrowAgbNewFriendFragmentArgs {
      // Unlike fromBundle, no class loader is set here; the handle hands back the stored object as
      // it is.
      val __actionType : String?
      if (savedStateHandle.contains("actionType")) {
        __actionType = savedStateHandle["actionType"]
        if (__actionType == null) {
          throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      val __selectedFriend : Contact?
      if (savedStateHandle.contains("selectedFriend")) {
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
            Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          // The read is typed as Contact? by the declared variable, so a value of another type
          // stored here fails on the cast rather than passing the null check.
          __selectedFriend = savedStateHandle["selectedFriend"]
        } else {
          throw UnsupportedOperationException(Contact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedFriend == null) {
          throw IllegalArgumentException("Argument \"selectedFriend\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedFriend\" is missing and does not have an android:defaultValue")
      }
      return ThrowAgbNewFriendFragmentArgs(__actionType, __selectedFriend)
    }
  }
}
