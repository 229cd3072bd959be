/*
 * Provides the navigation action that leaves this screen for the general info screen. The private
 * constructor means callers only use the companion factory. The factory wraps an
 * XtvGeneralInfoData in a private NavDirections object that holds a fixed action ID. That object
 * packs the data into a Bundle each time its arguments are read.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import java.io.Serializable

class XtvDeactivateFragmentDirections private constructor() {

    private data class ActionXtvActivateFragmentToXtvGeneralInfoFragment(

        val xtvGeneralInfoData: XtvGeneralInfoData

    ) : NavDirections {

        /**
         * The resource ID selects the action in the navigation graph that the NavController will
         * follow.
         */
        override val actionId: Int = R.id.action_xtvActivateFragment_to_xtvGeneralInfoFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {

                val result = Bundle()

                if (Parcelable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {

                    result.putParcelable("xtvGeneralInfoData", this.xtvGeneralInfoData as Parcelable)

                } else if (Serializable::class.java.isAssignableFrom(XtvGeneralInfoData::class.java)) {

                    result.putSerializable("xtvGeneralInfoData", this.xtvGeneralInfoData as Serializable)

                } else {

                    throw UnsupportedOperationException(
                        XtvGeneralInfoData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )

                }

                return result
            }

    }

    companion object {

        @CheckResult
        fun actionXtvActivateFragmentToXtvGeneralInfoFragment(
            xtvGeneralInfoData: XtvGeneralInfoData
        ): NavDirections = ActionXtvActivateFragmentToXtvGeneralInfoFragment(xtvGeneralInfoData)

    }

}
