/*
 * Declares the data binding class for the insurance detail item layout: nine public view fields
 * set once by the constructor, plus static factories that inflate or bind that layout. Unlike the
 * plain view bindings, it extends ViewDataBinding and is abstract, so the object each factory
 * returns is built by the data binding library for the layout id and cast to this type. Every
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. All paths therefore reach inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class ViewInsuranceDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final RecyclerView recyclerViewInsuranceItems;

  @NonNull
  public final YettelButton telenorButtonInsuranceViewAction;

  @NonNull
  public final YtelTextView telenorInsuranceDeviceCapacity;

  @NonNull
  public final YtelTextView telenorInsuranceDeviceIMEI;

  @NonNull
  public final YtelTextView telenorInsuranceDeviceModel;

  @NonNull
  public final YtelTextView telenorInsuranceDeviceTitle;

  @NonNull
  public final YtelTextView telenorInsuranceDeviceType;

  @NonNull
  public final YtelTextView telenorInsuranceType;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged; the view arguments
   * come from a subclass that has already resolved them from the layout.
   */
  protected ViewInsuranceDetailItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewTelenorFlackContainer,
      RecyclerView recyclerViewInsuranceItems, YettelButton telenorButtonInsuranceViewAction,
      YtelTextView telenorInsuranceDeviceCapacity, YtelTextView telenorInsuranceDeviceIMEI,
      YtelTextView telenorInsuranceDeviceModel, YtelTextView telenorInsuranceDeviceTitle,
      YtelTextView telenorInsuranceDeviceType, YtelTextView telenorInsuranceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.recyclerViewInsuranceItems = recyclerViewInsuranceItems;
    this.telenorButtonInsuranceViewAction = telenorButtonInsuranceViewAction;
    this.telenorInsuranceDeviceCapacity = telenorInsuranceDeviceCapacity;
    this.telenorInsuranceDeviceIMEI = telenorInsuranceDeviceIMEI;
    this.telenorInsuranceDeviceModel = telenorInsuranceDeviceModel;
    this.telenorInsuranceDeviceTitle = telenorInsuranceDeviceTitle;
    this.telenorInsuranceDeviceType = telenorInsuranceDeviceType;
    this.telenorInsuranceType = telenorInsuranceType;
  }

  @NonNull
  public static ViewInsuranceDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuranceDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewBindingComponent) {
    // No parent and false are passed, so the inflated root is neither attached nor given layout
    // params.
    return (ViewInsuranceDetailItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_insurance_detail_item_layout, null, false, viewBindingComponent);
  }

  @NonNull
  public static ViewInsuranceDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuranceDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewBindingComponent) {
    // Unlike the view bindings, the attach decision goes straight to inflateInternal instead of a
    // separate addView.
    return (ViewInsuranceDetailItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_insurance_detail_item_layout, root, attachToRoot, viewBindingComponent);
  }

  public static ViewInsuranceDetailItemLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsuranceDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for the layout id, and the cast assumes
    // it is this type.
    return (ViewInsuranceDetailItemLayoutBinding)bind(component, view, R.layout.view_insurance_detail_item_layout);
  }
}
