/*
 * Builds the navigation actions that leave the select screen, each as NavDirections with an action
 * ID and an argument bundle. Instances come only from the three companion factory functions,
 * because the constructor is private. The order and general-info actions carry one argument each.
 * The promo action uses ActionOnlyNavDirections and passes no arguments.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import java.io.Serializable

class XtvSelectCtnFragmentDirections private constructor() {
  private data class ActionXtvSelectCtnFragmentToXtvOrderFragment(
    val isStreamingTabSelected: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_xtvSelectCtnFragment_to_xtvOrderFragment

    /**
     * The bundle is rebuilt on every access. The flag is always written, even when it is false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isStreamingTabSelected", this.isStreamingTabSelected)
        return result
      }
  }

  private data class ActionXtvSelectCtnFragmentToXtvGeneralInfoFragment(
    val xtvGeneralInfoData: XtvGeneralInfoData
  ) : NavDirections {
    override val actionId: Int = R.id.action_xtvSelectCtnFragment_to_xtvGeneralInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument's type is checked at runtime, with Parcelable tried first and Serializable
        // second. An enum type takes the Serializable branch, because Java enums implement
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          result.putParcelable("xtvGeneralInfoData", this.xtvGeneralInfoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          result.putSerializable("xtvGeneralInfoData", this.xtvGeneralInfoData as Serializable)
        } else {
          throw UnsupportedOperationException(XtvGeneralInfoData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionXtvSelectCtnFragmentToXtvOrderFragment(isStreamingTabSelected: Boolean = false):
        NavDirections = ActionXtvSelectCtnFragmentToXtvOrderFragment(isStreamingTabSelected)

    @CheckResult
    fun actionXtvSelectCtnFragmentToXtvPromoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_xtvSelectCtnFragment_to_xtvPromoFragment)

    @CheckResult
    fun actionXtvSelectCtnFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData: XtvGeneralInfoData):
        NavDirections = ActionXtvSelectCtnFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData)
  }
}
