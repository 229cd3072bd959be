/*
 * Creates the NavDirections for the five actions that leave the loader screen, with one companion
 * factory per action. Actions with no arguments use ActionOnlyNavDirections. The others wrap
 * private data classes that build a new Bundle on each read of arguments. Because these are data
 * classes, two directions with equal arguments compare equal.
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

class XtvLoaderFragmentDirections private constructor() {
  private data class ActionLoaderFragmentToXtvGeneralInfoFragment(
    val xtvGeneralInfoData: XtvGeneralInfoData
  ) : NavDirections {
    override val actionId: Int = R.id.action_loaderFragment_to_XtvGeneralInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the value. Parcelable is tried first, then
        // Serializable, so a type that is both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          result.putParcelable("xtvGeneralInfoData", this.xtvGeneralInfoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {
          result.putSerializable("xtvGeneralInfoData", this.xtvGeneralInfoData as Serializable)
        } else {
          // If XtvGeneralInfoData is neither type, this throws only when arguments is read, not
          // when the directions object is created.
          throw UnsupportedOperationException(XtvGeneralInfoData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLoaderFragmentToXtvOrderFragment(
    val isStreamingTabSelected: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loaderFragment_to_xtvOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isStreamingTabSelected", this.isStreamingTabSelected)
        return result
      }
  }

  /**
   * If a caller leaves out the flag, it defaults to false. For example,
   * actionLoaderFragmentToXtvSelectCtnFragment() puts fromOrderTvFragment = false in the Bundle.
   */
  private data class ActionLoaderFragmentToXtvSelectCtnFragment(
    val fromOrderTvFragment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loaderFragment_to_xtvSelectCtnFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromOrderTvFragment", this.fromOrderTvFragment)
        return result
      }
  }

  companion object {
    /**
     * The caller must always pass a non-null XtvGeneralInfoData, because the parameter is
     * non-nullable and has no default.
     */
    @CheckResult
    public fun actionLoaderFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData: XtvGeneralInfoData):
        NavDirections = ActionLoaderFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData)

    @CheckResult
    public fun actionLoaderFragmentToXtvPromoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loaderFragment_to_xtvPromoFragment)

    @CheckResult
    public fun actionLoaderFragmentToXtvOrderFragment(isStreamingTabSelected: Boolean = false):
        NavDirections = ActionLoaderFragmentToXtvOrderFragment(isStreamingTabSelected)

    @CheckResult
    public fun actionLoaderFragmentToXtvSelectCtnFragment(fromOrderTvFragment: Boolean = false):
        NavDirections = ActionLoaderFragmentToXtvSelectCtnFragment(fromOrderTvFragment)

    @CheckResult
    public fun actionLoaderFragmentToXtvAccountEmptyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loaderFragment_to_xtvAccountEmptyFragment)
  }
}
