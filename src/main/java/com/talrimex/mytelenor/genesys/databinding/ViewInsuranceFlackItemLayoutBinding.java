/*
 * Exposes typed references to the views of view_insurance_flack_item_layout and an
 * InsuranceListItem variable, and creates instances either by inflating that layout or by binding
 * a view that already holds it. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or bind with the layout id. setInsurance is
 * implemented by a subclass, which writes mInsurance; getInsurance only reads that field back.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem;
import com.talrimex.mytelenor.genesys.view.custom.CustomerItemView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

@SuppressWarnings("unchecked")
public abstract class ViewInsuranceFlackItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final CustomerItemView customerViewInsurance;

  @NonNull
  public final YettelButton telenorButtonInsuranceViewAction;

  @NonNull
  public final YettelButton telenorButtonInsuranceViewActionActive;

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

  @Bindable
  protected InsuranceListItem mInsurance;

  /**
   * Receives views that the subclass has already located; _localFieldCount goes to
   * ViewDataBinding, which sizes its storage for watched observable fields from it.
   */
  protected ViewInsuranceFlackItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewTelenorFlackContainer, CustomerItemView customerViewInsurance,
      YettelButton telenorButtonInsuranceViewAction, YettelButton telenorButtonInsuranceViewActionActive,
      YtelTextView telenorInsuranceDeviceCapacity, YtelTextView telenorInsuranceDeviceIMEI,
      YtelTextView telenorInsuranceDeviceModel, YtelTextView telenorInsuranceDeviceTitle,
      YtelTextView telenorInsuranceDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.customerViewInsurance = customerViewInsurance;
    this.telenorButtonInsuranceViewAction = telenorButtonInsuranceViewAction;
    this.telenorButtonInsuranceViewActionActive = telenorButtonInsuranceViewActionActive;
    this.telenorInsuranceDeviceCapacity = telenorInsuranceDeviceCapacity;
    this.telenorInsuranceDeviceIMEI = telenorInsuranceDeviceIMEI;
    this.telenorInsuranceDeviceModel = telenorInsuranceDeviceModel;
    this.telenorInsuranceDeviceTitle = telenorInsuranceDeviceTitle;
    this.telenorInsuranceDeviceType = telenorInsuranceDeviceType;
  }

  /**
   * The subclass in this package stores the value, marks it dirty and schedules a rebind; a null
   * item is accepted and leaves the three device texts set to null.
   */
  public abstract void setInsurance(@Nullable InsuranceListItem insurance);

  @Nullable
  public InsuranceListItem getInsurance() {
    return mInsurance;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ViewInsuranceFlackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component that inflateInternal hands
   * on when it creates the binding.
   */
  @Deprecated
  @NonNull
  public static ViewInsuranceFlackItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInsuranceFlackItemLayoutBinding>inflateInternal(
        inflater, R.layout.view_insurance_flack_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ViewInsuranceFlackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsuranceFlackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInsuranceFlackItemLayoutBinding>inflateInternal(
        inflater, R.layout.view_insurance_flack_item_layout, null, false, component);
  }

  /**
   * Meant for a view that was inflated from view_insurance_flack_item_layout, such as a reused
   * list item.
   */
  public static ViewInsuranceFlackItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsuranceFlackItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the library maps this layout id to a subclass of this type.
    return (ViewInsuranceFlackItemLayoutBinding)bind(component, view, R.layout.view_insurance_flack_item_layout);
  }
}
