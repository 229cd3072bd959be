/*
 * Holds the views of a layout with a LinearLayout container, a title text, a RecyclerView and a
 * next button, and provides static factories that inflate the layout or bind an existing view. The
 * short overloads supply DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the layout resource to ViewDataBinding.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentTopupCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerViewTopupCouponList;

  @NonNull
  public final YettelButton telenorButtonCouponListNext;

  @NonNull
  public final YtelTextView textViewTitle;

  /**
   * Takes no viewmodel. The view arguments must come in this order, which the subclass's cast list
   * follows.
   */
  protected FragmentTopupCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, RecyclerView recyclerViewTopupCouponList,
      YettelButton telenorButtonCouponListNext, YtelTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerViewTopupCouponList = recyclerViewTopupCouponList;
    this.telenorButtonCouponListNext = telenorButtonCouponListNext;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentTopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; otherwise root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupCouponListBinding>inflateInternal(inflater, R.layout.fragment_topup_coupon_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentTopupCouponListBinding>inflateInternal(inflater, R.layout.fragment_topup_coupon_list, null, false, component);
  }

  @Deprecated
  public static FragmentTopupCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, and the cast narrows the library's result
    // to this binding type.
    return (FragmentTopupCouponListBinding)bind(component, view, R.layout.fragment_topup_coupon_list);
  }
}
