/*
 * Binds the fragment_insurance_create_summary layout and gives typed access to eight child views:
 * an InsuranceDetailView, five YtelLabelValueView rows, a YettelButton and a vertical Guideline.
 * Callers get an instance from an inflate overload, which builds the view tree, or from bind,
 * which wraps a root that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. The fields are final and
 * assigned once in the constructor, so code that reads them needs no null checks once a binding
 * exists.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.insurance.InsuranceDetailView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView;

public abstract class FragmentInsuranceCreateSummaryBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline. It is not drawn, and it gets a field only because it has an id
   * in the layout.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final InsuranceDetailView insuranceDetailView;

  @NonNull
  public final YtelLabelValueView labelValueViewAccount;

  @NonNull
  public final YtelLabelValueView labelValueViewCtn;

  @NonNull
  public final YtelLabelValueView labelValueViewMonthlyFee;

  @NonNull
  public final YtelLabelValueView labelValueViewOwnShare;

  @NonNull
  public final YtelLabelValueView labelValueViewStartDate;

  @NonNull
  public final YettelButton telenorButtonInsuranceCreateAction;

  /**
   * Takes the views in the order the fields are declared, which differs from their slot order in
   * the mapped array. Subclasses must therefore pass each view by name, not by slot.
   */
  protected FragmentInsuranceCreateSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineVertical, InsuranceDetailView insuranceDetailView,
      YtelLabelValueView labelValueViewAccount, YtelLabelValueView labelValueViewCtn,
      YtelLabelValueView labelValueViewMonthlyFee, YtelLabelValueView labelValueViewOwnShare,
      YtelLabelValueView labelValueViewStartDate,
      YettelButton telenorButtonInsuranceCreateAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical = guidelineVertical;
    this.insuranceDetailView = insuranceDetailView;
    this.labelValueViewAccount = labelValueViewAccount;
    this.labelValueViewCtn = labelValueViewCtn;
    this.labelValueViewMonthlyFee = labelValueViewMonthlyFee;
    this.labelValueViewOwnShare = labelValueViewOwnShare;
    this.labelValueViewStartDate = labelValueViewStartDate;
    this.telenorButtonInsuranceCreateAction = telenorButtonInsuranceCreateAction;
  }

  @NonNull
  public static FragmentInsuranceCreateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceCreateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceCreateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, adds it to root only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentInsuranceCreateSummaryBinding>inflateInternal(inflater, R.layout.fragment_insurance_create_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceCreateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceCreateSummaryBinding>inflateInternal(inflater, R.layout.fragment_insurance_create_summary, null, false, component);
  }

  public static FragmentInsuranceCreateSummaryBinding bind(@NonNull View view) {
    // view must be the root of this layout, because the binding is resolved by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceCreateSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInsuranceCreateSummaryBinding)bind(component, view, R.layout.fragment_insurance_create_summary);
  }
}
