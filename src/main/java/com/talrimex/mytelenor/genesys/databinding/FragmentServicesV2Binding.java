/*
 * Declares typed handles for the fifteen id-tagged views of the fragment_services_v2 layout and
 * the static ways to obtain them. The constructor assigns each view once, in the order a concrete
 * binding passes them. The overloads without a component argument add the default data-binding
 * component and delegate to the deprecated overloads. Those have the library inflate or bind the
 * layout by id and cast the result to this type.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.shimmer.ShimmerView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentServicesV2Binding extends ViewDataBinding {

  @NonNull
  public final YettelButton buttonServicesFilter;

  @NonNull
  public final CardView cardViewSkeletonBalance;

  @NonNull
  public final CardView cardViewSkeletonInvoiceValue;

  /**
   * content is a NestedScrollView here, unlike the ConstraintLayout field of the same name in
   * FragmentServicesBinding, so the two fields are not interchangeable.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout linearLayoutServicesHeader;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final RecyclerView recyclerViewServicesFilterItems;

  @NonNull
  public final ShimmerView shimmerBalance;

  @NonNull
  public final ShimmerView shimmerInvoiceValue;

  @NonNull
  public final YtelTextView textViewMobileDataLabel;

  @NonNull
  public final YtelTextView textViewMobileDataValue;

  @NonNull
  public final YtelTextView textViewNewInvoiceLabel;

  @NonNull
  public final YtelTextView textViewNewInvoiceValue;

  @NonNull
  public final YtelTextView textViewServicesError;

  /**
   * Views of the same type sit next to each other, such as the two CardViews, the two
   * RecyclerViews, the two ShimmerViews and the five YtelTextViews, so a changed parameter order
   * would swap them without a type error.
   */
  protected FragmentServicesV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonServicesFilter, CardView cardViewSkeletonBalance,
      CardView cardViewSkeletonInvoiceValue, NestedScrollView content, Guideline guideLine,
      LinearLayout linearLayoutServicesHeader, RecyclerView recyclerViewServices,
      RecyclerView recyclerViewServicesFilterItems, ShimmerView shimmerBalance,
      ShimmerView shimmerInvoiceValue, YtelTextView textViewMobileDataLabel,
      YtelTextView textViewMobileDataValue, YtelTextView textViewNewInvoiceLabel,
      YtelTextView textViewNewInvoiceValue, YtelTextView textViewServicesError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonServicesFilter = buttonServicesFilter;
    this.cardViewSkeletonBalance = cardViewSkeletonBalance;
    this.cardViewSkeletonInvoiceValue = cardViewSkeletonInvoiceValue;
    this.content = content;
    this.guideLine = guideLine;
    this.linearLayoutServicesHeader = linearLayoutServicesHeader;
    this.recyclerViewServices = recyclerViewServices;
    this.recyclerViewServicesFilterItems = recyclerViewServicesFilterItems;
    this.shimmerBalance = shimmerBalance;
    this.shimmerInvoiceValue = shimmerInvoiceValue;
    this.textViewMobileDataLabel = textViewMobileDataLabel;
    this.textViewMobileDataValue = textViewMobileDataValue;
    this.textViewNewInvoiceLabel = textViewNewInvoiceLabel;
    this.textViewNewInvoiceValue = textViewNewInvoiceValue;
    this.textViewServicesError = textViewServicesError;
  }

  @NonNull
  public static FragmentServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicesV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServicesV2Binding bind(@NonNull View view) {
    // The view must be the root of a fragment_services_v2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id tells the library which binding to build for this type.
    return (FragmentServicesV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services_v2, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FragmentServicesV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services_v2, null, false, _bindingComponent);
  }

  @Deprecated
  public static FragmentServicesV2Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up the binding for the given view by layout id and casts it to this type.
    return (FragmentServicesV2Binding)bind(_bindingComponent, view, R.layout.fragment_services_v2);
  }
}
