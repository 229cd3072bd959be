/*
 * Builds the navigation actions that leave the coupon-activated screen for the FAQ, terms or error
 * screens. Each companion factory returns a NavDirections that exposes an actionId and an
 * arguments Bundle. The FAQ action carries no arguments. The terms and error actions each hold one
 * value and put it into a new Bundle every time arguments is read.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.coupons.model.ActivationError
import java.io.Serializable

/**
 * With the private constructor, the companion factories are the only way to get these actions, and
 * this class itself is never instantiated.
 */
class CouponsActivationFragmentDirections private constructor() {
    private data class ActionCouponActivatedToCouponsShowTerms(
        val couponInstructions: String
    ) : NavDirections {
        override val actionId = R.id.action_couponActivated_to_couponsShowTerms

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A reader of this Bundle must look up the value under this exact key.
                result.putString("couponInstructions", this.couponInstructions)
                return result
            }
    }

    private data class ActionCouponActivatedToCouponsError(
        val errorData: ActivationError
    ) : NavDirections {
        override val actionId = R.id.action_couponActivated_to_couponsError

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable. A type that implements neither throws only when arguments is
                // read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(ActivationError::class.java)) {
                    result.putParcelable("errorData", this.errorData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ActivationError::class.java)) {
                    result.putSerializable("errorData", this.errorData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ActivationError::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * CheckResult makes lint warn when a caller discards the returned directions instead of
         * navigating with them.
         */
        @CheckResult
        public fun actionCouponActivatedToCouponsFAQ(): NavDirections =
            ActionOnlyNavDirections(R.id.action_couponActivated_to_couponsFAQ)

        @CheckResult
        public fun actionCouponActivatedToCouponsShowTerms(couponInstructions: String): NavDirections =
            ActionCouponActivatedToCouponsShowTerms(couponInstructions)

        @CheckResult
        public fun actionCouponActivatedToCouponsError(errorData: ActivationError): NavDirections =
            ActionCouponActivatedToCouponsError(errorData)
    }
}
