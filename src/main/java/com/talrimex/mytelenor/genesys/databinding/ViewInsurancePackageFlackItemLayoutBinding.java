/*
 * Exposes typed references to the views of view_insurance_package_flack_item_layout and an
 * InsurancePackage variable, and creates instances by inflating that layout or by binding a view
 * that already holds it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. setInsurance is implemented by the
 * subclass, which writes mInsurance; getInsurance only reads that field back.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancePackage;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

@SuppressWarnings("unchecked")
public abstract class ViewInsurancePackageFlackItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final YtelLabelValueView labelValueViewInsurancePackageMonthlyFee;

  @NonNull
  public final YtelLabelValueView labelValueViewInsurancePackageOwnshare;

  @NonNull
  public final RecyclerView recyclerViewInsurancePackageItems;

  @NonNull
  public final YettelButton telenorButtonInsuranceViewAction;

  @NonNull
  public final YtelTextView telenorInsurancePackageTitle;

  @Bindable
  protected InsurancePackage mInsurance;

  /**
   * The recycler view is only held here; nothing in the shown bindings sets its adapter or items,
   * so callers populate it themselves.
   */
  protected ViewInsurancePackageFlackItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewTelenorFlackContainer, Guideline guidelineVertical,
      YtelLabelValueView labelValueViewInsurancePackageMonthlyFee,
      YtelLabelValueView labelValueViewInsurancePackageOwnshare,
      RecyclerView recyclerViewInsurancePackageItems,
      YettelButton telenorButtonInsuranceViewAction, YtelTextView telenorInsurancePackageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.guidelineVertical = guidelineVertical;
    this.labelValueViewInsurancePackageMonthlyFee = labelValueViewInsurancePackageMonthlyFee;
    this.labelValueViewInsurancePackageOwnshare = labelValueViewInsurancePackageOwnshare;
    this.recyclerViewInsurancePackageItems = recyclerViewInsurancePackageItems;
    this.telenorButtonInsuranceViewAction = telenorButtonInsuranceViewAction;
    this.telenorInsurancePackageTitle = telenorInsurancePackageTitle;
  }

  /**
   * The shown subclass accepts null, and on the next binding pass it writes null to the title and
   * to both values.
   */
  public abstract void setInsurance(@Nullable InsurancePackage insurance);

  @Nullable
  public InsurancePackage getInsurance() {
    return mInsurance;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ViewInsurancePackageFlackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsurancePackageFlackItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same as the overload above, but with an explicit binding component that inflateInternal
    // hands on when it creates the binding.
    return ViewDataBinding.<ViewInsurancePackageFlackItemLayoutBinding>inflateInternal(
        inflater, R.layout.view_insurance_package_flack_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until it is added.
   */
  @NonNull
  public static ViewInsurancePackageFlackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsurancePackageFlackItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewInsurancePackageFlackItemLayoutBinding>inflateInternal(
        inflater, R.layout.view_insurance_package_flack_item_layout, null, false, component);
  }

  /**
   * Meant for a view that was inflated from view_insurance_package_flack_item_layout, such as a
   * reused list item.
   */
  public static ViewInsurancePackageFlackItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsurancePackageFlackItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the library maps this layout id to a subclass of this type.
    return (ViewInsurancePackageFlackItemLayoutBinding)bind(component, view, R.layout.view_insurance_package_flack_item_layout);
  }
}
