/*
 * Builds the navigation directions for the four actions that leave the coupons landing screen. The
 * constructor and action classes are private, so the companion's factory functions are the only
 * entry point. Each returns a NavDirections whose actionId names the navigation action and whose
 * arguments Bundle is rebuilt on every read. Object arguments are stored as Parcelable or
 * Serializable based on their declared class, while the string, int and boolean arguments are
 * stored directly under their parameter names.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass
import com.talrimex.mytelenor.genesys.flow.coupons.model.ActivationError
import java.io.Serializable

/**
 * Never instantiated; callers use only the companion's functions.
 */
class CouponsLandingFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal couponData compare equal and share a hash code.
   */
  private data class ActionCouponsLandingToCouponsPage(
    val couponData: CouponsDataClass
  ) : NavDirections {
    override val actionId: Int = R.id.action_couponsLanding_to_couponsPage

    /**
     * A new Bundle is built on every read, so edits to a returned bundle are not kept. The
     * "couponData" key must match the argument name the destination reads back.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The test checks the declared class, not the runtime object, so every instance takes the
      // same branch. Parcelable wins when both interfaces apply. If neither applies, the exception
      // comes only when arguments is read, not at construction.
      if (Parcelable::class.java.isAssignableFrom(CouponsDataClass::class.java)) {
        result.putParcelable("couponData", this.couponData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CouponsDataClass::class.java)) {
        result.putSerializable("couponData", this.couponData as Serializable)
      } else {
        throw UnsupportedOperationException(CouponsDataClass::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Same pattern as the coupon page action, keyed "errorData"; the declared-class test on
   * ActivationError fixes the branch for every instance.
   */
  private data class ActionCouponsLandingToCouponsError(
    val errorData: ActivationError
  ) : NavDirections {
    override val actionId: Int = R.id.action_couponsLanding_to_couponsError

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ActivationError::class.java)) {
        result.putParcelable("errorData", this.errorData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ActivationError::class.java)) {
        result.putSerializable("errorData", this.errorData as Serializable)
      } else {
        throw UnsupportedOperationException(ActivationError::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * All three values are primitives or String, so no type test is needed and reading arguments
   * cannot throw.
   */
  private data class ActionCouponsLandingToCouponActivated(
    val couponUsageType: String,
    val couponActivatedID: Int,
    val showAnimation: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_couponsLanding_to_couponActivated

    override val arguments: Bundle get() {
      val result = Bundle()
      // For example, ("X", 7, true) yields the keys couponUsageType="X", couponActivatedID=7 and
      // showAnimation=true.
      result.putString("couponUsageType", this.couponUsageType)
      result.putInt("couponActivatedID", this.couponActivatedID)
      result.putBoolean("showAnimation", this.showAnimation)
      return result
    }
  }

  companion object {
    /**
     * CheckResult makes lint flag any caller that builds directions and then drops them without
     * navigating.
     */
    @CheckResult
    public fun actionCouponsLandingToCouponsFAQ(): NavDirections =
        ActionOnlyNavDirections(R.id.action_couponsLanding_to_couponsFAQ)

    @CheckResult
    public fun actionCouponsLandingToCouponsPage(couponData: CouponsDataClass): NavDirections =
        ActionCouponsLandingToCouponsPage(couponData)

    @CheckResult
    public fun actionCouponsLandingToCouponsError(errorData: ActivationError): NavDirections =
        ActionCouponsLandingToCouponsError(errorData)

    @CheckResult
    public fun actionCouponsLandingToCouponActivated(
      couponUsageType: String,
      couponActivatedID: Int,
      showAnimation: Boolean
    ): NavDirections = ActionCouponsLandingToCouponActivated(couponUsageType, couponActivatedID,
        showAnimation)
  }
}
