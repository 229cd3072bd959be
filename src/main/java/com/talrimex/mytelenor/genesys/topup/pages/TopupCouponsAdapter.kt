/*
 * Shows a list of top-up item models as coupon views in a RecyclerView and reports the position of
 * a tapped row to an optional listener.
 */
package com.talrimex.mytelenor.genesys.topup.pages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.customview.CouponItemView
import com.talrimex.mytelenor.genesys.itemmodel.TopupItemModel

class TopupCouponsAdapter(
  private var models: List<TopupItemModel>
) : RecyclerView.Adapter<TopupCouponsAdapter.TopupCouponViewHolder>() {

  var topUpItemSelectListener: TopUpItemSelectListener? = null

  class TopupCouponViewHolder(val couponItemView: CouponItemView) :
    RecyclerView.ViewHolder(couponItemView)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    TopupCouponViewHolder(CouponItemView(parent.context))

  override fun getItemCount(): Int = models.size

  override fun onBindViewHolder(holder: TopupCouponViewHolder, position: Int) {
    holder.couponItemView.bind(models[position])
    holder.couponItemView.setOnClickListener {
      // The position captured when the row was bound is passed on; models is never replaced in
      // this class, so that index stays valid, and a null listener drops the tap.
      topUpItemSelectListener?.onSelected(position)
    }
  }

  interface TopUpItemSelectListener {
    fun onSelected(index: Int)
  }
}
