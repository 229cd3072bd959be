/*
 * Provides typed navigation directions from the promo screen to general info or ordering.
 * Companion factories hide the private data classes, each pairing a fixed action id with a Bundle
 * that is rebuilt on every read of arguments, and data-class equality makes two directions with
 * the same values equal.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import java.io.Serializable

public class XtvPromoFragmentDirections private constructor() {
  private data class ActionXtvPromoFragmentToXtvGeneralInfoFragment(
    public val xtvGeneralInfoData: XtvGeneralInfoData,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_xtvPromoFragment_to_xtvGeneralInfoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable; enums implement Serializable, so an enum type
        // takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          result.putParcelable("xtvGeneralInfoData", this.xtvGeneralInfoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          result.putSerializable("xtvGeneralInfoData", this.xtvGeneralInfoData as Serializable)
        } else {
          // Reached only when the type is neither Parcelable nor Serializable, in which case
          // reading arguments throws.
          throw UnsupportedOperationException(XtvGeneralInfoData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionXtvPromoFragmentToXtvOrderFragment(
    public val isStreamingTabSelected: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_xtvPromoFragment_to_xtvOrderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written unconditionally, so the receiver finds false rather than a missing key when the
        // default is used.
        result.putBoolean("isStreamingTabSelected", this.isStreamingTabSelected)
        return result
      }
  }

  public companion object {
    /**
     * CheckResult lets lint flag calls whose returned directions are discarded.
     */
    @CheckResult
    public fun actionXtvPromoFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData: XtvGeneralInfoData):
        NavDirections = ActionXtvPromoFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData)

    @CheckResult
    public fun actionXtvPromoFragmentToXtvOrderFragment(isStreamingTabSelected: Boolean = false):
        NavDirections = ActionXtvPromoFragmentToXtvOrderFragment(isStreamingTabSelected)
  }
}
