/*
 * Builds the NavDirections for the three navigation actions that leave the activate screen. One
 * goes back to the same screen with an order card and a set-top-box flag, one goes to the email
 * input screen with an order card, and one goes to the general info screen with a general-info
 * object. Callers must use the companion factory functions, because the class has a private
 * constructor and each action type is private and returned only as NavDirections. Each action
 * pairs a fixed R.id action id with a Bundle built on demand from its fields, and each object is
 * stored as Parcelable or Serializable according to its declared class.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import java.io.Serializable

class XtvActivateFragmentDirections private constructor() {
  /**
   * This is the self-navigation action. Its Bundle keys are the same ones that
   * XtvActivateFragmentArgs.fromBundle reads, so the destination can rebuild its arguments from
   * them.
   */
  private data class ActionXtvActivateFragmentToXtvActivateFragment(
    public val xtvOrderCardData: XtvOrderCardData,
    public val hasInactiveSetTopBox: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_xtvActivateFragment_to_xtvActivateFragment

    /**
     * The Bundle is built anew on every read, so each access returns a separate Bundle. The flag
     * is always written, even when it holds the default false.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * Only the card is passed; the set-top-box flag is not part of this action's arguments.
   */
  private data class ActionXtvActivateFragmentToXtvEmailInputFragment(
    public val xtvOrderCardData: XtvOrderCardData
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_xtvActivateFragment_to_xtvEmailInputFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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

  private data class ActionXtvActivateFragmentToXtvGeneralInfoFragment(
    public val xtvGeneralInfoData: XtvGeneralInfoData
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_xtvActivateFragment_to_xtvGeneralInfoFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          result.putParcelable("xtvGeneralInfoData", this.xtvGeneralInfoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          // Serializable is used only when XtvGeneralInfoData does not implement Parcelable; if it
          // implements neither, reading arguments throws UnsupportedOperationException.
          result.putSerializable("xtvGeneralInfoData", this.xtvGeneralInfoData as Serializable)
        } else {
          throw UnsupportedOperationException(XtvGeneralInfoData::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionXtvActivateFragmentToXtvActivateFragment(
      xtvOrderCardData: XtvOrderCardData,
      hasInactiveSetTopBox: Boolean = false
    ): NavDirections =
        ActionXtvActivateFragmentToXtvActivateFragment(xtvOrderCardData, hasInactiveSetTopBox)

    @CheckResult
    public fun actionXtvActivateFragmentToXtvEmailInputFragment(xtvOrderCardData: XtvOrderCardData):
        NavDirections = ActionXtvActivateFragmentToXtvEmailInputFragment(xtvOrderCardData)

    @CheckResult
    public fun actionXtvActivateFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData: XtvGeneralInfoData):
        NavDirections = ActionXtvActivateFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData)
  }
}
