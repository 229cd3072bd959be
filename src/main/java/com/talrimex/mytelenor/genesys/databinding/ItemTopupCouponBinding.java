/*
 * Binds the top-up coupon item layout, a ConstraintLayout root holding one required checkable card
 * view. inflate forwards the inflated view to bind, which verifies the card exists before casting
 * the root and building the binding. The root is kept twice, privately for getRoot and as the
 * public root field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView;

public final class ItemTopupCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelCheckableCardIconView checkableItemTopUp;

  /**
   * Same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemTopupCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelCheckableCardIconView checkableItemTopUp, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.checkableItemTopUp = checkableItemTopUp;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_topup_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopupCouponBinding bind(@NonNull View rootView) {
    // The card is looked up before the root is cast, so a missing card is reported by name before
    // any cast can fail.
    YtelCheckableCardIconView checkableItemTopUp = ViewBindings.findChildViewById(rootView, R.id.checkableItemTopUp);
    if (checkableItemTopUp == null) {
      String missingId = rootView.getResources().getResourceName(R.id.checkableItemTopUp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout root = (ConstraintLayout) rootView;

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemTopupCouponBinding((ConstraintLayout) rootView, checkableItemTopUp, root);
  }
}
