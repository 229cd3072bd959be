/*
 * Builds the NavDirections objects for the five navigation actions that leave the XTV order
 * screen. Callers reach them only through the companion factories, because the outer constructor
 * and every action class are private. Each direction pairs a fixed action id with an arguments
 * Bundle that is rebuilt on every read. The receiving screen reads those arguments back under the
 * same string keys.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated. It serves only as a holder for
 * the companion factories.
 */
class XtvOrderFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal card data and flag compare equal.
   */
  private data class ActionXtvOrderFragmentToXtvActivateFragment(
    public val xtvOrderCardData: XtvOrderCardData,
    public val hasInactiveSetTopBox: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_xtvOrderFragment_to_xtvActivateFragment

    /**
     * A new Bundle is created on each access, so changing a returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key is always written, so the receiver sees false when the caller left the default.
        result.putBoolean("hasInactiveSetTopBox", this.hasInactiveSetTopBox)
        // The check runs on the declared class, not the runtime instance. If XtvOrderCardData
        // implements both interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          result.putParcelable("xtvOrderCardData", this.xtvOrderCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          result.putSerializable("xtvOrderCardData", this.xtvOrderCardData as Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the direction is created. A
          // non-parcelable card type therefore surfaces only at navigation time.
          throw UnsupportedOperationException(XtvOrderCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This has the same argument keys and encoding as the activate direction and differs only in its
   * action id.
   */
  private data class ActionXtvOrderFragmentToXtvStreamingActivationCodeFragment(
    public val xtvOrderCardData: XtvOrderCardData,
    public val hasInactiveSetTopBox: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_xtvOrderFragment_to_xtvStreamingActivationCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hasInactiveSetTopBox", this.hasInactiveSetTopBox)
        if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          result.putParcelable("xtvOrderCardData", this.xtvOrderCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          result.putSerializable("xtvOrderCardData", this.xtvOrderCardData as Serializable)
        } else {
          throw UnsupportedOperationException(XtvOrderCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only the card data is sent, so no hasInactiveSetTopBox key exists for this destination.
   */
  private data class ActionXtvOrderFragmentToXtvDeactivateFragment(
    public val xtvOrderCardData: XtvOrderCardData,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_xtvOrderFragment_to_xtvDeactivateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          result.putParcelable("xtvOrderCardData", this.xtvOrderCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {
          result.putSerializable("xtvOrderCardData", this.xtvOrderCardData as Serializable)
        } else {
          throw UnsupportedOperationException(XtvOrderCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This carries no card data, only the flag.
   */
  private data class ActionXtvOrderFragmentToXtvSelectCtnFragment(
    public val fromOrderTvFragment: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_xtvOrderFragment_to_xtvSelectCtnFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromOrderTvFragment", this.fromOrderTvFragment)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections supplies the action id with an empty arguments Bundle.
     */
    @CheckResult
    public fun actionXtvOrderFragmentToXtvSetTopBoxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_xtvOrderFragment_to_xtvSetTopBoxFragment)

    @CheckResult
    public fun actionXtvOrderFragmentToXtvActivateFragment(
      xtvOrderCardData: XtvOrderCardData,
      hasInactiveSetTopBox: Boolean = false,
    ): NavDirections = ActionXtvOrderFragmentToXtvActivateFragment(xtvOrderCardData,
        hasInactiveSetTopBox)

    @CheckResult
    public fun actionXtvOrderFragmentToXtvStreamingActivationCodeFragment(
      xtvOrderCardData: XtvOrderCardData,
      hasInactiveSetTopBox: Boolean = false,
    ): NavDirections = ActionXtvOrderFragmentToXtvStreamingActivationCodeFragment(xtvOrderCardData,
        hasInactiveSetTopBox)

    @CheckResult
    public fun actionXtvOrderFragmentToXtvDeactivateFragment(xtvOrderCardData: XtvOrderCardData):
        NavDirections = ActionXtvOrderFragmentToXtvDeactivateFragment(xtvOrderCardData)

    /**
     * When called with no argument, this yields fromOrderTvFragment = false in the Bundle.
     */
    @CheckResult
    public fun actionXtvOrderFragmentToXtvSelectCtnFragment(fromOrderTvFragment: Boolean = false):
        NavDirections = ActionXtvOrderFragmentToXtvSelectCtnFragment(fromOrderTvFragment)
  }
}
