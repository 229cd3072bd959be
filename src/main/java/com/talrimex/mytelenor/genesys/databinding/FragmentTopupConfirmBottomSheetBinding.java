/*
 * Declares the views of the fragment_topup_confirm_bottom_sheet layout, two buttons, nine text
 * views and a divider, as public final fields, plus a ContainerViewModel variable that subclasses
 * set through the abstract setViewmodel. Callers get an instance through the static inflate or
 * bind methods; those without a component argument add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads that pass this layout's id to ViewDataBinding. getViewmodel
 * reads the field back.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel;

public abstract class FragmentTopupConfirmBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonBottomSheetContainerActivate;

  @NonNull
  public final YettelButton buttonBottomSheetContainerCancel;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerBodyText;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerBodyText2;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerPrice;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerPriceCurrency;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerPriceServiceType;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerPriceTitle;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerTitle;

  @NonNull
  public final YtelTextView textViewBottomSheetExpirationDate;

  @NonNull
  public final YtelTextView textViewBottomSheetExpirationText;

  /**
   * Typed only as View, so callers get none of a widget's methods without a cast.
   */
  @NonNull
  public final View viewBottomSheetContainerDivider;

  @Bindable
  protected ContainerViewModel mViewmodel;

  /**
   * The view model is not a constructor argument; it starts null and has to be supplied
   * afterwards, for example through setViewmodel.
   */
  protected FragmentTopupConfirmBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonBottomSheetContainerActivate,
      YettelButton buttonBottomSheetContainerCancel,
      YtelTextView textViewBottomSheetContainerBodyText,
      YtelTextView textViewBottomSheetContainerBodyText2,
      YtelTextView textViewBottomSheetContainerPrice,
      YtelTextView textViewBottomSheetContainerPriceCurrency,
      YtelTextView textViewBottomSheetContainerPriceServiceType,
      YtelTextView textViewBottomSheetContainerPriceTitle,
      YtelTextView textViewBottomSheetContainerTitle,
      YtelTextView textViewBottomSheetExpirationDate,
      YtelTextView textViewBottomSheetExpirationText, View viewBottomSheetContainerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottomSheetContainerActivate = buttonBottomSheetContainerActivate;
    this.buttonBottomSheetContainerCancel = buttonBottomSheetContainerCancel;
    this.textViewBottomSheetContainerBodyText = textViewBottomSheetContainerBodyText;
    this.textViewBottomSheetContainerBodyText2 = textViewBottomSheetContainerBodyText2;
    this.textViewBottomSheetContainerPrice = textViewBottomSheetContainerPrice;
    this.textViewBottomSheetContainerPriceCurrency = textViewBottomSheetContainerPriceCurrency;
    this.textViewBottomSheetContainerPriceServiceType = textViewBottomSheetContainerPriceServiceType;
    this.textViewBottomSheetContainerPriceTitle = textViewBottomSheetContainerPriceTitle;
    this.textViewBottomSheetContainerTitle = textViewBottomSheetContainerTitle;
    this.textViewBottomSheetExpirationDate = textViewBottomSheetExpirationDate;
    this.textViewBottomSheetExpirationText = textViewBottomSheetExpirationText;
    this.viewBottomSheetContainerDivider = viewBottomSheetContainerDivider;
  }

  /**
   * Subclasses decide how a new model is stored and what it refreshes; null is an allowed
   * argument.
   */
  public abstract void setViewmodel(@Nullable ContainerViewModel viewmodel);

  @Nullable
  public ContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTopupConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; either way root supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the top view without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixed to a null parent and attachToRoot false, whatever component is passed.
    return ViewDataBinding.<FragmentTopupConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_topup_confirm_bottom_sheet, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTopupConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopupConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_topup_confirm_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  public static FragmentTopupConfirmBottomSheetBinding bind(@NonNull View view) {
    // The view must be the top view of a fragment_topup_confirm_bottom_sheet layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupConfirmBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTopupConfirmBottomSheetBinding)bind(bindingComponent, view, R.layout.fragment_topup_confirm_bottom_sheet);
  }
}
