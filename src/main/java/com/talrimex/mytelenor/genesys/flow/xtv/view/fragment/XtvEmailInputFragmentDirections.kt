/*
 * Carries navigation from the email-input screen to the general-info screen. The companion factory
 * wraps an XtvGeneralInfoData in a private NavDirections whose arguments Bundle stores the value
 * under the key "xtvGeneralInfoData", the same key XtvGeneralInfoFragmentArgs reads back.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to build directions.
 */
class XtvEmailInputFragmentDirections private constructor() {

  private data class ActionXtvEmailInputFragmentToXtvGeneralInfoFragment(
    public val xtvGeneralInfoData: XtvGeneralInfoData
  ) : NavDirections {
    override val actionId: Int = R.id.action_xtvEmailInputFragment_to_xtvGeneralInfoFragment

    /**
     * A new Bundle is built each time arguments is read, so nothing is cached between reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable; a type implementing neither throws on every read of arguments.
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
    fun actionXtvEmailInputFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData: XtvGeneralInfoData):
        NavDirections = ActionXtvEmailInputFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData)
  }
}
