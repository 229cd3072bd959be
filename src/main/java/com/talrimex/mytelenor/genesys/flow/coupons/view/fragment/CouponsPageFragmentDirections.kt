/*
 * Builds the NavDirections for each action that leaves the coupons page, going to the FAQ, terms,
 * error and activated screens. Callers use the companion factories. Each private data class pairs
 * a fixed action ID with its argument values and builds a new Bundle each time arguments is read.
 * The private constructor means the outer class cannot be instantiated.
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

class CouponsPageFragmentDirections private constructor() {
  private data class ActionCouponsPageToCouponsShowTerms(
    val couponInstructions: String
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this type names the same graph action whatever
     * couponInstructions holds.
     */
    override val actionId: Int = R.id.action_couponsPage_to_couponsShowTerms

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("couponInstructions", this.couponInstructions)
      return result
    }
  }

  private data class ActionCouponsPageToCouponsError(
    val errorData: ActivationError
  ) : NavDirections {
    override val actionId: Int = R.id.action_couponsPage_to_couponsError

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable. An ActivationError that is neither throws only
      // when arguments is read, not when the factory creates the object.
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

  private data class ActionCouponsPageToCouponActivated(
    val couponUsageType: String,
    val couponActivatedID: Int,
    val showAnimation: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_couponsPage_to_couponActivated

    /**
     * For example, ("single", 42, true) yields couponUsageType="single", couponActivatedID=42 and
     * showAnimation=true as three separate keys.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("couponUsageType", this.couponUsageType)
      result.putInt("couponActivatedID", this.couponActivatedID)
      result.putBoolean("showAnimation", this.showAnimation)
      return result
    }
  }

  companion object {
    @CheckResult
    fun actionCouponsPageToCouponsFAQ(): NavDirections =
        ActionOnlyNavDirections(R.id.action_couponsPage_to_couponsFAQ)

    @CheckResult
    fun actionCouponsPageToCouponsShowTerms(couponInstructions: String): NavDirections =
        ActionCouponsPageToCouponsShowTerms(couponInstructions)

    @CheckResult
    fun actionCouponsPageToCouponsError(errorData: ActivationError): NavDirections =
        ActionCouponsPageToCouponsError(errorData)

    @CheckResult
    fun actionCouponsPageToCouponActivated(
        couponUsageType: String,
        couponActivatedID: Int,
        showAnimation: Boolean
    ): NavDirections = ActionCouponsPageToCouponActivated(couponUsageType, couponActivatedID,
            showAnimation)
  }
}
