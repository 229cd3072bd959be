/*
 * Builds the navigation actions that leave the friend list screen. Each companion factory wraps
 * its arguments in a private NavDirections data class. That class reports a fixed action id and,
 * whenever arguments is read, copies its fields into a new Bundle keyed by the parameter names.
 * Those key strings are what the destination reads back, so they must stay unchanged.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
public class ThrowAgbFriendListFragmentDirections private constructor() {
  private data class ActionFriendlistFragmentToAnimationFragment(
    public val targetSubscriberId: String,
    public val paidService: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_friendlistFragment_to_animationFragment

    /**
     * A fresh Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putString("targetSubscriberId", this.targetSubscriberId)
        result.putString("paidService", this.paidService)
        return result
      }
  }

  private data class ActionFriendlistFragmentToAdNewFriend(
    public val actionType: String,
    public val selectedFriend: Contact
  ) : NavDirections {
    public override val actionId: Int = R.id.action_friendlistFragment_to_adNewFriend

    public override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putString("actionType", this.actionType)
        // Contact's type is checked at runtime, and Parcelable is tried first. If Contact
        // implements neither interface, reading arguments throws, not building the directions, so
        // the failure surfaces only when navigating.
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("selectedFriend", this.selectedFriend as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("selectedFriend", this.selectedFriend as Serializable)
        } else {
          throw UnsupportedOperationException(Contact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  public companion object {
    /**
     * CheckResult flags calls whose returned directions are dropped instead of being passed to
     * navigation.
     */
    @CheckResult
    public fun actionFriendlistFragmentToAnimationFragment(targetSubscriberId: String,
        paidService: String): NavDirections = ActionFriendlistFragmentToAnimationFragment(targetSubscriberId,
        paidService)

    @CheckResult
    public fun actionFriendlistFragmentToAdNewFriend(actionType: String, selectedFriend: Contact):
        NavDirections = ActionFriendlistFragmentToAdNewFriend(actionType, selectedFriend)
  }
}
