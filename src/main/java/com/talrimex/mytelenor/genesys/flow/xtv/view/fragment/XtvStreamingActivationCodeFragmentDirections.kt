/*
 * Builds the navigation action identified by
 * R.id.action_xtvStreamingActivationCodeFragment_to_xtvActivateFragment and packs the order card
 * and flag into its argument Bundle. The keys and the Parcelable-then-Serializable order match
 * XtvStreamingActivationCodeFragmentArgs, so the receiving side can read them back with
 * fromBundle.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import java.io.Serializable

class XtvStreamingActivationCodeFragmentDirections private constructor() {
  /**
   * Private, so callers get it only as NavDirections through the companion factory.
   */
  private data class ActionXtvStreamingActivationCodeFragmentToXtvActivateFragment(
    val xtvOrderCardData: XtvOrderCardData,
    val hasInactiveSetTopBox: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_xtvStreamingActivationCodeFragment_to_xtvActivateFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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

  companion object {
    /**
     * Has no effect unless the returned directions are passed on, for example to a navigate call.
     */
    @CheckResult
    fun actionXtvStreamingActivationCodeFragmentToXtvActivateFragment(
      xtvOrderCardData: XtvOrderCardData,
      hasInactiveSetTopBox: Boolean = false
    ): NavDirections =
        ActionXtvStreamingActivationCodeFragmentToXtvActivateFragment(xtvOrderCardData,
        hasInactiveSetTopBox)
  }
}
