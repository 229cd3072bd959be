/*
 * Exposes typed references to the image view and two text views of view_insurance_item_layout,
 * with no binding variables. It creates instances by inflating that layout or by binding a view
 * that already holds it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

@SuppressWarnings("unchecked")
public abstract class ViewInsuranceItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageViewInsuranceItem;

  @NonNull
  public final YtelTextView telenorInsuranceDescription;

  @NonNull
  public final YtelTextView telenorInsuranceName;

  /**
   * The views are supplied by the subclass after it has mapped the layout; this class stores
   * nothing else.
   */
  protected ViewInsuranceItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewInsuranceItem,
      YtelTextView telenorInsuranceDescription, YtelTextView telenorInsuranceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewInsuranceItem = imageViewInsuranceItem;
    this.telenorInsuranceDescription = telenorInsuranceDescription;
    this.telenorInsuranceName = telenorInsuranceName;
  }

  /**
   * With attachToRoot false, root only provides layout params, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ViewInsuranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInsuranceItemLayoutBinding>inflateInternal(inflater, R.layout.view_insurance_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added.
   */
  @NonNull
  public static ViewInsuranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInsuranceItemLayoutBinding>inflateInternal(inflater, R.layout.view_insurance_item_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of a view_insurance_item_layout inflation.
   */
  public static ViewInsuranceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsuranceItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the library maps this layout id to a subclass of this type.
    return (ViewInsuranceItemLayoutBinding)bind(component, view, R.layout.view_insurance_item_layout);
  }
}
