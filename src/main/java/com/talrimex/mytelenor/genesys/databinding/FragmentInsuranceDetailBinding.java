/*
 * Binds the fragment_insurance_detail layout and exposes eight child views as final fields: a
 * vertical Guideline, an InsuranceDetailView, four LabelValueComposeView rows, a documents
 * RecyclerView and a YettelButton. The inflate overloads build the view tree, and the bind
 * overloads wrap a root that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one. The class
 * is abstract with a protected constructor that stores views a subclass has already found, so
 * callers never construct it directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.insurance.InsuranceDetailView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView;

public abstract class FragmentInsuranceDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final InsuranceDetailView insuranceDetailView;

  /**
   * These rows are typed LabelValueComposeView, not the YtelLabelValueView used by the summary
   * binding. Calls written against one type need checking before they are reused here.
   */
  @NonNull
  public final LabelValueComposeView labelValueViewId;

  @NonNull
  public final LabelValueComposeView labelValueViewMonthlyFee;

  @NonNull
  public final LabelValueComposeView labelValueViewOwnShare;

  @NonNull
  public final LabelValueComposeView labelValueViewStartDate;

  @NonNull
  public final RecyclerView recyclerViewInsuranceDocuments;

  @NonNull
  public final YettelButton telenorButtonInsuranceDetailAction;

  /**
   * _localFieldCount sizes the base class's observed-field tracking, and the views follow in field
   * order.
   */
  protected FragmentInsuranceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineVertical, InsuranceDetailView insuranceDetailView,
      LabelValueComposeView labelValueViewId, LabelValueComposeView labelValueViewMonthlyFee,
      LabelValueComposeView labelValueViewOwnShare, LabelValueComposeView labelValueViewStartDate,
      RecyclerView recyclerViewInsuranceDocuments, YettelButton telenorButtonInsuranceDetailAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical = guidelineVertical;
    this.insuranceDetailView = insuranceDetailView;
    this.labelValueViewId = labelValueViewId;
    this.labelValueViewMonthlyFee = labelValueViewMonthlyFee;
    this.labelValueViewOwnShare = labelValueViewOwnShare;
    this.labelValueViewStartDate = labelValueViewStartDate;
    this.recyclerViewInsuranceDocuments = recyclerViewInsuranceDocuments;
    this.telenorButtonInsuranceDetailAction = telenorButtonInsuranceDetailAction;
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, and the binding still holds the
    // layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which tree is inflated, and inflateInternal returns a binding of the
    // matching type.
    return ViewDataBinding.<FragmentInsuranceDetailBinding>inflateInternal(inflater, R.layout.fragment_insurance_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceDetailBinding>inflateInternal(inflater, R.layout.fragment_insurance_detail, null, false, component);
  }

  public static FragmentInsuranceDetailBinding bind(@NonNull View view) {
    // Falls back to the default component. view must be the layout's root, because the binding is
    // resolved from that view's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInsuranceDetailBinding)bind(component, view, R.layout.fragment_insurance_detail);
  }
}
